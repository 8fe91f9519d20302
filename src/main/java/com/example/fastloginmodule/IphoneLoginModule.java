/*
 * Exposes a one-tap phone-number login to the web layer through jsmethod_iphoneLogIn and answers
 * through one stored callback. A call saves the callback and asks for network and phone-state
 * permissions. Once they are granted, it reads the app id and key from the module feature config
 * and the agreement links and app name from the call arguments, then builds the AuthnHelper theme
 * and opens its login page. The token listener stores the SDK's JSON answer in mResultString and
 * posts a message to MyHandler, which parses it and replies through returnToken. The cancel
 * controls on the page reply with their own error codes.
 */
package com.example.fastloginmodule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.LoginClickListener;
import com.cmic.sso.sdk.auth.LoginPageInListener;
import com.cmic.sso.sdk.auth.TokenListener;
import com.example.IphoneLoginModule.R;
import com.example.fastloginmodule.activity.ResultDialog;
import com.example.fastloginmodule.permission.PermissionCallback;
import com.example.fastloginmodule.permission.PermissionUtil;
import com.example.fastloginmodule.util.CommonUtils;
import com.example.fastloginmodule.util.Constant;
import com.example.fastloginmodule.util.SpUtils;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The callback and the loading dialog are held in static fields, so at most one pending reply and
 * one loading dialog are tracked across all instances.
 */
public class IphoneLoginModule extends UZModule {
    protected String TAG = "MainActivity";
    // 声明授权监听器
    private TokenListener mListener;
    // 获取授权码的请求码
    private static final int CMCC_SDK_REQUEST_MOBILE_AUTH_CODE = 2222;
    // 获取登录码的请求码
    private static final int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333;
    // 获取手机信息的请求码
    private static final int CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111;
    // 校验token的请求码
    private static final int CMCC_SDK_REQUEST_TOKEN_VALIDATE_CODE = 4444;
    // 注册权限的返回码
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE_PRE = 1000;
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE_DISPLAY_LOGIN = 3000;
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE_IMPLICIT_LOGIN = 2000;
    /**
     * Set from the listener's "token" field when one arrives; the reply to JS uses the token
     * parsed from mResultString instead.
     */
    private String mAccessToken;
    // 声明SDK认证主入口类
    private AuthnHelper mAuthnHelper;
    private String mSDKVersion = null;
    // alert dialog
    private static Dialog alertDialog;

    /**
     * Built in initSDK and reused by startQuickLoginActivity, which adds window settings and
     * rebuilds the config, so initSDK must run first.
     */
    AuthThemeConfig.Builder themeConfigBuilder;

