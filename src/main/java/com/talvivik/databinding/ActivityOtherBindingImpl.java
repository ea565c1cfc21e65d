/*
 * Ties a coordinator-rooted layout with a collapsing toolbar and two included layouts to an
 * activity object. The static include table and mapBindings turn the inflated root into a
 * four-slot array, which the private constructor passes to the base class. A long of dirty bits
 * then links setActivity, invalidateAll and executeBindings. Those bits are read and written under
 * the object lock, and each pass is forwarded to the header and toolbar bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOtherBindingImpl extends ActivityOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the coordinator root and slot 1 the collapsing toolbar that hosts both
        // includes. Slots 2 and 3 hold the bindings created for those includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {2, 3},
            new int[] {com.talvivik.R.layout.item_preparation_header, com.talvivik.R.layout.tool_bar_trans});
        // Null map: no slot in this layout is found by view id.
        sViewsWithIds = null;
    }

    public ActivityOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.ItemPreparationHeaderBinding) bindings[2]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[3]
            );
        // Clears the tags mapBindings used to place these views, now that fields hold them.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers each included binding as a child, so its rebinds run from this binding's
        // passes.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. Assigning it replaces the all-ones start value and any
            // pending 0x1 activity bit, both of which it covers.
            mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id setActivity reports; any other id returns false so
        // the caller knows nothing was set.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.OtherActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.OtherActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so bits set while this pass runs are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
