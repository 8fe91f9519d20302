/*
 * Stand-in for the APICloud host's helpers (com.uzmap.pkg.uzkit.UZUtility): only the CSS size parser.
 */
package com.uzmap.pkg.uzkit;

import android.view.ViewGroup;

public class UZUtility {

    /** "auto" fills the parent; "12px" or "12" give 12; anything else is 0. */
    public static int parseCssPixel(String value) {
        if (value == null || value.equals("auto")) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        try {
            return Integer.parseInt(value.replace("px", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
