/*
 * Builds the solution pane's binding from an inflated view tree. mapBindings fills 17 slots: the
 * root, plus sixteen views found through the id table. The private constructor casts slots 1 to 16
 * into the base fields and keeps slot 0, a RelativeLayout, as its own private root. Nothing is
 * bound from data, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags, each under the instance lock.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the solution screens fill every view themselves.
 */
public class LayoutSolutionBindingImpl extends LayoutSolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot n feeds the nth view argument of the base constructor. Two ids sharing a slot would
        // give two fields the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.currentPos, 1);
        sViewsWithIds.put(com.talvivik.R.id.direction, 2);
        sViewsWithIds.put(com.talvivik.R.id.info, 3);
        sViewsWithIds.put(com.talvivik.R.id.ivCheckmark, 4);
        sViewsWithIds.put(com.talvivik.R.id.markscomma, 5);
        sViewsWithIds.put(com.talvivik.R.id.more, 6);
        sViewsWithIds.put(com.talvivik.R.id.negMarks, 7);
        sViewsWithIds.put(com.talvivik.R.id.nextBtn, 8);
        sViewsWithIds.put(com.talvivik.R.id.nextTxt, 9);
        sViewsWithIds.put(com.talvivik.R.id.posMarks, 10);
        sViewsWithIds.put(com.talvivik.R.id.previousBtn, 11);
        sViewsWithIds.put(com.talvivik.R.id.previousTxt, 12);
        sViewsWithIds.put(com.talvivik.R.id.total, 13);
        sViewsWithIds.put(com.talvivik.R.id.tvCheckmark, 14);
        sViewsWithIds.put(com.talvivik.R.id.txtQueDirection, 15);
        sViewsWithIds.put(com.talvivik.R.id.txtTakenTime, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the highest slot in the table, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root is cast to RelativeLayout, so a layout with another root type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer until this call narrows it to 0x1, so
        // the binding counts as pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value means a rebind is
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so there is no change to handle, and false reports
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions; the views are filled by the screen.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
