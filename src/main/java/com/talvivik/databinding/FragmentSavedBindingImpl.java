/*
 * Binds a saved-items layout whose network and empty-data layouts are included as child bindings.
 * The constructor maps six slots, registers both children and invalidates everything. A
 * whole-binding change in a child reaches onFieldChange and sets bit 0x1 or 0x2, while
 * invalidateAll sets 0x8 and invalidates both children. executeBindings adds the recycler divider
 * only on a full rebind, then runs both child bindings on every pass. setFragment only stores the
 * fragment.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;

public class FragmentSavedBindingImpl extends FragmentSavedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the includes hang under slot 0, the root RelativeLayout, with the
        // network layout in slot 2 and empty data in slot 3, as cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_network", "layout_empty_data"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_outer, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    // 0x1: network layout changed, 0x2: empty data changed, 0x8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the network
        // and empty-data children.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.coordinator.setTag(null);
        // Registering the children ties them to this binding, so their changes arrive through
        // onFieldChange.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.networkLayout);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also redraws the included layouts.
        networkLayout.invalidateAll();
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
        // Pending if this binding or either child has work; the first hit returns.
        if (networkLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.SavedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.talvivik.ui.fragments.SavedFragment Fragment) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two slots reserved by the constructor's count; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkLayout((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkLayout(com.talvivik.databinding.LayoutNetworkBinding NetworkLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; a change to one specific
        // field returns false.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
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
        // Example: a child change leaves the flags at 0x1; 0x1 & 0x8 is zero, so the divider is
        // not added again, but the children still run below.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recycler, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(recycler.getContext(), R.drawable.item_divider));
        }
        // Called on every pass whatever the flags; each child skips its work from its own dirty
        // state.
        executeBindingsOn(networkLayout);
        executeBindingsOn(emptyData);
    }
}
