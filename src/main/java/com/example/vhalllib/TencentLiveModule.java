/*
 * Exposes a JavaScript-callable method that copies the code, version name and download URL from
 * the call's JSON parameters into Constant, then opens ExplanationActivity. The caller's context
 * is kept in a static field so returnResult can answer it later, once.
 */
package com.example.vhalllib;

import android.content.Intent;
import android.text.TextUtils;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLiveModule extends UZModule {

    /**
     * Static, so returnResult can be called without an instance; it holds only the most recent
     * caller.
     */
    private static UZModuleContext mJsCallback;
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"};

    public TencentLiveModule(UZWebView webview) {
        super(webview);
    }


    /**
     * 推腾讯云直播流
     */
    public void jsmethod_pushTencentLive(final UZModuleContext moduleContext) {
        // Stored before parsing, so a parameter error can be reported through returnResult.
        mJsCallback = moduleContext;
        JSONObject jsonObject = moduleContext.get();
        String role = "";

        try {
            if (jsonObject.has("role"))
                role = jsonObject.getString("role");
            if (!TextUtils.isEmpty(role) && role.equals("1")) {//主播
            }

            // getString throws JSONException for a missing key, so all three values are required;
            // a missing one reports error "2" and opens nothing, while fields set before it keep
            // their new values.
            Constant.apkVersionName = jsonObject.getString("apkVersionName");
            Constant.apkDownloadUrl = jsonObject.getString("apkDownloadUrl");
            Constant.code = jsonObject.getString("code");
        }catch (JSONException e) {
            e.printStackTrace();
            returnResult("2", "参数错误");
            return;
        }


        // Role "1" and any other role open the same activity.
        if (!TextUtils.isEmpty(role) && role.equals("1")) {//主播
            Intent intent = new Intent(context(), ExplanationActivity.class);
            startActivity(intent);
        } else {//观众
            Intent intent = new Intent(context(), ExplanationActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Sends errorCode and msg to the stored caller, then clears it, so later calls do nothing
     * until the JavaScript method is called again.
     */
    public static void returnResult(String errorCode, String msg) {
        if (mJsCallback != null) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("errorCode", errorCode);
                ret.put("msg", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mJsCallback.success(ret, true);
            mJsCallback = null;
        }
    }

}
