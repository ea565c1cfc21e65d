/*
 * Holds typed references to a saved-items layout's views and the SavedFragment variable that a
 * subclass binds. The constructor only stores the views it is given, and setting the fragment is
 * left to the subclass.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.SavedFragment;

public abstract class FragmentSavedBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setFragment; protected so the subclass can read it back.
     */
    protected SavedFragment mFragment;

    public final RelativeLayout coordinator;

    public final LinearLayout dataOuter;

    /**
     * These two fields are bindings of included layouts rather than plain views; the subclass
     * registers them as contained bindings.
     */
    public final LayoutEmptyDataBinding emptyData;

    public final LayoutNetworkBinding networkLayout;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Argument order must match the slot casts in the subclass's private constructor.
     */
    protected FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout coordinator, LinearLayout dataOuter, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding networkLayout, RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.networkLayout = networkLayout;
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(SavedFragment Fragment);

}
