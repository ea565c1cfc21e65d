/*
 * Builds the notes category binding from a nine-slot array whose slots 1 and 2 hold the included
 * network and empty-data bindings, and keeps three dirty bits. The two children are local fields 0
 * and 1, so onFieldChange maps a full change in either to its own bit, while invalidateAll sets
 * only the full-rebind bit. hasPendingBindings and executeBindings also cover the children,
 * network before noData. The layout takes no variables.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentNotesCatBindingImpl extends FragmentNotesCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root takes 0, the bindings included under the root take 1 and 2, and the
        // six views with ids take 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eNotesLl, 3);
        sViewsWithIds.put(R.id.tvENotes, 4);
        sViewsWithIds.put(R.id.notesLl, 5);
        sViewsWithIds.put(R.id.tvNotes, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rvNotes, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotesCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotesCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sizes the listener slots that onFieldChange reads as ids 0
        // and 1. A third observed child would need a larger count and a new case.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children are registered as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        setRootTag(root);
        // The mDirtyFlags initializer at the end of the class has already run, because instance
        // initializers run right after the super call whatever their position. invalidateAll
        // narrows the all-ones value to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // A child with pending work makes this binding pending too, because executeBindings runs
        // both children.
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
        // No variable id is recognised, so every call returns false.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through to false, meaning the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only a change to all properties (BR._all) marks the binding. A change to a single field
        // id returns false and leaves the flags alone. Example: flags of 0x4 become 0x5.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        // Same rule for the empty-data child, using bit 0x2; from 0x1 the flags become 0x3.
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
        // The children run after the flags are cleared, network first and then noData, in the same
        // pass.
        executeBindingsOn(network);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): noData
        flag 2 (0x4L): null
    flag mapping end*/
}
