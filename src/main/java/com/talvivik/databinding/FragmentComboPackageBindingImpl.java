/*
 * Builds the combo package binding from a six-slot array in which slots 1 and 2 hold the bindings
 * of two included layouts, and drives those children along with itself. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags first and then on
 * emptyData and network, so one pass here also runs both children's pending bindings. setVariable
 * accepts only the fragment id and routes it to setFragment, which sets the fragment bit, notifies
 * listeners and schedules a rebind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

/**
 * Binds the fragment_combo_package layout.
 */
public class FragmentComboPackageBindingImpl extends FragmentComboPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, and 1 and 2 receive the bindings of the two layouts included
        // directly under the root (the 0 in setIncludes). Slots 3 to 5 take the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 5);
    }

    // bit 0x1: fragment, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComboPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentComboPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.coordinator.setTag(null);
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding rather than being scheduled on their own.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.network);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        emptyData.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both children.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // A non-null value of another type fails the cast with ClassCastException; null passes
            // and clears the fragment.
            setFragment((com.talvivik.ui.fragments.ComboPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.ComboPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after a pass the flags are 0. This makes them 0x1, so hasPendingBindings
            // reports true until the scheduled executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.ComboPackageFragment fragment = mFragment;
        // The children run after this binding's flags are cleared, emptyData first and then
        // network, within the same pass.
        executeBindingsOn(emptyData);
        executeBindingsOn(network);
    }
}
