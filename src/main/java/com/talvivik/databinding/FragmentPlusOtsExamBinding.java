/*
 * Abstract binding for an exam screen layout that keeps final references to its views and to four
 * included bindings (ToolBarTransBinding, BottomSheetExamWiseBinding, LayoutNetworkBinding,
 * LayoutEmptyDataBinding). The constructor assigns them all once. FragmentPlusOtsExamBindingImpl
 * provides the concrete constructor, the binding logic and setFragment.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.PlusOtsExamFragment;

public abstract class FragmentPlusOtsExamBinding extends ViewDataBinding {

    /**
     * Bindable variable written by the subclass's setFragment.
     */
    @Bindable
    protected PlusOtsExamFragment mFragment;

    @NonNull
    public final BottomSheetExamWiseBinding bottmSheet;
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
    public final ShimmerRecyclerView recyclerOnlineTest;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ToolBarTransBinding testToolbar;

    /**
     * localFieldCount sets how many observed fields ViewDataBinding tracks; the subclass passes 4,
     * one per included binding. Arguments are stored without null checks.
     */
    protected FragmentPlusOtsExamBinding(Object bindingComponent, View root, int localFieldCount, BottomSheetExamWiseBinding bottmSheet, CoordinatorLayout coordinator, LinearLayout dataOuter, TextView date, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network, ShimmerRecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout, ToolBarTransBinding testToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottmSheet = bottmSheet;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.date = date;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.testToolbar = testToolbar;
    }

    /**
     * The subclass's setVariable routes variable id 20 here.
     */
    public abstract void setFragment(@Nullable PlusOtsExamFragment Fragment);

}
