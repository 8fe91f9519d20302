/*
 * Offers the same jsmethod_iphoneLogIn entry, but hands the login to MainActivity instead of
 * driving the SDK here. It stores the callback statically and checks permissions. If they are
 * granted, it fills Constant from the feature config and from a JSON string under "arg", then
 * starts MainActivity. returnToken replies once and clears the callback.
 */
package com.example.fastloginmodule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.example.fastloginmodule.activity.MainActivity;
import com.example.fastloginmodule.util.Constant;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class IphoneLoginModulebackup extends UZModule {
    private static final int REQUEST_MEDIA_PROJECTION = 1;
    private static final int REQUEST_PERMISSIONS = 2;
    public IphoneLoginModulebackup(UZWebView webView) {
        super(webView);
    }
    private static UZModuleContext mJsCallback;
    private String appName="";
    private String checkTokenUrl = "";
    private String yonghuxiyi = "";
    private String yinsizhengce = "";

    public void jsmethod_iphoneLogIn(final UZModuleContext moduleContext) {
            mJsCallback = moduleContext;
        Log.i("调用了一键登录相关方法","开始");
        // When permissions are missing, checkPermission requests them and returns false, so this
        // call stops here with the JS call still open.
        if (checkPermission(mActivity)) {
            Constant.APP_ID = getFeatureValue("IphoneLoginModule", "androidAppid");
            Constant.APP_KEY = getFeatureValue("IphoneLoginModule", "androidAppKey");
            JSONObject object = moduleContext.get();
                try {
                    // The arguments are expected as a JSON string under "arg", unlike the main
                    // module, which reads the keys directly. Parse errors answer errorCode "2",
                    // as in the main module.
                    String arg=object.getString("arg");
                    JSONObject argJson = new JSONObject(arg);
                    Constant.yonghuxiyi = argJson.getString("yonghuxiyi");
                    Constant.yinsizhengce = argJson.getString("yinsizhengce");
                    Constant.appName = argJson.getString("appName");
                    // The intent carries no extras; the values just stored in Constant are the
                    // only ones this method sets.
                    Intent intent = new Intent(context(),MainActivity.class);
                    startActivity(intent);
                } catch (JSONException e) {
                    returnToken("2", "参数传递错误");
                    e.printStackTrace();
                }

        }
    }
    private Context mContext = context();
    private Activity mActivity = activity();

    /**
     * Same summing check as the main module: with granted as 0 and denied as -1, any nonzero sum
     * requests all four permissions and returns false.
     */
    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_NETWORK_STATE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_WIFI_STATE
                                , Manifest.permission.ACCESS_NETWORK_STATE
                                , Manifest.permission.CHANGE_NETWORK_STATE
                                , Manifest.permission.READ_PHONE_STATE},
                        REQUEST_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike the main module's version, this dismisses no loading dialog; it replies once and
     * clears mJsCallback.
     */
    public static void returnToken(String error,String msg,String token){

        if(mJsCallback!=null) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("errorCode", error);
                ret.put("msg", msg);
                ret.put("token", token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mJsCallback.success(ret, true);
            mJsCallback = null;
        }
    }
    /**
     * Empty-token form, used here only for the argument error path.
     */
    public static void returnToken(String error,String msg){

        if(mJsCallback!=null) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("errorCode", error);
                ret.put("msg", msg);
                ret.put("token", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mJsCallback.success(ret, true);
            mJsCallback = null;
        }
    }
}
