/*
 * Implements FragmentVideoBinding: mapBindings turns the inflated tree into a six-slot array, the
 * private constructor casts the slots into typed fields, and the two included layouts become child
 * bindings. The bit mask mDirtyFlags records pending work; invalidateAll and the child-change
 * callbacks set bits, hasPendingBindings checks the mask and the children, and executeBindings
 * clears the mask and then runs the children. The constructor calls invalidateAll only after the
 * children are attached, so the first pass reaches them.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are the included layouts and 3 to 5 are the id-tagged views;
        // the size must match the count of 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.dataOuter, 4);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 5);
    }

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The root here is the public coordinator field, so its tag is cleared through that field
        // before setRootTag claims the root for this binding.
        this.coordinator.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.emptyData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone marks a full rebind: the first call turns the initial all-ones mask
                // into 0x8, and executeBindings later resets it to 0.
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
        // Pending work in either child counts as pending for this binding, so a caller waiting on
        // hasPendingBindings also waits for the included layouts.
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
        // Only variable id 20 is accepted, and its value is cast to VideoFragment; a value of
        // another type throws ClassCastException.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.VideoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.VideoFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is network and 1 is emptyData, matching flag bits 0x1 and 0x2; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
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
            // The mask is read and zeroed under the lock, and each child's pending bindings are
            // run after the lock is released.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
