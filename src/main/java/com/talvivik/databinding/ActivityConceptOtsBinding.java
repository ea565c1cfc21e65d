/*
 * Declares the typed view handles and the activity slot for the ConceptOTSActivity screen's
 * binding. The subclass resolves the views and passes them into the constructor, which only stores
 * them. All handles are final, so each stays fixed for the binding's lifetime.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.ConceptOTSActivity;

public abstract class ActivityConceptOtsBinding extends ViewDataBinding {
    /**
     * Written through setActivity; it is protected so the implementing subclass can set it.
     */
    protected ConceptOTSActivity mActivity;

    public final LinearLayout libOuter;
    public final LinearLayout lyrLang;
    /**
     * Not a View: this holds the binding of the included toolbar layout. The subclass invalidates
     * it and runs its binding pass together with its own.
     */
    public final ToolBarBackBinding mToolbar;
    public final ProgressBar progressBar;
    public final RadioGroup radio;
    public final RadioButton rdEnglish;
    public final RadioButton rdHindi;
    public final LinearLayout remotePdfRoot;
    public final LinearLayout webOuter;
    public final WebView webview;
    protected ActivityConceptOtsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout libOuter, LinearLayout lyrLang, ToolBarBackBinding mToolbar
        , ProgressBar progressBar, RadioGroup radio, RadioButton rdEnglish
        , RadioButton rdHindi, LinearLayout remotePdfRoot, LinearLayout webOuter
        , WebView webview) {
        // The subclass passes 1 here, reserving one observed field for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.libOuter = libOuter;
        this.lyrLang = lyrLang;
        this.mToolbar = mToolbar;
        this.progressBar = progressBar;
        this.radio = radio;
        this.rdEnglish = rdEnglish;
        this.rdHindi = rdHindi;
        this.remotePdfRoot = remotePdfRoot;
        this.webOuter = webOuter;
        this.webview = webview;
    }
    public abstract void setActivity(ConceptOTSActivity Activity);
}
