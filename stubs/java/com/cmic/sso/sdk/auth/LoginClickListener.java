/* Stand-in for the operator sign-in SDK (com.cmic.sso.sdk), a sign-in service that is not rebuilt: see AuthnHelper. */
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObj);

    void onLoginClickComplete(Context context, JSONObject jsonObj);
}
