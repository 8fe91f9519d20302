/* Stand-in for OkGo's entry (com.lzy.okgo.OkGo, not served): starts requests that okhttp3 carries out. */
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

public class OkGo {

    public static Request get(String url) {
        return new Request(url, false);
    }

    public static Request post(String url) {
        return new Request(url, true);
    }
}
