/*
 * Exposes typed references to the views of a batch details screen, so a screen can reach the app
 * bar, tab labels, web view, thumbnail and enroll controls directly. It also holds the nested
 * binding of an included network layout. The concrete subclass locates each reference and hands it
 * to the protected constructor, which stores it in a final field. No bindable variables are
 * declared, so nothing here is reassigned after construction.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBatchDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView btnAbout;

    @NonNull
    public final Button btnEnroll;

    @NonNull
    public final TextView btnNotes;

    @NonNull
    public final TextView btnTest;

    @NonNull
    public final TextView btnVideos;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CardView enrollNow;

    @NonNull
    public final RelativeLayout fragContainer;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final TextView liveTest;

    @NonNull
    public final WebView myWebViewNew;

    @NonNull
    public final ImageView navIcon;

    /**
     * A child binding, not a view. The subclass registers it as contained and forwards
     * invalidation, pending checks and binding passes to it.
     */
    @NonNull
    public final LayoutNetworkBinding network;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final LinearLayout tabs;

    /**
     * Forwards the root and local field count to ViewDataBinding, then stores eighteen views and
     * the network binding in parameter order. Several parameters share a type: six are TextView
     * and four are ImageView. A reordered argument list would therefore still compile but bind the
     * wrong widgets, for example swapping the thumbnail and play icons.
     */
    protected ActivityBatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, TextView btnAbout, Button btnEnroll, TextView btnNotes,
                                          TextView btnTest, TextView btnVideos, CollapsingToolbarLayout collapsing,
                                          CoordinatorLayout coordinatorLayout, CardView enrollNow,
                                          RelativeLayout fragContainer, ImageView imgPlay, ImageView imgThumbnail,
                                          TextView liveTest, WebView myWebViewNew, ImageView navIcon,
                                          LayoutNetworkBinding network, ImageView share, TextView subjectName,
                                          LinearLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnAbout = btnAbout;
        this.btnEnroll = btnEnroll;
        this.btnNotes = btnNotes;
        this.btnTest = btnTest;
        this.btnVideos = btnVideos;
        this.collapsing = collapsing;
        this.coordinatorLayout = coordinatorLayout;
        this.enrollNow = enrollNow;
        this.fragContainer = fragContainer;
        this.imgPlay = imgPlay;
        this.imgThumbnail = imgThumbnail;
        this.liveTest = liveTest;
        this.myWebViewNew = myWebViewNew;
        this.navIcon = navIcon;
        this.network = network;
        this.share = share;
        this.subjectName = subjectName;
        this.tabs = tabs;
    }
}
