/*
 * Binds the preparation-detail screen. The constructor maps an 8-slot view array into the base
 * class fields, registers the header and toolbar includes as children and schedules a full bind.
 * The binding has no expressions of its own, so executeBindings only clears the dirty flags and
 * runs the two includes. Whole-object changes reported by the includes set dirty bits 0x1 and 0x2,
 * which hasPendingBindings reads until the next pass clears them.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityPreparationDetailBindingImpl extends ActivityPreparationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar, holds the two includes in slots 2 and 3; slot 0 is the
        // root, and slots 4 to 7 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {2, 3},
            new int[] {com.talvivik.R.layout.item_preparation_header,
                com.talvivik.R.layout.tool_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(com.talvivik.R.id.tabLayout, 5);
        sViewsWithIds.put(com.talvivik.R.id.viewTab, 6);
        sViewsWithIds.put(com.talvivik.R.id.pager, 7);
    }
    /**
     * Root CoordinatorLayout from slot 0; it has no public field, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPreparationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.talvivik.databinding.ItemPreparationHeaderBinding) bindings[2]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[3]
            , (com.talvivik.customviews.WiFiViewPager) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; no branch tests it, but any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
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
        // Variable id 2 is the only one accepted and goes to setActivity; any other id returns
        // false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PreparationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.PreparationDetailActivity Activity) {
        // Only stores the reference; executeBindings never reads mActivity, so no dirty bit or
        // rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutHeader and 1 is mToolbar; only a BR._all change sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.talvivik.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.talvivik.databinding.ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTransBinding MToolbar, int fieldId) {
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
            // The snapshot is taken and cleared under the lock even though no branch reads it,
            // which resets the pending state that hasPendingBindings checks.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Header and then toolbar run their own pending bindings on every pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
