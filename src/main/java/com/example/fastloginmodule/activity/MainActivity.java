/*
 * Runs one-tap phone-number login through the SSO SDK's AuthnHelper. It first themes the SDK's
 * login page with the button text, a privacy line whose two agreement links come from Constant,
 * and a back handler, then calls loginAuth with Constant's app id and key. Every outcome goes to
 * IphoneLoginModulebackup.returnToken with a status code: 1 plus the token on success, 2 on any
 * other answer, 4 when the user backs out. The activity finishes in each case.
 */
package com.example.fastloginmodule.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.TokenListener;
import com.example.IphoneLoginModule.R;
import com.example.fastloginmodule.IphoneLoginModulebackup;
import com.example.fastloginmodule.util.Constant;

import org.json.JSONObject;

/**
 * Login screen of the older entry: opens the SDK's login page with Constant's values and answers JS
 * through IphoneLoginModulebackup.returnToken with the main module's codes.
 */
public class MainActivity extends Activity {

    /**
     * Passed to loginAuth and handed back as requestCode in the token callback, which does not
     * check it.
     */
    private static final int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final AuthnHelper authnHelper = AuthnHelper.getInstance(getApplicationContext());
        authnHelper.setAuthThemeConfig(new AuthThemeConfig.Builder()
                .setLogBtnText("本机号码一键登录")
                .setPrivacyAlignment("登录即代表您同意$$《运营商条款》$$《用户协议》和《隐私政策》",
                        "《用户协议》", Constant.yonghuxiyi, "《隐私政策》", Constant.yinsizhengce)
                .setBackPressedListener(new BackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // Backing out of the SDK page reports code 4 and also finishes this
                        // activity, so it does not stay open behind the cancelled login.
                        IphoneLoginModulebackup.returnToken("4", "用户取消授权");
                        finish();
                    }
                })
                .build());
        authnHelper.loginAuth(Constant.APP_ID, Constant.APP_KEY, new TokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject jObj) {
                // Success needs both result code 103000 and a token field, so a 103000 answer
                // without a token is still reported as code 2. The SDK's login page is closed
                // explicitly only in the success branch.
                if ("103000".equals(jObj.optString("resultCode")) && jObj.has("token")) {
                    authnHelper.quitAuthActivity();
                    IphoneLoginModulebackup.returnToken("1", "token获取成功", jObj.optString("token"));
                } else {
                    IphoneLoginModulebackup.returnToken("2", "授权失败");
                }
                // Runs after both branches, so every token answer ends this activity.
                finish();
            }
        }, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
    }
}
