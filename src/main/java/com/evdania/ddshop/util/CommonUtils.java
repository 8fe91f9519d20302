package com.evdania.ddshop.util;

import java.util.Locale;

public class CommonUtils {

    /** A time in ms as "mm:ss", or "h:mm:ss" from one hour; 65000 gives "01:05". */
    public static String getDurationText(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
