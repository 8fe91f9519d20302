/*
 * Shows a long-duration toast with the given text in the given context.
 */
package com.example.fastloginmodule.util;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
