/*
 * Stand-in for the APICloud host's resource lookup (com.uzmap.pkg.uzcore.UZResourcesIDFinder): finds
 * the app's resources by name, as the host does for modules that ship their own layouts.
 */
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZResourcesIDFinder {

    private static Context sContext;

    static void init(Context context) {
        sContext = context;
    }

    private static int find(String name, String type) {
        return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
    }

    public static int getResLayoutID(String name) {
        return find(name, "layout");
    }

    public static int getResIdID(String name) {
        return find(name, "id");
    }
}
