/*
 * Binds a layout whose root RelativeLayout includes a network layout and an empty-data layout
 * alongside a RecyclerView, a SwipeRefreshLayout and a dataOuter container. The constructor maps
 * the view tree into six slots, adopts both included bindings as children and calls invalidateAll.
 * executeBindings applies a list divider on a full rebind and then runs both child bindings.
 * mDirtyFlags is shared state guarded by synchronized(this): change callbacks and invalidateAll
 * set bits, and executeBindings reads and clears them in one step.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentConceptBindingImpl extends FragmentConceptBinding {

    /**
     * Six slots in all; the root in slot 0 includes layout_network in slot 2 and layout_empty_data
     * in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {2, 3},
            new int[] {com.talvivik.R.layout.layout_network,
                com.talvivik.R.layout.layout_empty_data});
        // dataOuter and swipeRefreshLayout are found by resource id in slots 4 and 5; slot 1, the
        // RecyclerView, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.dataOuter, 4);
        sViewsWithIds.put(com.talvivik.R.id.swipeRefreshLayout, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches network and field 1 watches emptyData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        setContainedBinding(this.emptyData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8, the only bit that triggers the divider, and invalidates both
     * children before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.ConceptFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mFragment.
     */
    public void setFragment(com.talvivik.ui.fragments.ConceptFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit (0x1 here, 0x2 for emptyData); any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding NetworkBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so bits set during this pass wait for the next
     * one. Example: after construction the flags are 0x8, so the divider is set; a later network
     * change sets only 0x1, so the divider is skipped but both children still run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
