/*
 * Exposes the discussion screen's views and nested bindings as public final fields: the toolbar,
 * network and empty-data layouts as their own binding types, a shimmer recycler inside a
 * swipe-to-refresh container, an add-comment text in its row, and six social icons in a horizontal
 * scroller. The constructor stores them after ViewDataBinding's own setup. A subclass locates the
 * views, passes them in parameter order and implements setFragment for the protected mFragment.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscussBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView addComment;
    public final android.widget.LinearLayout addCommentLl;
    public final android.widget.RelativeLayout dataOuter;
    /**
     * emptyData, homeToolbar and network are complete binding objects for included layouts, not
     * plain views; the subclass adopts them as children so that their bindings run together with
     * this one.
     */
    public final com.talvivik.databinding.LayoutEmptyDataBinding emptyData;
    public final androidx.appcompat.widget.AppCompatImageView fb;
    public final com.talvivik.databinding.HomeToolbarBinding homeToolbar;
    public final android.widget.HorizontalScrollView horizental;
    public final androidx.appcompat.widget.AppCompatImageView insta;
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.AppCompatImageView telegram;
    public final androidx.appcompat.widget.AppCompatImageView twitter;
    public final androidx.appcompat.widget.AppCompatImageView whatsapp;
    public final androidx.appcompat.widget.AppCompatImageView youtube;
    // variables
    protected com.talvivik.ui.fragments.DiscussFragment mFragment;

    /**
     * Parameters are assigned by name to fields, so callers must supply the views in exactly this
     * order.
     */
    protected FragmentDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addComment
        , android.widget.LinearLayout addCommentLl
        , android.widget.RelativeLayout dataOuter
        , com.talvivik.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView fb
        , com.talvivik.databinding.HomeToolbarBinding homeToolbar
        , android.widget.HorizontalScrollView horizental
        , androidx.appcompat.widget.AppCompatImageView insta
        , com.talvivik.databinding.LayoutNetworkBinding network
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatImageView telegram
        , androidx.appcompat.widget.AppCompatImageView twitter
        , androidx.appcompat.widget.AppCompatImageView whatsapp
        , androidx.appcompat.widget.AppCompatImageView youtube
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.addCommentLl = addCommentLl;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.fb = fb;
        this.homeToolbar = homeToolbar;
        this.horizental = horizental;
        this.insta = insta;
        this.network = network;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.telegram = telegram;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }
    /**
     * The subclass's setVariable routes variable id 20 here.
     */
    public abstract void setFragment(com.talvivik.ui.fragments.DiscussFragment Fragment);
}
