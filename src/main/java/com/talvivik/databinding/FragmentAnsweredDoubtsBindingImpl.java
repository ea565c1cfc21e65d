/*
 * Binds fragment_answered_doubts, which includes layout_network and layout_empty_data and takes a
 * fragment variable. mapBindings fills five slots: the root RelativeLayout at 0, the two child
 * bindings at 1 and 2, swipeRefreshLayout at 3 and rvDoubts at 4. Both children are registered as
 * contained bindings, and every invalidate, pending check and execute is passed on to them.
 * setVariable and setFragment both end with bit 0x1 set and a rebind request, while invalidateAll
 * sets bit 0x2.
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
 * Binds the fragment_answered_doubts layout.
 */
public class FragmentAnsweredDoubtsBindingImpl extends FragmentAnsweredDoubtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at slot 0 holds two includes, with layout_network going into slot 1
        // and layout_empty_data into slot 2, following the order of the arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvDoubts, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0x1: fragment, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAnsweredDoubtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAnsweredDoubtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2 and replaces any 0x1 left by setFragment;
            // executeBindings handles both bits the same way.
            mDirtyFlags = 0x2L;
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
        // Checks the children after this binding's own flags, network first and then noData; if
        // either one is pending, the whole binding is pending.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. A value of another type for that id makes the cast throw
        // ClassCastException, and any other id returns false with nothing stored.
        if (BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.AnsweredDoubtsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.AnsweredDoubtsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in bit 0x1 so a full rebind already pending is kept; for example, flags of 0x2
            // after construction become 0x3 if setFragment runs before the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.fragment before the rebind is queued.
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
        com.talvivik.ui.fragments.AnsweredDoubtsFragment fragment = mFragment;
        // Runs the included layouts' pending bindings; this binding sets nothing on its own views.
        executeBindingsOn(network);
        executeBindingsOn(noData);
    }
}
