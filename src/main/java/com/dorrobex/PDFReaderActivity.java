/*
 * Opens a PDF full screen for PDFReaderModule.jsmethod_open, which passes the path in the
 * launching intent. onCreate looks up the layout and views by resource name, starts the load
 * through PDFView with this activity as the page-change, load-complete and draw listener, and
 * reports "show" or "loadFail" through the module's static context. Afterwards the library's
 * callbacks drive the UI: loadComplete hides the spinner, and onPageChanged keeps curPage, the
 * page label and the slider in step. A tap on the page toggles the header and footer.
 */
package com.dorrobex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFReaderActivity extends Activity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener{

    private PDFView pdfView;
    /**
     * Zero-based index of the page last reported by onPageChanged or jumped to from the slider;
     * both handlers read and write it.
     */
    private int curPage = 0;
    private TextView mPageText;
    private SeekBar mSeekBar;
    private View mHeaderView;
    private View mFooterView;
    private ProgressBar mLoadProgress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1st:pdfView
        int pdfreader_custom_layout_id = UZResourcesIDFinder.getResLayoutID("pdfreader_custom_layout");
        // Layout and view ids are resolved by name at runtime, so each name here must match a
        // resource packaged with the module.
        setContentView(pdfreader_custom_layout_id);
        int pdfview_id = UZResourcesIDFinder.getResIdID("pdfView");
        pdfView = findViewById(pdfview_id);
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideHeader();
            }
        });

        Intent intent = getIntent();
        // Either an http URL or a local path that jsmethod_open has already turned into a real
        // path.
        String pdfPath = intent.getStringExtra(PDFReaderModule.PATH_TAG);
        //2nd:mHeaderView
        int headerId = UZResourcesIDFinder.getResIdID("headerView");
        mHeaderView = findViewById(headerId);
        //3rd:mFooterView
        int footerId = UZResourcesIDFinder.getResIdID("footerView");
        mFooterView = findViewById(footerId);
        //4th:mLoadProgress
        int loadProgressBarId = UZResourcesIDFinder.getResIdID("loadProgress");
        mLoadProgress = findViewById(loadProgressBarId);
        // The spinner stays up and the page label stays hidden until loadComplete swaps them.
        mLoadProgress.setVisibility(View.VISIBLE);
        //5th:mPageText
        int pageTextId = UZResourcesIDFinder.getResIdID("pageText");
        mPageText = findViewById(pageTextId);
        mPageText.setVisibility(View.INVISIBLE);
        //6th:pageSlider
        int seekbarId = UZResourcesIDFinder.getResIdID("pageSlider");
        mSeekBar = findViewById(seekbarId);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The slider position is read as a percentage of the document: with progress 37
                // and 10 pages, 37 * 10 / 100 = 3.7, which truncates to page index 3.
                int page = (int)((float) seekBar.getProgress() * pdfView.getPageCount()/ 100f);
                // Skips the jump when the slider lands on the page already shown (onPageChanged
                // records it), so a small drag does not reload the same page.
                if(curPage != page){
                    curPage = page;
                    Log.i("DEBUG", "page :" + curPage);
                    pdfView.jumpTo(page);
                }
            }
        });
        //7th:load pdf file
        try {
            // If the extra is missing, pdfPath is null and the NullPointerException is caught
            // below, so the caller gets "loadFail".
            if (pdfPath.startsWith("http")) {
                pdfView.fileFromLocalStorage(this, this, this, pdfPath, md5(pdfPath), false);
            } else {
                pdfView.fileFromLocalStorage(this, this, this, pdfPath, null, true);
            }
            // Sent as soon as the load call returns without throwing, which is before loadComplete
            // fires.
            callback(PDFReaderModule.uzContext, "show");
        } catch (Exception e) {
            callback(PDFReaderModule.uzContext, "loadFail");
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

    public void showOrHideHeader() {
        // Only the header's visibility is checked; the footer always follows it.
        if (mHeaderView.getVisibility() == View.VISIBLE) {
            mHeaderView.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
        } else {
            mHeaderView.setVisibility(View.VISIBLE);
            mFooterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has the public void (View) shape that a layout's onClick attribute requires.
     */
    public void onBack(View view){
        finish();
    }

    @Override
    public void loadComplete(int nbPages) {
        //停止加载图标，并且显示页数
        mLoadProgress.setVisibility(View.GONE);
        mPageText.setVisibility(View.VISIBLE);
        // Adds one to the zero-based index, so a 12-page file opening on index 0 shows "1 / 12".
        mPageText.setText((pdfView.getCurrentPage() + 1) + " / " + pdfView.getPageCount());
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        Log.i("debug", "page changed");
        curPage = pdfView.getCurrentPage();
        mPageText.setText((pdfView.getCurrentPage() + 1) + " / " + pdfView.getPageCount());
        // Maps the page back to a percentage over the span of indexes: index 3 of 10 pages gives
        // 300 / 9 = 33.3, so progress is 33.
        mSeekBar.setProgress((int) ((pdfView.getCurrentPage() * 100f) / (pdfView.getPageCount() - 1)));
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onReaderStart() {
        Log.i("DEBUG", "render start");
    }

    @Override
    public void onReaderEnd() {
        Log.i("DEBUG", "render start");
    }

    /**
     * Returns the lowercase hex MD5 of the path's UTF-8 bytes, always 32 characters, or null for a
     * null or empty path or when hashing fails.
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
                // Masking turns the signed byte into 0..255, so toHexString yields at most two
                // digits instead of a sign-extended int.
                int b = secretByte & 0xff;
                // Values below 16 get a leading zero; byte 0x0a becomes "0a", which keeps every
                // byte at two characters.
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
