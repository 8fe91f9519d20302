/*
 * Stand-in for the operator sign-in SDK's entry (com.cmic.sso.sdk.auth.AuthnHelper), a sign-in
 * service that is not rebuilt. loginAuth opens the stand-in login page; its login button answers the
 * TokenListener with JSON built from the request: resultCode "103000", authType, a fresh token and
 * traceId when an app id and key are given, resultCode "200001" when they are empty. It never signs
 * anyone in to a real service.
 */
package com.cmic.sso.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    private static AuthnHelper sInstance;

    private final Context mContext;
    private AuthThemeConfig mThemeConfig = new AuthThemeConfig.Builder().build();
    private LoginPageInListener mPageInListener;
    private TokenListener mTokenListener;
    private String mAppId;
    private String mAppKey;
    private int mRequestCode;
    private Activity mAuthActivity;

    private AuthnHelper(Context context) {
        mContext = context;
    }

    public static AuthnHelper getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new AuthnHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public void setPageInListener(LoginPageInListener listener) {
        mPageInListener = listener;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        mThemeConfig = config;
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return mThemeConfig;
    }

    /** Forgets the pre-fetched number; the stand-in keeps none. */
    public void delScrip() {
    }

    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        mAppId = appId;
        mAppKey = appKey;
        mTokenListener = listener;
        mRequestCode = requestCode;
        Intent intent = new Intent(mContext, LoginAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void quitAuthActivity() {
        if (mAuthActivity != null) {
            mAuthActivity.finish();
            mAuthActivity = null;
        }
    }

    /** Called by the login page when it shows. */
    public void onPageIn(Activity page) {
        mAuthActivity = page;
        if (mPageInListener != null) {
            mPageInListener.onLoginPageInComplete("200087", result("200087", "login page in"));
        }
    }

    /** Called by the login page's button. */
    public void onLoginClick(Context page) {
        LoginClickListener clickListener = mThemeConfig.getLoginClickListener();
        JSONObject result;
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppKey)) {
            result = result("200001", "appId or appKey is empty");
        } else {
            result = result("103000", "success");
            try {
                result.put("authType", "gateway");
                result.put("token", UUID.nameUUIDFromBytes((mAppId + mAppKey).getBytes()) + "-" + UUID.randomUUID());
                result.put("traceId", UUID.randomUUID().toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        if (clickListener != null) {
            clickListener.onLoginClickStart(page, new JSONObject());
            clickListener.onLoginClickComplete(page, new JSONObject());
        }
        mTokenListener.onGetTokenComplete(mRequestCode, result);
    }

    /** Called by the login page on back. */
    public void onBackPressed() {
        BackPressedListener listener = mThemeConfig.getBackPressedListener();
        if (listener != null) {
            listener.onBackPressed();
        }
        quitAuthActivity();
    }

    private static JSONObject result(String code, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code);
            result.put("desc", desc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
