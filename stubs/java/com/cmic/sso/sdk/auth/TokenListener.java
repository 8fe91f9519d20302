/* Stand-in for the operator sign-in SDK (com.cmic.sso.sdk), a sign-in service that is not rebuilt: see AuthnHelper. */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int SDKRequestCode, JSONObject jObj);
}
