/*
 * Declares the view fields and the bindable activity reference for the preparation video-topic
 * screen, filled by a subclass constructor from a mapped binding array. The three included
 * bindings (emptyData, mToolbar, network) are declared nullable, while the plain views are
 * non-null.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPreparationVideoTopicBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @Nullable
    public final com.talvivik.databinding.LayoutEmptyDataBinding emptyData;
    @Nullable
    public final com.talvivik.databinding.ToolBarBackBinding mToolbar;
    @Nullable
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bindable activity reference; setActivity is abstract, so each implementation decides whether
     * setting it triggers a rebind.
     */
    @Bindable
    protected com.talvivik.ui.activities.PreparationVideoTopicActivity mActivity;

    protected ActivityPreparationVideoTopicBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout
        , android.widget.RelativeLayout dataOuter
        , com.talvivik.databinding.LayoutEmptyDataBinding emptyData
        , com.talvivik.databinding.ToolBarBackBinding mToolbar
        , com.talvivik.databinding.LayoutNetworkBinding network
        , androidx.recyclerview.widget.RecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // The base class receives the observed-field count, and each view argument is stored as
        // given, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cordinatorLayout = cordinatorLayout;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.mToolbar = mToolbar;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setActivity(@Nullable com.talvivik.ui.activities.PreparationVideoTopicActivity Activity);
}
