/* Stand-in for the PDF view's listener type com.lidong.pdf.listener.OnPageChangeListener (see PDFView). */
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
