/*
 * Stand-in for the toast helper com.hjq.toast.ToastUtils (not served): shows a short toast from any
 * code, with the application as context.
 */
package com.hjq.toast;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
