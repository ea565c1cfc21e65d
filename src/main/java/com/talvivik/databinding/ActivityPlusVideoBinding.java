/*
 * Holds typed references to a screen's views: two RecyclerViews, a SwipeRefreshLayout, a floating
 * action button, layouts and text views. It also holds three nested bindings for included layouts
 * (emptyData, layoutWebview, network) and one bindable PlusVideoDetailFragment variable. A
 * concrete subclass maps the inflated views, passes them to the constructor, which stores each one
 * once, and implements setFragment.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPlusVideoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutCourse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyNow;
    @NonNull
    public final android.widget.FrameLayout cordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    /**
     * A binding object rather than a view: the included layout's root and fields are reached
     * through this reference, and the same holds for layoutWebview and network.
     */
    @NonNull
    public final com.talvivik.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.LinearLayout infoOuter;
    @NonNull
    public final com.talvivik.databinding.LayoutWebviewBinding layoutWebview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loadMore;
    @NonNull
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final android.widget.LinearLayout outerlayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCategory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The only bindable variable; its setter is abstract, so how a change is stored and when a
     * rebind happens is up to the subclass.
     */
    @Bindable
    protected com.talvivik.ui.fragments.PlusVideoDetailFragment mFragment;

    /**
     * The parameter order is the contract with the subclass: each argument must be the object of
     * the matching type, because the fields are final and are assigned only here.
     */
    protected ActivityPlusVideoBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView aboutCourse
            , androidx.appcompat.widget.AppCompatTextView buyNow
            , android.widget.FrameLayout cordinatorLayout
            , android.widget.RelativeLayout dataOuter
            , com.talvivik.databinding.LayoutEmptyDataBinding emptyData
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.LinearLayout infoOuter
            , com.talvivik.databinding.LayoutWebviewBinding layoutWebview
            , androidx.appcompat.widget.AppCompatTextView loadMore
            , com.talvivik.databinding.LayoutNetworkBinding network
            , android.widget.LinearLayout outerlayout
            , androidx.recyclerview.widget.RecyclerView recyclerCategory
            , androidx.recyclerview.widget.RecyclerView recyclerData
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The parent constructor runs first and records the root and the observed-field count
        // before any of these fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCourse = aboutCourse;
        this.buyNow = buyNow;
        this.cordinatorLayout = cordinatorLayout;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.fab = fab;
        this.infoOuter = infoOuter;
        this.layoutWebview = layoutWebview;
        this.loadMore = loadMore;
        this.network = network;
        this.outerlayout = outerlayout;
        this.recyclerCategory = recyclerCategory;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.PlusVideoDetailFragment Fragment);
}
