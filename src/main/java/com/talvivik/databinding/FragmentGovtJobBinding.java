/*
 * Abstract data-binding base for the government-jobs layout. It exposes a WebView and a view named
 * hideView, and keeps the GovtJobFragment variable, whose setter its implementation supplies.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.GovtJobFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentGovtJobBinding extends ViewDataBinding {

    protected GovtJobFragment mFragment;
    @NonNull
    public final android.view.View hideView;
    @NonNull
    public final android.webkit.WebView web;

    protected FragmentGovtJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View hideView
        , android.webkit.WebView web
    ) {
        // Local field count comes from the subclass, which passes 0 because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.hideView = hideView;
        this.web = web;
    }

    /**
     * The implementation only stores the fragment.
     */
    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.GovtJobFragment Fragment);
}
