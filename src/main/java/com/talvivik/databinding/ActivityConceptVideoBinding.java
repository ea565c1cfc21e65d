/*
 * Declares the typed view handles and the activity slot for the ConceptVideoActivity screen
 * binding. The subclass finds the views and passes them in. The constructor stores each one in a
 * final field, so the handles never change after construction.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.ConceptVideoActivity;

public abstract class ActivityConceptVideoBinding extends ViewDataBinding {
    /**
     * Written only through setActivity in the subclass.
     */
    protected ConceptVideoActivity mActivity;

    public final TextView btnPdf;
    public final LinearLayout lyrLang;
    public final LinearLayout lyrPdf;
    public final RelativeLayout lyrTop;
    /**
     * Holds the included toolbar layout's binding, not a View. The subclass invalidates it and
     * runs its binding pass together with its own.
     */
    public final ToolBarBackBinding mToolbar;
    public final LinearLayout pdfOuter;
    public final ProgressBar progressBar;
    public final RadioGroup radio;
    public final RadioButton rdEnglish;
    public final RadioButton rdHindi;
    public final LinearLayout remotePdfRoot;
    public final WebView webPdf;
    protected ActivityConceptVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPdf, LinearLayout lyrLang, LinearLayout lyrPdf
        , RelativeLayout lyrTop, ToolBarBackBinding mToolbar, LinearLayout pdfOuter
        , ProgressBar progressBar, RadioGroup radio, RadioButton rdEnglish
        , RadioButton rdHindi, LinearLayout remotePdfRoot, WebView webPdf) {
        // Passes the local field count up. The subclass uses 1, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPdf = btnPdf;
        this.lyrLang = lyrLang;
        this.lyrPdf = lyrPdf;
        this.lyrTop = lyrTop;
        this.mToolbar = mToolbar;
        this.pdfOuter = pdfOuter;
        this.progressBar = progressBar;
        this.radio = radio;
        this.rdEnglish = rdEnglish;
        this.rdHindi = rdHindi;
        this.remotePdfRoot = remotePdfRoot;
        this.webPdf = webPdf;
    }
    public abstract void setActivity(ConceptVideoActivity Activity);
}
