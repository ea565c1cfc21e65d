/*
 * Binding for a detail screen that has no variables of its own and mainly drives the included
 * teacher-profile toolbar binding. The static tables tell mapBindings to bind the included layout
 * into slot 2 and to find four views by id. The private constructor registers that child binding.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the child, so the
 * toolbar's font is applied as part of this screen's rebind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.R;
import com.talvivik.customviews.WiFiViewPager;

public class VideoPlusDetailActivityBindingImpl extends VideoPlusDetailActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Inside the view at slot 1 (the collapsing toolbar), the included
        // tool_bar_teacher_profile layout becomes binding slot 2.
        includedLayouts.setIncludes(1, new String[]{"tool_bar_teacher_profile"}, new int[]{2}, new int[]{R.layout.tool_bar_teacher_profile});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.teacher_image, 3);
        sViewsWithIds.put(R.id.view_tab, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }

    public VideoPlusDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoPlusDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single local field id 0 handled by onFieldChange.
        super(bindingComponent, root, 1, (CollapsingToolbarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ToolBarTeacherProfileBinding) bindings[2], (WiFiViewPager) bindings[5], (TabLayout) bindings[6], (AppCompatImageView) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Links the child to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the included toolbar re-apply its title font on a
        // full rebind.
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock; pending work in the child alone is enough to return
        // true.
        if (this.mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMToolbar((ToolBarTeacherProfileBinding) object, fieldId);
    }

    private boolean onChangeMToolbar(ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only property id 0 raises bit 1; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because this binding updates no views of its
            // own; only the child's pending bindings are then run.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mToolbar);
    }
}
