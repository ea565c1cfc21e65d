/*
 * Concrete binding for the twelve-view toolbar layout. The public constructor has mapBindings fill
 * a twelve-slot array, and the private constructor casts each slot into the matching base-class
 * field. executeBindings applies the bold sans font to the save-profile and title text views
 * whenever the single dirty bit is set. There are no variables, so setVariable accepts every id
 * without storing anything and onFieldChange never reports a change.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.extra.customCardView.AppCardView;

public class ToolBarTransBindingImpl extends ToolBarTransBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 11 are found by view id. Slots 0 to 2 (toolbar, title, saveProfile) are the
        // tagged views whose tags the constructor clears.
        sparseIntArray.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.txt, 5);
        sViewsWithIds.put(R.id.Refresh, 6);
        sViewsWithIds.put(R.id.multiIcon, 7);
        sViewsWithIds.put(R.id.overflow, 8);
        sViewsWithIds.put(R.id.homeLive, 9);
        sViewsWithIds.put(R.id.toolbarCard, 10);
        sViewsWithIds.put(R.id.otsPurchase, 11);
    }

    public ToolBarTransBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 is the slot array length and must exceed the largest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ToolBarTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 goes to the first field, Refresh, and slot 2 to saveProfile; a wrong
        // index casts the wrong view, which throws ClassCastException when the types differ.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (Toolbar) bindings[0], (AppCardView) bindings[10], (TextView) bindings[5]);
        // -1 sets every bit until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.saveProfile.setTag(null);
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
        // Both text views get the font in the same pass because both depend only on bit 1, which
        // only invalidateAll sets.
        if ((dirtyFlags & 1) != 0) {
            DataBindingAdapter.setFont(this.saveProfile, this.saveProfile.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
        }
    }
}
