// Stand-in for PdfViewPager's PDFPagerAdapter: one blank page view per page of the PDF (pages are counted, not rendered).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Context context;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = pdfPath.startsWith("/") ? new File(pdfPath) : new File(context.getCacheDir(), pdfPath);
        int pages = 0;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (text.startsWith("%PDF")) {
                for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                pages = Math.max(1, pages);
            }
        } catch (IOException e) {
            pages = 0;
        }
        pageCount = pages;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a blank white view, whereas PDFPagerAdapter draws the page's bitmap from
        // the platform PdfRenderer.
        ImageView page = new ImageView(context);
        page.setBackgroundColor(Color.WHITE);
        container.addView(page);
        return page;
    }

    /** Pages are counted when made and no renderer is kept open, so there is nothing to release. */
    public void close() {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
