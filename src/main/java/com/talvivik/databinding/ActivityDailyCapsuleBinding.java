/*
 * Declares the typed view handles and the activity slot for the DailyCapsuleActivity screen
 * binding, including two nested bindings for included layouts. The subclass resolves every view
 * and passes it in. The constructor only stores them in final fields, so they stay fixed once
 * built.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.DailyCapsuleActivity;

public abstract class ActivityDailyCapsuleBinding extends ViewDataBinding {
    /**
     * Protected so that only subclasses write it; set through setActivity.
     */
    protected DailyCapsuleActivity mActivity;

    public final LinearLayout dataLayout;
    public final TextView download;
    public final LinearLayout downloadLayout;
    public final TextView downloadPdf;
    public final AppCompatImageView imgLanguage;
    public final AppCompatImageView langPdf;
    public final RelativeLayout lyrTop;
    /**
     * Nested binding of the included toolbar layout, observed by the subclass as local field 0.
     */
    public final ToolBarBackBinding mToolbar;
    public final LinearLayout mainLayout;
    /**
     * Nested binding of the included network layout. The subclass observes it as local field 1,
     * and it sits inside a child container rather than directly in the root.
     */
    public final LayoutNetworkBinding network;
    public final ProgressBar progress;
    public final TextView tvPdfName;
    public final TextView viewPdf;
    public final TextView viewPdfviewer;
    public final WebView webPdf;
    protected ActivityDailyCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataLayout, TextView download, LinearLayout downloadLayout
        , TextView downloadPdf, AppCompatImageView imgLanguage, AppCompatImageView langPdf
        , RelativeLayout lyrTop, ToolBarBackBinding mToolbar, LinearLayout mainLayout
        , LayoutNetworkBinding network, ProgressBar progress, TextView tvPdfName
        , TextView viewPdf, TextView viewPdfviewer, WebView webPdf) {
        // The subclass passes 2 here, one observed field per nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.download = download;
        this.downloadLayout = downloadLayout;
        this.downloadPdf = downloadPdf;
        this.imgLanguage = imgLanguage;
        this.langPdf = langPdf;
        this.lyrTop = lyrTop;
        this.mToolbar = mToolbar;
        this.mainLayout = mainLayout;
        this.network = network;
        this.progress = progress;
        this.tvPdfName = tvPdfName;
        this.viewPdf = viewPdf;
        this.viewPdfviewer = viewPdfviewer;
        this.webPdf = webPdf;
    }
    public abstract void setActivity(DailyCapsuleActivity Activity);
}
