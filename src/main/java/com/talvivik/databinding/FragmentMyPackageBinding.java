/*
 * Declares typed references to the views of a package-list layout and a bindable fragment for a
 * subclass to fill. The constructor stores each view it receives in a public final field. This
 * lets callers reach views directly without looking them up.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyPackageBinding extends ViewDataBinding {
    /**
     * The coordinator is a RelativeLayout that holds the other views.
     */
    @NonNull
    public final RelativeLayout coordinator;
    @NonNull
    public final TextView courseLayout;
    @NonNull
    public final LinearLayout dataOuter;
    @NonNull
    public final LinearLayout emptyData;
    /**
     * networkLayout holds an included layout's binding, not a plain view. Its own views are
     * reached through it.
     */
    @NonNull
    public final com.talvivik.databinding.LayoutNetworkBinding networkLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * The field is protected, so only subclasses and classes in this package assign it. Subclasses
     * are expected to report changes under BR.fragment.
     */
    @Bindable
    protected com.talvivik.ui.fragments.MyPackageFragment mFragment;

    /**
     * The parameters must arrive in this exact order. Several share a type, so swapping two of
     * them would still compile but would store the wrong views.
     */
    protected FragmentMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout coordinator
        , TextView courseLayout
        , LinearLayout dataOuter
        , LinearLayout emptyData
        , com.talvivik.databinding.LayoutNetworkBinding networkLayout
        , RecyclerView recycler
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.courseLayout = courseLayout;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.networkLayout = networkLayout;
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }
    public abstract void setFragment(@Nullable com.talvivik.ui.fragments.MyPackageFragment Fragment);

}
