/*
 * Binds the notes screen, including two nested layouts for the network and empty-data states, and
 * sets the list dividers. Dirty bits 0x1 and 0x2 record change notices from the nested bindings,
 * and 0x8 means a full refresh. executeBindings applies the dividers only on 0x8, then always lets
 * each nested binding flush its own pending work. invalidateAll and hasPendingBindings cascade to
 * both nested bindings, so the whole tree refreshes and reports together.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class PlusNotesFragmentBindingImpl extends PlusNotesFragmentBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, includes layout_network into slot 4 and layout_empty_data into
        // slot 5, within an 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public PlusNotesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlusNotesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: emptyData at 0 and network at 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Tags are cleared after mapping, and both nested bindings are attached with
        // setContainedBinding before invalidateAll, which then invalidates them too.
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerCategory.setTag(null);
        this.recyclerData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the nested bindings are invalidated as well, so one
                // call refreshes the screen and both included layouts.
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
        // Pending work in either nested binding counts as pending here, so a caller waiting on
        // this binding also waits for them.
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
        // Id 20 is the fragment; any other id returns false.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.PlusNotesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.talvivik.ui.fragments.PlusNotesFragment Fragment) {
        // Only stores the reference: no dirty bit is set, no rebind follows, and executeBindings
        // reads nothing from it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only field id 0, the whole-object notice, sets bit 0x1 and returns true; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Same rule as for emptyData, using bit 0x2 for the network layout.
        if (fieldId == 0) {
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
        // The dividers depend on no variable, so they run only on a full refresh: recyclerCategory
        // gets divider_horizontal with 0, and recyclerData gets divider_notes with 1.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerCategory, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerCategory.getContext(), R.drawable.divider_horizontal));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_notes));
        }
        // Runs on every pass, whatever the bits, after this binding's own work, so the included
        // layouts flush their pending changes here.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
