/*
 * Declares the typed view fields and the bindable fragment reference for a doubt-list layout. A
 * subclass resolves the views and passes them to the constructor.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentMyDoubtNotificationBinding extends ViewDataBinding {
    @NonNull
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final com.talvivik.databinding.LayoutEmptyDataBinding noData;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvDoubts;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected com.talvivik.ui.fragments.MyDoubtNotificationFragment mFragment;

    /**
     * The local field count is passed through to ViewDataBinding, which uses it to size its table
     * of observed fields.
     */
    protected FragmentMyDoubtNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvivik.databinding.LayoutNetworkBinding network
        , com.talvivik.databinding.LayoutEmptyDataBinding noData
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView rvDoubts
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.network = network;
        this.noData = noData;
        this.rvDoubts = rvDoubts;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.MyDoubtNotificationFragment Fragment);

}
