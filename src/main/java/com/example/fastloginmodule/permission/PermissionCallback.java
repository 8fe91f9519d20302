package com.example.fastloginmodule.permission;

/**
 * Outcome of a PermissionUtil request.
 */
public interface PermissionCallback {

    void onPermissionGranted();

    /** Some permissions were denied and the system advises explaining why they are needed. */
    void shouldShowRational(String[] rationalPermissons, boolean shouldDirectlyShow);

    /** Some permissions were denied for good. */
    void onPermissonReject(String[] rejectPermissons);
}
