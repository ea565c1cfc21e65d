/*
 * Holds typed references to a test-listing layout and the ShowTestListFragment variable that a
 * subclass binds. The layout includes a coordinator, three tab containers inside a tab bar, an
 * arrow image, a shimmer recycler inside a swipe-refresh layout and a title text. Two included
 * layouts are held as child bindings rather than views. The constructor only stores what it is
 * given, and setting the fragment is left to the subclass.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment;

public abstract class FragmentShowTestListingBinding extends ViewDataBinding {

    protected ShowTestListFragment mFragment;

    public final CoordinatorLayout cordinatorLayout;

    public final LinearLayout cvrCompleted;

    public final LinearLayout cvrOnGoing;

    public final LinearLayout cvrTabs;

    public final LinearLayout cvrUpcoming;

    public final ImageView imgArrow;

    /**
     * Child binding of the included network layout; a subclass would need to register it for its
     * changes to reach this binding.
     */
    public final LayoutNetworkBinding network;

    /**
     * Child binding of the included empty-data layout, handled like the network one.
     */
    public final LayoutEmptyDataBinding noData;

    public final ShimmerRecyclerView rvVideoList;

    public final RelativeLayout spTabs;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvTestName;

    public final android.view.View view1;

    /**
     * Argument order must match the slot casts in the implementing subclass; swapping two views of
     * the same type would compile but bind the wrong view.
     */
    protected FragmentShowTestListingBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout cordinatorLayout, LinearLayout cvrCompleted, LinearLayout cvrOnGoing, LinearLayout cvrTabs, LinearLayout cvrUpcoming, ImageView imgArrow, LayoutNetworkBinding network, LayoutEmptyDataBinding noData, ShimmerRecyclerView rvVideoList, RelativeLayout spTabs, SwipeRefreshLayout swipeRefreshLayout, TextView tvTestName, android.view.View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cordinatorLayout = cordinatorLayout;
        this.cvrCompleted = cvrCompleted;
        this.cvrOnGoing = cvrOnGoing;
        this.cvrTabs = cvrTabs;
        this.cvrUpcoming = cvrUpcoming;
        this.imgArrow = imgArrow;
        this.network = network;
        this.noData = noData;
        this.rvVideoList = rvVideoList;
        this.spTabs = spTabs;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTestName = tvTestName;
        this.view1 = view1;
    }

    /**
     * Subclasses decide whether storing the fragment also dirties bindings and requests a rebind.
     */
    public abstract void setFragment(ShowTestListFragment Fragment);

}
