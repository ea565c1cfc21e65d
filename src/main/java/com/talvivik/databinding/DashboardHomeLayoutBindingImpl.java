/*
 * Wires the home screen layout: it finds 21 views and included bindings, makes the two included
 * bindings children of this one, and sets the fragment as click listener on two counters.
 * Invalidation and pending-work checks pass down to the included bindings, and executeBindings
 * runs their binds after its own. Dirty bits are 0x1 and 0x2 for changes in the network and
 * empty-data bindings, 0x4 for a new fragment and 0x8 for everything.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class DashboardHomeLayoutBindingImpl extends DashboardHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the coordinator, contains the two includes: layout_network fills slot 1 and
        // layout_empty_data fills slot 2, each as a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Slots 5 to 20 are found by view id; slots 3 and 4, the item and WhatsApp counters, are
        // found by binding tags instead, as is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.navIcon, 6);
        sViewsWithIds.put(R.id.examLl, 7);
        sViewsWithIds.put(R.id.subjectName, 8);
        sViewsWithIds.put(R.id.tvSubCat, 9);
        sViewsWithIds.put(R.id.llNotification, 10);
        sViewsWithIds.put(R.id.tvNotification, 11);
        sViewsWithIds.put(R.id.msgIdentidire, 12);
        sViewsWithIds.put(R.id.vpIntro, 13);
        sViewsWithIds.put(R.id.SliderDots, 14);
        sViewsWithIds.put(R.id.liveTest, 15);
        sViewsWithIds.put(R.id.whatsapp, 16);
        sViewsWithIds.put(R.id.helpSupport, 17);
        sViewsWithIds.put(R.id.recyclerCourseTimeline, 18);
        sViewsWithIds.put(R.id.seeAllCourse, 19);
        sViewsWithIds.put(R.id.recyclerRecommendedCourse, 20);
    }

    public DashboardHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DashboardHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 and 1, which onFieldChange maps to network and
        // noData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[18]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.talvivik.extra.MetalRecyclerViewPager) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the included bindings report rebind requests to this binding, so their work is
        // done within this binding's pass.
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        // Only the views found by binding tag have that tag cleared here.
        this.coordinator.setTag(null);
        this.itemCount.setTag(null);
        this.whatsappCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views.
        network.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding
        // has no flags set.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.dashboard_new.fragment.DashboardHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Variable id 20, the same id that setVariable routes here, is announced to observers before
     * the rebind is requested.
     */
    public void setFragment(@Nullable com.talvivik.ui.dashboard_new.fragment.DashboardHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is network and case 1 is noData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only a change of all properties (BR._all) is accepted; a single-property change returns
        // false and leaves the flags alone.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.dashboard_new.fragment.DashboardHomeFragment fragment = mFragment;

        // The fragment is the click listener of both counters; a null fragment clears them.
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            this.itemCount.setOnClickListener(fragment);
            this.whatsappCounter.setOnClickListener(fragment);
        }
        // Runs any pending binds of the two included layouts inside this same pass.
        executeBindingsOn(network);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
