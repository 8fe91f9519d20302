/*
 * Requests runtime permissions for a caller that only supplies a callback. request stores the
 * permissions and callback in static fields and answers at once when all are already granted.
 * Otherwise it starts RequestActivity, which reads those fields, shows the system prompt and
 * reports the outcome. Because this state is static, only one request is tracked at a time, and a
 * second call before the first answers replaces the callback. requestAgain reuses the stored
 * permissions, so it needs an earlier request call.
 */
package com.example.fastloginmodule.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions from a module, which gets no permission results itself: what is missing is
 * asked for in RequestActivity, whose result answers the callback.
 */
public class PermissionUtil {

    /**
     * RequestActivity issues only this one request, so its result handler does not compare the
     * code.
     */
    private static final int REQUEST_CODE = 0x5a;
    private static String[] sPermissions;
    private static PermissionCallback sCallback;

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        sPermissions = permissions;
        sCallback = callback;
        // An empty permissions array gives an empty denied list, so the callback is told "granted"
        // without any prompt.
        if (denied(activity, permissions).isEmpty()) {
            callback.onPermissionGranted();
        } else {
            activity.startActivity(new Intent(activity, RequestActivity.class));
        }
    }

    /** Asks again for the permissions of the last request. */
    public static void requestAgain(Activity activity, PermissionCallback callback) {
        // Needs a previous request call, because sPermissions stays null until then.
        request(activity, sPermissions, callback);
    }

    public static void startSettingsActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page, where the user can grant permissions
        // the system will no longer prompt for.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    private static List<String> denied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Collects every permission not currently granted, in input order.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Shows the system permission request and hands its result to the callback. */
    public static class RequestActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reads the static fields set by request, so this activity is meant to be started only
            // from there.
            ActivityCompat.requestPermissions(this, sPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
            // Grants are read again from the system with checkSelfPermission rather than taken
            // from grantResults.
            List<String> denied = denied(this, permissions);
            if (denied.isEmpty()) {
                sCallback.onPermissionGranted();
                return;
            }
            List<String> rational = new ArrayList<>();
            for (String permission : denied) {
                // The system returns true for a permission that was denied but can still be
                // prompted for, and false after the user has chosen not to be asked again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    rational.add(permission);
                }
            }
            // The denial counts as final only when no denied permission qualifies for a rationale.
            // For example, with A and B denied and only A qualifying, the result is
            // shouldShowRational([A], true), so B is not reported and the flag is always true.
            if (rational.isEmpty()) {
                sCallback.onPermissonReject(denied.toArray(new String[0]));
            } else {
                sCallback.shouldShowRational(rational.toArray(new String[0]), true);
            }
        }
    }
}
