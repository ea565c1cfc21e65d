/*
 * Wires the live test screen layout to its typed fields and sends clicks on the tab header to the
 * bound fragment. mapBindings fills fifteen slots from the two static tables, and the private
 * constructor casts them into the superclass fields. setFragment and the two included bindings set
 * bits in a dirty mask. executeBindings clears those bits and, when the fragment or a full rebind
 * is pending, builds or refreshes one shared click listener; it then runs the included bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

public class FragmentLiveTestBindingImpl extends FragmentLiveTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The parent of both includes sits in slot 4 (kept as mboundView4); the network layout
        // lands in slot 5 and the empty-data layout in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by binding tag fill slots 7 to 14.
        sViewsWithIds.put(R.id.cvrTabs, 7);
        sViewsWithIds.put(R.id.cvrOnGoing, 8);
        sViewsWithIds.put(R.id.cvr_upcoming, 9);
        sViewsWithIds.put(R.id.cvr_completed, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.dataOuter, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentLiveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the included empty-data and network bindings, numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        this.imgArrow.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.network);
        this.spTabs.setTag(null);
        this.tvTestName.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only the full-rebind bit 0x8 set, so the first pass always assigns
        // the click listeners, which are null if no fragment has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit. 0x8 lies inside the 0xc mask, so the
                // listeners are reassigned on the next pass.
                mDirtyFlags = 0x8L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this layout takes; any other id returns false with no side
        // effects.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.LiveTestFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.LiveTestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment as changed; notifyPropertyChanged(20) informs observers
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-data binding and 1 the network binding. The bits 0x1 and 0x2
        // they set fall outside the 0xc mask, so such changes only re-run the children.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.talvivik.ui.fragments.LiveTestFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc combines fragment (0x4) and full rebind (0x8). Example: after setFragment(f)
        // the flags are 0x4, and 0x4 & 0xc is nonzero, so the listener is pointed at f. A
        // network-only change gives 0x2 & 0xc = 0, and the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null fragment the local stays null, so the setters below remove click
                // handling from the three views.
                if (fragment != null) {
                    // read fragment::onClick(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // The three tab-header views share one listener instance, so a click on any of them
        // reaches the same fragment.onClick, with the clicked view as the argument.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgArrow.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.spTabs.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvTestName.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.LiveTestFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.LiveTestFragment value) {
            this.value = value;
            // Returns null for a null fragment, so callers install no listener at all rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; setValue has already set value by the time this
            // listener is attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: emptyData
        0x2L: network
        0x4L: fragment
        0x8L: full rebind
    flag mapping end*/
}
