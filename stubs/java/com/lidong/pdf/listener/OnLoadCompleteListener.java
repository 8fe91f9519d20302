/* Stand-in for the PDF view's listener type com.lidong.pdf.listener.OnLoadCompleteListener (see PDFView). */
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
