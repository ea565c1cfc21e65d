// Stand-in for AndroidPdfViewer's OnPageChangeListener: the current page changed.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
