/*
 * Shows a short-duration toast with the given text in the given context.
 */
package com.example.vhalllib.util;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {

    public static void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
