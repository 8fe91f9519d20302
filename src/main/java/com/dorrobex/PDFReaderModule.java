/*
 * Bridges script calls to a PDF viewer in two forms: jsmethod_open launches PDFReaderActivity as a
 * separate screen, and jsmethod_openView inflates an embedded viewer into the current window. The
 * open path keeps the caller's context in a static field so the activity can send its events back,
 * and onClean drops it. The embedded view lives in pdfContainer and mPdfView; hideView, showView
 * and closeView act on whichever container openView created last. clearCache empties a "pdf"
 * directory on external storage.
 */
package com.dorrobex;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFReaderModule extends UZModule implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {


    /**
     * Intent extra key that PDFReaderActivity reads the path from.
     */
    public static String PATH_TAG = "path";
    private View pdfContainer;
    private PDFView mPdfView;
    /**
     * Static so that PDFReaderActivity, which has no reference to this module, can report through
     * it; each open call replaces it.
     */
    public static UZModuleContext uzContext;

    public PDFReaderModule(UZWebView uzWebView) {
        super(uzWebView);
    }

    public void jsmethod_open(UZModuleContext uzModuleContext) {
        String path = uzModuleContext.optString("path");
        uzContext = uzModuleContext;
        // An empty path starts nothing and sends no event.
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent(context(), PDFReaderActivity.class);
            if (!path.startsWith("http")) {
                path = uzModuleContext.makeRealPath(path);
            }
            intent.putExtra(PATH_TAG, path);
            context().startActivity(intent);
        }
    }

    @Override
    protected void onClean() {
        super.onClean();
        uzContext = null;
    }

    public void jsmethod_openView(UZModuleContext moduleContext){
        // Without a rect the view sits at 0,0 with "auto" width and height; a rect of {x:10, y:20}
        // moves it and keeps the auto size, because w and h fall back to those defaults.
        int x = 0;
        int y = 0;
        int w = UZUtility.parseCssPixel("auto");
        int h = UZUtility.parseCssPixel("auto");
        JSONObject rectObj = moduleContext.optJSONObject("rect");
        if (rectObj != null) {
            x = rectObj.optInt("x");
            y = rectObj.optInt("y");
            w = rectObj.optInt("w", w);
            h = rectObj.optInt("h", h);
        }
        String pdfPath = moduleContext.optString("path");

        int pdfviewContainerId = UZResourcesIDFinder.getResLayoutID("pdfreader_view_layout");
        // Each call inflates a new container and overwrites the fields; an earlier one is removed
        // first, so hide, show and close reach the only one in the window.
        if (pdfContainer != null) {
            removeViewFromCurWindow(pdfContainer);
        }
        pdfContainer = View.inflate(getContext(), pdfviewContainerId, null);
        int pdfViewId = UZResourcesIDFinder.getResIdID("pdfView");
        mPdfView = pdfContainer.findViewById(pdfViewId);
        // x and y become margins inside the window's RelativeLayout, so they are offsets from its
        // top-left corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        insertViewToCurWindow(pdfContainer, params, moduleContext.optString("fixedOn"), moduleContext.optBoolean("fixed"));

        try {
            if (pdfPath.startsWith("http")) {
                mPdfView.fileFromLocalStorage(this, this, this, pdfPath, md5(pdfPath), false);
            } else {
                // Only non-http paths are resolved with makeRealPath.
                pdfPath = moduleContext.makeRealPath(pdfPath);
                mPdfView.fileFromLocalStorage(this, this, this, pdfPath, null, true);
            }
            // Reported when the load call returns, not when loading finishes; loadComplete only
            // logs.
            callback(moduleContext, "show");
        } catch (Exception e) {
            callback(moduleContext, "loadFail");
        }
    }

    public void callback(UZModuleContext moduleContext, String eventType) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("eventType", eventType);
            moduleContext.success(ret, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void jsmethod_hideView(UZModuleContext moduleContext){
        // Before any openView, or after closeView, the fields are null, so hide and show do
        // nothing.
        if (pdfContainer != null){
            pdfContainer.setVisibility(View.GONE);
        }
    }

    public void jsmethod_showView(UZModuleContext moduleContext){
        if (pdfContainer != null){
            pdfContainer.setVisibility(View.VISIBLE);
        }
    }

    public void jsmethod_closeView(UZModuleContext moduleContext){
        removeViewFromCurWindow(pdfContainer);
        // Clearing both fields ends the link between later calls and the removed view.
        pdfContainer = null;
        mPdfView = null;
    }

    public void jsmethod_clearCache(UZModuleContext moduleContext){
        clearCache();
    }

    public void clearCache() {
        // The directory sits at the external storage root, not in app-private storage.
        String pdfPath = Environment.getExternalStorageDirectory() + "/pdf";
        File file = new File(pdfPath);
        File[] files = file.listFiles();
        // the cache directory may not exist yet
        if (files == null) {
            return;
        }
        int size = files.length;
        for (int i = 0; i < size; i++) {
            // Only direct entries are deleted; File.delete returns false rather than throwing for
            // any entry it cannot remove, such as a non-empty subdirectory.
            files[i].delete();
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // The embedded viewer handles no load, page or draw events apart from this log line.
        Log.i("DEBUG", "loadComplete ... ");
    }


    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onReaderStart() {

    }

    @Override
    public void onReaderEnd() {

    }

    /**
     * Returns a 32-character lowercase hex MD5 of the path's UTF-8 bytes, with each byte
     * zero-padded to two digits; it returns null for a null or empty path or when hashing throws.
     */
    public static String md5(String pdfPath){
        String password = null;

        if (!TextUtils.isEmpty(pdfPath)) {
            byte[] secretBytes = null;
            try {
                secretBytes = MessageDigest.getInstance("MD5").digest(pdfPath.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return password;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return password;
            }

            StringBuilder md5code = new StringBuilder(2 * secretBytes.length);
            for (byte secretByte : secretBytes) {
                int b = secretByte & 0xff;
                if (b < 0x10) {
                    md5code.append("0");
                }
                md5code.append(Integer.toHexString(b));
            }
            password = md5code.toString();
        }
        return password;
    }
}
