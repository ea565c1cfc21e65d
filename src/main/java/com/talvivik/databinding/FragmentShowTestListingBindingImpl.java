/*
 * Ties click routing and two included bindings to one dirty-bit word. The constructor maps 14
 * slots, passes 13 to the base class and keeps slot 4 for itself, then registers both includes as
 * children and calls invalidateAll. Under the object's lock, setFragment sets bit 0x4,
 * invalidateAll sets 0x8, and the include callbacks set 0x1 or 0x2. executeBindings clears all
 * bits at once, refreshes the listeners only when 0x4 or 0x8 was set, and always runs both
 * includes afterwards.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

/**
 * Binds the test listing layout like the live test one: two observed includes, and the fragment's
 * click handler on the tab spinner, its title and its arrow.
 */
public class FragmentShowTestListingBindingImpl extends FragmentShowTestListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4, a RelativeLayout, holds both includes: layout_network at slot 5 and
        // layout_empty_data at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Views bound by id only fill slots 7 to 13. Slots 1 to 3 are tagged views that receive
        // the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvrTabs, 7);
        sViewsWithIds.put(R.id.cvrOnGoing, 8);
        sViewsWithIds.put(R.id.cvr_upcoming, 9);
        sViewsWithIds.put(R.id.cvr_completed, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.rvVideoList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentShowTestListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 14-slot array once from the root, using both tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShowTestListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: noData is field 0 and network is field 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[6]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags drops the markers that mapBindings located these views by.
        this.cordinatorLayout.setTag(null);
        this.imgArrow.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registering the includes makes invalidateAll and hasPendingBindings on this object reach
        // them as well.
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        this.spTabs.setTag(null);
        this.tvTestName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xc listener mask, so a full pass
                // reapplies the click listeners.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated too, so their own expressions rebind on the next pass.
        network.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any bit is set here or either include has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only BR.fragment is accepted. A non-null object that is not a ShowTestListFragment makes
        // the cast throw.
        if (BR.fragment == variableId) {
            setFragment((com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than the two handled returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        // Only a whole-object invalidation of the empty-data include (BR._all) sets bit 0x1; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // The same rule applies to the network include, using bit 0x2.
        if (fieldId == BR._all) {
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
            // Snapshotting and clearing under the lock keeps changes made during the pass pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // The mask 0xc is bits 0x4 and 0x8. Flags 0x4 after setFragment, or 0x8 on the first pass,
        // enter this block; 0x1 or 0x2 from an include alone skip the listener code.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null fragment leaves the listener null, which removes any click handler from
                // the three views.
                if (fragment != null) {
                    // read fragment::onClick(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
            // All three views share one listener, and each click calls fragment.onClick with the
            // tapped view.
            this.imgArrow.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.spTabs.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvTestName.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Both includes are executed on every pass, whatever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(noData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The held fragment. It is overwritten on each setValue, so the single cached instance
         * always follows the current fragment.
         */
        private com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.dashboard_new.fragment.ShowTestListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener that would dereference null gets
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings installs this
            // listener only after a non-null setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noData
        0x2L: network
        0x4L: fragment
        0x8L: full rebind
    flag mapping end*/
}
