/*
 * Binds fragment_all_toppers together with the child binding of its included layout_empty_data.
 * mapBindings fills four slots: the root LinearLayout at 0, navIcon at 1, recyclerToppers at 2,
 * and at 3 the child binding built for the include. The child is registered with
 * setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each also act on it,
 * so parent and child are brought up to date in the same pass.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

/**
 * Binds the fragment_all_toppers layout; it takes no variables.
 */
public class FragmentAllToppersBindingImpl extends FragmentAllToppersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes says the root at slot 0 holds one include, layout_empty_data,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navIcon, 1);
        sViewsWithIds.put(R.id.recyclerToppers, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAllToppersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAllToppersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation of this binding also marks the included layout's binding dirty.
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
        // Reports pending work when the child has any, even if this binding's own flags are
        // already clear.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass; the parent binds none of the child's
        // views itself.
        executeBindingsOn(noData);
    }
}
