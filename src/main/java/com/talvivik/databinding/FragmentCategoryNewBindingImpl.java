/*
 * Binds fragment_category_new, whose root is the CoordinatorLayout itself and which includes
 * layout_network. mapBindings fills fourteen slots: the root at 0, the network child binding at 1,
 * and the twelve views with ids at 2 through 13 in the order of sViewsWithIds. The only state is a
 * single dirty bit plus the child's own state. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding and then pass through to network.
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
 * Binds the fragment_category_new layout; it takes no variables.
 */
public class FragmentCategoryNewBindingImpl extends FragmentCategoryNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same count later passed to mapBindings; only slot 0, the root, holds
        // an include, and that include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_network"},
            new int[] {1},
            new int[] {R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.userProfile, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.vpIntro, 7);
        sViewsWithIds.put(R.id.SliderDots, 8);
        sViewsWithIds.put(R.id.grouplist, 9);
        sViewsWithIds.put(R.id.seeAllToppers, 10);
        sViewsWithIds.put(R.id.recyclerToppers, 11);
        sViewsWithIds.put(R.id.seeAllBlog, 12);
        sViewsWithIds.put(R.id.recyclerContributions, 13);
    }

    // bit 0x1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCategoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first,
        // SliderDots, comes from slot 8 and the second, coordinator, from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root is reached through the coordinator field because slot 0 was passed up to the
        // superclass rather than kept here.
        this.coordinator.setTag(null);
        // Registers the included layout_network binding as a child of this one.
        setContainedBinding(this.network);
        setRootTag(root);
        // Sets this binding's flags to 0x1 and invalidates network as well, so both start with
        // pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the child binding has work to do; none of the fourteen fields is given a value
        // here.
        executeBindingsOn(network);
    }
}
