/*
 * Keeps typed references to the three id-bearing views of the course description layout. A
 * subclass passes them in, and the constructor stores them unchanged. There is no bindable
 * variable, so screens fill these views themselves.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Web view of a course description, with a promotion image above it; the screens load both.
 */
public abstract class LayoutWebviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView promotionImage;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * The parameter order is emptyLayout, promotionImage, webview, and a subclass must pass its
     * views in that order.
     */
    protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat emptyLayout, androidx.appcompat.widget.AppCompatImageView promotionImage, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.promotionImage = promotionImage;
        this.webview = webview;
    }
}
