/*
 * Binds one row of the winner list. Each setter stores its value, marks a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later copies and clears those bits and
 * writes the winner's name and points into two TextViews. The bits start as all ones, but the
 * constructor's invalidateAll narrows them to the full-rebind bit, so the first pass fills both
 * texts. hasPendingBindings reports true until a pass has cleared the bits.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 index, 0x4 click listener, 0x8 full rebind. The row shows the winner name and points.
 */
public class ListItemQuizzoWinnerBindingImpl extends ListItemQuizzoWinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 of the bindings array is the view with id imgOuter, which becomes the base
        // class's RelativeLayout field.
        sViewsWithIds.put(com.talvivik.R.id.imgOuter, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemQuizzoWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into an array of length 4, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQuizzoWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.points.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with only the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An id not listed
        // returns false, and a value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.WinnerItem) variable);
        }
        else if (28 == variableId) {
            // The value must be a non-null Integer, since it is unboxed to int; null throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.QuizzoWinnerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.WinnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in, so it adds to any bits still waiting for the next pass rather
            // than replacing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.QuizzoWinnerAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.WinnerItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPoints = null;

        // 0x9 combines the item bit with the full-rebind bit. After setItem alone the flags are
        // 0x1, and 0x1 & 0x9 is nonzero, so both texts are rewritten. A null item leaves both
        // strings null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    itemPoints = item.getPoints();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, itemPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
