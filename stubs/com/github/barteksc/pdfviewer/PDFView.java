// Stand-in for AndroidPdfViewer's PDFView: opens a PDF file, counts its pages and keeps the current page and offset (renders nothing).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    /**
     * This stub counts pages by matching /Type /Page objects in the raw bytes, while the library
     * opens the document with Pdfium; the lookahead keeps /Pages tree nodes out of the count.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;
    private int currentPage;
    private float positionOffset;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void enableAnnotationRendering(boolean enable) {
    }

    public void setPositionOffset(float offset) {
        positionOffset = Math.max(0f, Math.min(1f, offset));
        if (pageCount > 0) currentPage = Math.min(pageCount - 1, (int) (positionOffset * pageCount));
    }

    public void loadPages() {
        invalidate();
    }

    public class Configurator {
        private final File source;
        private int defaultPage;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is ignored in this stub, whereas the library passes it to Pdfium to open an
         * encrypted file.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> {
                int pages = 0;
                try {
                    // The whole file is read on the main thread in this stub, whereas the library
                    // opens the document in the background.
                    String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.ISO_8859_1);
                    if (!text.startsWith("%PDF")) throw new IOException("Not a PDF file: " + source);
                    for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                } catch (IOException e) {
                    if (onError != null) onError.onError(e);
                    return;
                }
                pageCount = Math.max(1, pages);
                currentPage = Math.max(0, Math.min(pageCount - 1, defaultPage));
                positionOffset = 0f;
                if (onLoad != null) onLoad.loadComplete(pageCount);
                if (onPageChange != null) onPageChange.onPageChanged(currentPage, pageCount);
            });
        }
    }
}
