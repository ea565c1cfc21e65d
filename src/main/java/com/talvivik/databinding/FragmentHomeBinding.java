/*
 * Abstract data-binding base for the home screen. It exposes the coordinator, the content
 * containers, both recyclers, the swipe-refresh layout, a popup bubble, the help icon and three
 * included child bindings, and keeps the HomeFragment variable. The implementation fills all of
 * these from the inflated tree and drives the children's rebinds.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.HomeFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Stored by the implementation's setFragment; no binding expression there reads it.
     */
    protected HomeFragment mFragment;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final android.widget.ImageView helpSupport;
    /**
     * The three included layouts are held as their own bindings, so their views are reached
     * through these fields and their rebinds are run by this binding.
     */
    @NonNull
    public final com.talvivik.databinding.HomeSearchToolbarBinding homeSearchToolbar;
    @NonNull
    public final com.talvivik.databinding.HomeToolbarBinding homeToolbar;
    @NonNull
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final android.widget.TextView noDescription;
    @NonNull
    public final com.webianks.library.PopupBubble popupBubble;
    /**
     * A recycler type that can show a placeholder shimmer, used here for the main data list.
     */
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSubject;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.RelativeLayout dataOuter
        , android.widget.ImageView helpSupport
        , com.talvivik.databinding.HomeSearchToolbarBinding homeSearchToolbar
        , com.talvivik.databinding.HomeToolbarBinding homeToolbar
        , com.talvivik.databinding.LayoutNetworkBinding network
        , android.widget.TextView noDescription
        , com.webianks.library.PopupBubble popupBubble
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData
        , androidx.recyclerview.widget.RecyclerView recyclerSubject
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The implementation passes 3 here, one tracked slot per included child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.helpSupport = helpSupport;
        this.homeSearchToolbar = homeSearchToolbar;
        this.homeToolbar = homeToolbar;
        this.network = network;
        this.noDescription = noDescription;
        this.popupBubble = popupBubble;
        this.recyclerData = recyclerData;
        this.recyclerSubject = recyclerSubject;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
