/*
 * Binds a dialog layout made of a relative layout, three text views and an image view, and applies
 * fonts to the three texts after each full invalidation. The constructor maps the view tree into a
 * five-slot array, hands the views to the parent, then calls invalidateAll, which sets the single
 * dirty bit and schedules executeBindings. executeBindings reads and clears the flags under the
 * object's lock and sets fonts only when bit 0x1 was present. No variables or observable fields
 * are bound, so only invalidateAll sets that bit.
 */
package com.talvivik.databinding;

import android.view.View;
import com.talvivik.R;

public class DialogDoubtSuccessBindingImpl extends DialogDoubtSuccessBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an ID but no binding tag, so it is placed at slot 4 of the mapped array,
        // which the constructor passes as the image view.
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public DialogDoubtSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoubtSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to place these views in the array.
        this.mainContent.setTag(null);
        this.popupMessage.setTag(null);
        this.popupTitle.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Sets the font bit so the first executeBindings pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a rebind requested during the
            // font calls sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.popupMessage, this.popupMessage.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.popupTitle, this.popupTitle.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.positiveButton, this.positiveButton.getResources().getString(R.string.font_sans_bold));
        }
    }
    // bit 0x1: fonts still have to be applied
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
