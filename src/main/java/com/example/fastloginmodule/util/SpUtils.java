/*
 * Reads and writes long values in the private shared-preferences file named fastlogin.
 */
package com.example.fastloginmodule.util;

import android.content.Context;

/**
 * Timings of the login kept in the app's shared preferences.
 */
public class SpUtils {

    private static final String NAME = "fastlogin";

    public static long getLong(Context context, String key) {
        // A key never written reads as 0.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        // apply writes to disk asynchronously, but a later getLong in the same process already
        // sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
