/*
 * Abstract binding for a screen layout that keeps final references to its views and to four
 * included bindings (ToolBarTransBinding, BottomSheetGroupBinding, LayoutNetworkBinding,
 * LayoutEmptyDataBinding). All of them are assigned once in the constructor.
 * FragmentPlusOtsBindingImpl supplies the concrete constructor, the binding logic and the body of
 * setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.PlusOtsFragment;

public abstract class FragmentPlusOtsBinding extends ViewDataBinding {

    /**
     * Bindable variable; subclasses store the fragment here in setFragment.
     */
    @Bindable
    protected PlusOtsFragment mFragment;

    @NonNull
    public final BottomSheetGroupBinding bottmSheet;
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout dataOuter;

    @NonNull
    public final TextView date;

    @NonNull
    public final LayoutEmptyDataBinding emptyData;

    @NonNull
    public final LayoutNetworkBinding network;

    @NonNull
    public final RecyclerView recyclerCategory;

    @NonNull
    public final ShimmerRecyclerView recyclerOnlineTest;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ToolBarTransBinding testToolbar;

    /**
     * localFieldCount sizes ViewDataBinding's table of observed fields; FragmentPlusOtsBindingImpl
     * passes 4, one per included binding. References are stored as given, with no null checks.
     */
    protected FragmentPlusOtsBinding(Object bindingComponent, View root, int localFieldCount, BottomSheetGroupBinding bottmSheet, CoordinatorLayout coordinator, LinearLayout dataOuter, TextView date, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network, RecyclerView recyclerCategory, ShimmerRecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout, ToolBarTransBinding testToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottmSheet = bottmSheet;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.date = date;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerCategory = recyclerCategory;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.testToolbar = testToolbar;
    }

    /**
     * setVariable in the subclass routes variable id 20 here.
     */
    public abstract void setFragment(@Nullable PlusOtsFragment Fragment);

}
