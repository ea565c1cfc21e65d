/*
 * Declares the binding for the question-doubts list screen: the views and included-layout bindings
 * it exposes and its fragment variable, all supplied by a subclass constructor in this parameter
 * order.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyQuestionDoubtsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final LayoutEmptyDataBinding noData;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvDoubts;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set through setFragment; stays null until a fragment is bound.
     */
    protected com.talvivik.ui.fragments.MyQuestionDoubtFragment mFragment;

    protected FragmentMyQuestionDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutNetworkBinding network
            , LayoutEmptyDataBinding noData
            , com.cooltechworks.views.shimmer.ShimmerRecyclerView rvDoubts
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.network = network;
        this.noData = noData;
        this.rvDoubts = rvDoubts;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The Impl subclass stores the fragment without scheduling a rebind.
     */
    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.MyQuestionDoubtFragment Fragment);
}