    private static final int RESULT = 0x111;
    protected static final int RESULT_OF_SIM_INFO = 546;
    public ResultDialog mResultDialog;
    private static final int REQUEST_MEDIA_PROJECTION = 1;
    private static final int REQUEST_PERMISSIONS = 2;
    /**
     * While true, each listener answer is copied into mResultString; it is set false once a token
     * arrives and reset to true by deleteScrip.
     */
    boolean isShowResult = true;
    /**
     * Static so MyHandler can read the latest SDK answer; an empty string means no answer was
     * stored and leads to errorCode "2".
     */
    public static String mResultString;
    final String[] permission = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Drives the flow after PermissionUtil.request: a grant starts the login, a rationale case
     * asks again, and a rejection offers settings or replies with errorCode "5".
     */
    PermissionCallback callback = new PermissionCallback(){

        @Override
        public void onPermissionGranted() {
                // Read again on each grant, so initSDK and displayLogin see the current config
                // values through Constant.
                Constant.APP_ID = getFeatureValue("IphoneLoginModule", "androidAppid");
                Constant.APP_KEY = getFeatureValue("IphoneLoginModule", "androidAppKey");
                // mJsCallback was set by jsmethod_iphoneLogIn before the request; the arguments
                // must hold all three keys, or getString throws and the call replies errorCode
                // "2".
                JSONObject jsonObject =  mJsCallback.get();
                try {
                    Constant.yonghuxiyi = jsonObject.getString("yonghuxiyi");
                    Constant.yinsizhengce = jsonObject.getString("yinsizhengce");
                    Constant.appName = jsonObject.getString("appName");
                    // Order matters: initSDK sets mAuthnHelper and themeConfigBuilder and reads
                    // the values just stored in Constant, and init then uses both.
                    initSDK();

                    init();
                } catch (JSONException e) {
                    returnToken("2", "参数传递错误");
                    cancelLoadingDialog();
                    e.printStackTrace();
                }

        }
        @Override
        public void shouldShowRational(String[] rationalPermissons, boolean shouldDirectlyShow) {
            CommonUtils.showToastLong(context().getApplicationContext(), "请授予必要权限");
            // Passes the same callback, so the outcome of the repeated request comes back to these
            // three methods.
            PermissionUtil.requestAgain(mActivity,callback);
        }

        @Override
        public void onPermissonReject(String[] rejectPermissons) {
            // Not cancelable, so one of the two buttons must be chosen; only the cancel button
            // replies to JS.
            new AlertDialog.Builder(context()).setCancelable(false)
                    .setMessage("请先授予获取手机号的权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            returnToken("5", "请先授予获取手机号的权限");
                        }
                    }).setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PermissionUtil.startSettingsActivity(mActivity);
                }
            }).show();
        }
    };
    public IphoneLoginModule(UZWebView webView) {
        super(webView);
    }
    private static UZModuleContext mJsCallback;
    /**
     * A second call before the first reply replaces the stored callback, so only the latest caller
     * is answered.
     */
    public void jsmethod_iphoneLogIn(final UZModuleContext moduleContext) {
        mJsCallback = moduleContext;
        Log.i("调用了一键登录相关方法","开始");
        PermissionUtil.request(mActivity,permission,callback);
    }
    private Context mContext = context();
    private Activity mActivity = activity();


    /**
     * Gets the AuthnHelper singleton and clears any stored authorization. It then builds the login
     * page theme around a custom content view, whose back and other-method controls close the page
     * and reply errorCode "4" or "3".
     */
    private void initSDK() {
        Log.e(TAG,System.currentTimeMillis()+" ");
        System.out.print(System.currentTimeMillis());
        // 打开日志
        AuthnHelper.setDebugMode(true);
        mAuthnHelper = AuthnHelper.getInstance(mContext.getApplicationContext());
        // 删除授权
        deleteScrip();
        mAuthnHelper.setPageInListener(new LoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String resultCode, JSONObject jsonObj) {
                if (resultCode.equals("200087")) {
                    Log.d("initSDK", "page in---------------");

                }
            }
        });
        // Used only as the parent for inflation, so empty_layout gets layout params; attachToRoot
        // is false, so the view is not added to it.
        RelativeLayout relativeLayout=new RelativeLayout(mContext);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The privacy line reads Constant.yonghuxiyi and Constant.yinsizhengce as the two
        // agreement links, so they must be set before this runs.
        themeConfigBuilder =new AuthThemeConfig.Builder()
                .setStatusBar(0xFFFFFF, true)
                .setAuthContentView(mActivity.getLayoutInflater().inflate(R.layout.empty_layout,relativeLayout,false))
                //标题设置
                .setNavTextSize(20)
                .setNavTextColor(0xFF0085D0)

                //手机号码设置
                .setNumberSize(20)
                .setNumberColor(0xFF333333)
                .setNumberOffsetX(134)
                .setNumFieldOffsetY(194)
                //登录按钮设置
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText(" ", Color.WHITE, 16)
                .setLogBtnOffsetY(243)
                .setLogBtn(500, 44)
                .setLogBtnMargin(30, 30)
                .setBackPressedListener(new BackPressedListener() {
                    // The system back key on the login page replies errorCode "4", which also
                    // dismisses any loading dialog.
                    @Override
                    public void onBackPressed() {
                        returnToken("4", "用户取消授权");
                    }
                })
                .setLogBtnClickListener(new LoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObj) {
                        // Shows the loading dialog on the login page's context when the button is
                        // tapped; onLoginClickComplete dismisses it.
                        startLoadingDialog(context);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObj) {
                        Log.i("开始动画","结束2");
                        cancelLoadingDialog();
                    }
                })

                //checkBox设置
                .setCheckedImgPath("umcsdk_check_image")
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckBoxImgPath("umcsdk_check_image", " ", 18, 18)

                //隐私栏
                .setPrivacyState(true)
                .setPrivacyAlignment("登录即代表您同意$$《运营商条款》$$《用户协议》和《隐私政策》",
                        "《用户协议》", Constant.yonghuxiyi,"《隐私政策》",Constant.yinsizhengce)
                .setPrivacyText(14,
                        0XFF666666, 0XFF0085D0, true)
                .setClauseColor(0XFF666666, 0XFF0085D0)
                .setPrivacyMargin(30, 30)
                .setPrivacyOffsetY_B(110)
                ;
        // Installed now so that getAuthThemeConfig below returns the content view to wire up;
        // startQuickLoginActivity installs the config again with window settings.
        mAuthnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        Log.e(TAG,System.currentTimeMillis()+" ");

        mSDKVersion = "quick_login_android_5.7.2";

        AuthThemeConfig authThemeConfig =   mAuthnHelper.getAuthThemeConfig();
        View view = authThemeConfig.getContentView();
        // empty_layout must contain welcome_tv, back_iv and other_method_tv, or findViewById
        // returns null and these calls throw.
        TextView welcome_tv = view.findViewById(R.id.welcome_tv);
        welcome_tv.setText("欢迎来到"+Constant.appName);
        // 返回键
        view.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the SDK page first, then replies errorCode "4" and clears the callback.
                mAuthnHelper.quitAuthActivity();
                returnToken("4", "用户取消授权");
            }
        });
        view.findViewById(R.id.other_method_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the back control, but the reply is errorCode "3", so JS can offer
                // another login method.
                mAuthnHelper.quitAuthActivity();

                returnToken("3","使用其他方式");
            }
        });
    }


    //弹出弹窗
    private void startLoadingDialog(Context context ) {
        // Any earlier dialog is dismissed first, so the static field tracks only the one created
        // here.
        cancelLoadingDialog();
        Log.i("开始动画","开始1");
        alertDialog = new AlertDialog.Builder(context).create();
        // Transparent window background, so only the loading_alert layout is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // Any key release dismisses the dialog and clears the field; returning true for the back
        // key consumes it on both press and release.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                    alertDialog = null;
                }

                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // The content is set after show(), because AlertDialog installs its own content when first
        // shown and would replace an earlier one.
        alertDialog.show();
        alertDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.loading_alert, null));
    }
    /**
     * Static so the static returnToken methods can call it; it does nothing when no dialog is
     * tracked or the dialog is already hidden.
     */
    private static void cancelLoadingDialog() {
        Log.i("开始动画","结束");
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
    @SuppressLint("SetTextI18n")
    private void init() {
        mResultDialog = new ResultDialog(mContext);
        // 创建一个授权监听器对象
        mListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int SDKRequestCode, JSONObject jObj) {
                try {
                    if (null != jObj) {
                        Log.e(TAG,"SDKRequestCode"+SDKRequestCode);
                        if (isShowResult) {
                            // The elapsed time is measured from the stamp displayLogin saved; for
                            // example, a start at 1000 and an answer at 1350 gives "350ms".
                            long phoneTimes = SpUtils.getLong(mActivity.getApplication(), "phoneTimes");
                            jObj.put("phoneTimes", System.currentTimeMillis() - phoneTimes + "ms");
                            mResultString = jObj.toString();
                        }
                        // With a token, the page is closed and RESULT is posted after 200 ms;
                        // without one, RESULT is posted at once and MyHandler replies from
                        // whatever mResultString holds.
                        if (jObj.has("token")) {
                            mAccessToken = jObj.optString("token");
                            mAuthnHelper.quitAuthActivity();
                            mHandler.sendEmptyMessageDelayed(RESULT, 200);
                            // Later responses of this login no longer overwrite mResultString;
                            // deleteScrip lets the next login store its own.
                            isShowResult = false;
                        } else {
                            mHandler.sendEmptyMessage(RESULT);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached only if jObj.put fails; replies errorCode "2".
                    returnToken("2","授权失败");
                }

            }
        };
        startQuickLoginActivity();

    }


    /**
     * 启动一键登录的实现
     */
    private void startQuickLoginActivity() {
        // The window mode and theme id are set on the shared builder, and the config is rebuilt
        // before loginAuth opens the page.
        themeConfigBuilder.setAuthPageWindowMode(0, 0)
                .setThemeId(-1);
        mAuthnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        displayLogin();
    }

    @SuppressLint("NewApi")
    /**
     * 获取登录码
     */
    private void displayLogin() {

        // Stores the start stamp that the listener subtracts for phoneTimes; getPrePhoneTimes is
        // reset to 0.
        SpUtils.putLong(mActivity.getApplication(), "getPrePhoneTimes", 0);
        SpUtils.putLong(mActivity.getApplication(), "phoneTimes", System.currentTimeMillis());
        // From API 23 on, READ_PHONE_STATE is checked at run time; if it is missing, a request is
        // made and loginAuth is not called in this pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mActivity.requestPermissions(
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        PERMISSIONS_REQUEST_READ_PHONE_STATE_DISPLAY_LOGIN);
            } else {
                // 调用获取登录码的接口
                mAuthnHelper.loginAuth(Constant.APP_ID, Constant.APP_KEY, mListener, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
            }
        }else{
            // 调用获取登录码的接口
            mAuthnHelper.loginAuth(Constant.APP_ID, Constant.APP_KEY, mListener, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
        }
    }

    /**
     * 删除授权
     */
    private void deleteScrip() {
        // 清空返回结果
        mResultString = "";
        // Reset so that the next listener answer is stored again.
        isShowResult = true;
        // 清空授权信息
        mAuthnHelper.delScrip();
    }








    /**
     * Adds the four check results: granted is 0 and denied is -1, so any nonzero sum means at
     * least one is missing. For example, one denial gives -1, which requests all four and returns
     * false.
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
     * Replies at most once: it dismisses the loading dialog, sends errorCode, msg and token, then
     * clears mJsCallback, so later calls do nothing until the next jsmethod_iphoneLogIn.
     */
    public static void returnToken(String error,String msg,String token){
        cancelLoadingDialog();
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
     * Same as the three-argument form with an empty token; every non-success reply in this class
     * goes through it.
     */
    public static void returnToken(String error,String msg){
        cancelLoadingDialog();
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

    /**
     * A static handler that touches only static state; Handler() binds to the looper of the thread
     * that constructs the module, so messages run there.
     */
    private static class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops the message if the JS call was already answered.
            if (mJsCallback != null) {
            switch (msg.what) {

                case RESULT:
                    String resultAuthResult = mResultString;
                    if (TextUtils.isEmpty(resultAuthResult)) {
                   returnToken("2","授权失败");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(resultAuthResult);
                            String resultCode = jsonObject.getString("resultCode");
                            // Only a resultCode of "103000" replies errorCode "1" with the token;
                            // any other code replies "2". A missing authType, token or traceId
                            // makes getString throw, which replies "2" with the exception message
                            // appended.
                            if (resultCode.equals("103000")) {
                                 String authType = jsonObject.getString("authType");
                                String token = jsonObject.getString("token");
                                String traceId = jsonObject.getString("traceId");
                                returnToken("1","token获取成功",token);
                            } else {
                               returnToken("2","授权失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            returnToken("2","授权失败"+e.getMessage());
                        }

                    }
                    break;

                default:
                    break;
            }
        }}
    }
    Handler mHandler = new MyHandler();

}
