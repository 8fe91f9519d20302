/*
 * Stand-in for the APICloud host's web view (com.uzmap.pkg.uzcore.UZWebView). The real host runs the
 * app's JavaScript in it; here it only ties modules to the activity that hosts them and holds the
 * layer that modules put their native views into.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class UZWebView {

    private final Activity mActivity;
    private RelativeLayout mWindow;

    public UZWebView(Activity activity) {
        mActivity = activity;
        UZResourcesIDFinder.init(activity.getApplicationContext());
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    /** The layer over the page that native views of modules are added to. */
    public ViewGroup getWindow() {
        if (mWindow == null) {
            mWindow = new RelativeLayout(mActivity);
            FrameLayout content = mActivity.findViewById(android.R.id.content);
            content.addView(mWindow, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return mWindow;
    }

    public void removeView(View view) {
        if (mWindow != null) {
            mWindow.removeView(view);
        }
    }
}
