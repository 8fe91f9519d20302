package com.evdania.ddshop.di;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.util.Map;

/**
 * The shop's requests. The system property "shop.server" (for example http://127.0.0.1:8080), when
 * set, takes the place of the scheme and host of the shop's URLs.
 */
public class OkUtil {

    private static final String SHOP_HOST = "https://api.market.example";

    private static String url(String url) {
        String server = System.getProperty("shop.server");
        if (server != null && url.startsWith(SHOP_HOST)) {
            return server + url.substring(SHOP_HOST.length());
        }
        return url;
    }

    public static <T> void getHeaderRequest(String url, Object tag, AbsCallback<T> callback) {
        OkGo.get(url(url)).tag(tag).headers("Accept", "application/json").execute(callback);
    }

    public static <T> void postHeaderRequest(String url, Object tag, Map<String, String> params, AbsCallback<T> callback) {
        OkGo.post(url(url)).tag(tag).headers("Accept", "application/json").params(params).execute(callback);
    }
}
