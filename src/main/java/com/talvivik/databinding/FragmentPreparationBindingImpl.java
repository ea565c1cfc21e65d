/*
 * Binds the preparation layout by mapping seven slots out of the inflated tree and setting one
 * divider on the shimmer list during the first pass. It passes invalidation, pending checks and
 * execution on to the background, network and empty-data includes, all of which sit directly under
 * the root RelativeLayout. One long of dirty bits, guarded by synchronized(this), links
 * invalidateAll, the onChange handlers and executeBindings, and the constructor ends with
 * invalidateAll to set the 0x10 bit.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.fragments.PreparationFragment;

public class FragmentPreparationBindingImpl extends FragmentPreparationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root (slot 0) holds all three includes, whose bindings go to
        // slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_background", "layout_network", "layout_empty_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_background,
                R.layout.layout_network,
                R.layout.layout_empty_data});
        // Slots 5 and 6 are matched by view id, not by tag, which is why dataOuter and the swipe
        // layout get no setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_outer, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, one per include, match cases 0 to 2 in onFieldChange. The
        // argument order differs from the slot order; for example, the shimmer list is slot 1.
        super(bindingComponent, root, 3
            , (com.talvivik.databinding.LayoutBackgroundBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[4]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Links each include so that its rebind requests run through this binding's pass.
        setContainedBinding(this.background);
        setContainedBinding(this.emptyData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just 0x10, the bit that gates the divider setup,
                // dropping any earlier bits.
                mDirtyFlags = 0x10L;
        }
        background.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its three includes has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (background.hasPendingBindings()) {
            return true;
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
        // Only id 20 is handled; other ids return false and change nothing, and a value of another
        // type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((PreparationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Just stores the reference, setting no dirty bit and requesting no rebind.
     */
    public void setFragment(@Nullable PreparationFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeBackground((com.talvivik.databinding.LayoutBackgroundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change from an include sets its bit (network 0x1, empty data 0x2, background 0x4)
     * and returns true; single-field changes are ignored.
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(com.talvivik.databinding.LayoutBackgroundBinding Background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under one lock keeps concurrent marks for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after a full invalidation, because include changes set only bits 0x1 to 0x4; a
        // pass with flags 0x2 skips the divider.
        if ((dirtyFlags & 0x10L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
        }
        // The includes are executed on every pass, whichever bits were set.
        executeBindingsOn(background);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): background
        flag 4 (0x10L): null
    flag mapping end*/
}
