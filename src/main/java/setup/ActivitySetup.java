package setup;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * What every screen of the app sets before its onCreate.
 */
public class ActivitySetup {

    public static void beforeCreate(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
