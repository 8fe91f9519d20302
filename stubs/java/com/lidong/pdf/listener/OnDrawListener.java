/* Stand-in for the PDF view's listener type com.lidong.pdf.listener.OnDrawListener (see PDFView). */
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);

    void onReaderStart();

    void onReaderEnd();
}
