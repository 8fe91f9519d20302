/*
 * Stand-in for the PDF view com.lidong.pdf.PDFView, a renderer that cannot run here. It opens the
 * file for real (an http(s) path is first downloaded into external storage pdf/), counts its pages
 * with pdfbox and keeps the current page; it draws no page. A missing file or one that is not a PDF
 * throws, as the real view fails to open it.
 */
package com.lidong.pdf;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFView extends View {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPageChangeListener mPageChangeListener;
    private int mPageCount;
    private int mCurrentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fileFromLocalStorage(OnPageChangeListener onPageChangeListener,
                                     OnLoadCompleteListener onLoadCompleteListener,
                                     final OnDrawListener onDrawListener,
                                     String path, String md5, boolean isLocal) throws IOException {
        File file = isLocal ? new File(path) : download(path, md5);
        try (PDDocument document = Loader.loadPDF(file)) {
            mPageCount = document.getNumberOfPages();
        }
        mCurrentPage = 0;
        mPageChangeListener = onPageChangeListener;
        // the real view reports the loaded document after it returns, from the main thread
        mHandler.post(() -> {
            onDrawListener.onReaderStart();
            onLoadCompleteListener.loadComplete(mPageCount);
            mPageChangeListener.onPageChanged(mCurrentPage, mPageCount);
            onDrawListener.onReaderEnd();
        });
    }

    private static File download(String url, String md5) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "pdf");
        dir.mkdirs();
        File file = new File(dir, md5 + ".pdf");
        if (!file.exists()) {
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return file;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void jumpTo(int page) {
        mCurrentPage = Math.max(0, Math.min(page, mPageCount - 1));
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChanged(mCurrentPage, mPageCount);
        }
    }
}
