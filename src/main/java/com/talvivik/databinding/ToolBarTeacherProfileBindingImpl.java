/*
 * Concrete binding for the teacher-profile toolbar. The public constructor has mapBindings fill a
 * five-slot array, and the private constructor casts those slots into the base-class fields. A
 * single dirty bit drives the only binding step, which applies the bold sans font to the title.
 * There are no variables and no observed fields, so only invalidateAll sets the bit.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ToolBarTeacherProfileBindingImpl extends ToolBarTeacherProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 4 are views located by id. Slots 0 and 1 (toolbar and title) come from the
        // layout's binding tags, which the constructor then clears with setTag(null).
        sparseIntArray.put(R.id.rl_outer, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.support, 4);
    }

    public ToolBarTeacherProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 must be one more than the highest slot index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolBarTeacherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot index matching the view type; swapping two indices of
        // different types fails with ClassCastException at construction.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[1], (Toolbar) bindings[0]);
        // -1 marks every bit dirty until invalidateAll, called below, narrows it to 1.
        this.mDirtyFlags = -1;
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so the font is applied on the first pass after
        // construction or after a full invalidation, never on other rebinds.
        if ((dirtyFlags & 1) != 0) {
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
        }
    }
}
