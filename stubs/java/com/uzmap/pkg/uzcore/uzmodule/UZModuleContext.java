/*
 * Stand-in for the APICloud host's call context (com.uzmap.pkg.uzcore.uzmodule.UZModuleContext): the
 * JSON arguments of one JavaScript call and its callback. What the callback would hand to JavaScript
 * is recorded in answers().
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext {

    private final JSONObject mArgs;
    private final UZWebView mWebView;
    private final List<JSONObject> mAnswers = new ArrayList<>();
    private boolean mDone;

    public UZModuleContext(String jsonArgs, UZWebView webView) throws JSONException {
        mArgs = new JSONObject(jsonArgs);
        mWebView = webView;
    }

    public JSONObject get() {
        return mArgs;
    }

    public String optString(String name) {
        return mArgs.optString(name);
    }

    public int optInt(String name) {
        return mArgs.optInt(name);
    }

    public boolean optBoolean(String name) {
        return mArgs.optBoolean(name);
    }

    public JSONObject optJSONObject(String name) {
        return mArgs.optJSONObject(name);
    }

    /** fs:// and cache:// name the app's files and cache folders, file:// a plain path. */
    public String makeRealPath(String path) {
        if (path.startsWith("fs://")) {
            return new File(mWebView.getContext().getFilesDir(), path.substring(5)).getPath();
        }
        if (path.startsWith("cache://")) {
            return new File(mWebView.getContext().getCacheDir(), path.substring(8)).getPath();
        }
        if (path.startsWith("file://")) {
            return path.substring(7);
        }
        return path;
    }

    /** Hands ret to JavaScript; after a call with deleteCallback true, later answers are dropped. */
    public void success(JSONObject ret, boolean deleteCallback) {
        if (mDone) {
            return;
        }
        mAnswers.add(ret);
        mDone = deleteCallback;
    }

    public List<JSONObject> answers() {
        return mAnswers;
    }
}
