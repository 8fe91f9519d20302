/*
 * Stand-in for the APICloud host's module base class (com.uzmap.pkg.uzcore.uzmodule.UZModule). The
 * host creates a module for a page and calls its jsmethod_ methods; the feature values of config.xml
 * come here from the settings file uzfeatures.properties on the class path ("Module.key=value").
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class UZModule {

    private final UZWebView mWebView;

    public UZModule(UZWebView webView) {
        mWebView = webView;
    }

    public Context context() {
        return mWebView.getContext();
    }

    public Context getContext() {
        return context();
    }

    public Activity activity() {
        return mWebView.getActivity();
    }

    public void startActivity(Intent intent) {
        activity().startActivity(intent);
    }

    public String getFeatureValue(String module, String key) {
        Properties features = new Properties();
        try (InputStream in = UZModule.class.getResourceAsStream("/uzfeatures.properties")) {
            if (in != null) {
                features.load(in);
            }
        } catch (IOException e) {
            return null;
        }
        return features.getProperty(module + "." + key);
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params, String fixedOn, boolean fixed) {
        mWebView.getWindow().addView(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        mWebView.removeView(view);
    }

    protected void onClean() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
