/*
 * Builds the question pane's binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor asks mapBindings for 17 slots and uses the id table to place
 * each named view in its slot. The private constructor then casts those slots into the base class
 * fields in its parameter order. setItem, invalidateAll and executeBindings share mDirtyFlags
 * under the instance lock: the first two set bits and request a rebind, and the last takes the
 * bits and clears them. Binding writes to no view, so setting the item only stores it and reports
 * the change.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The screens fill every view themselves; the item is only kept for them.
 */
public class LayoutQuestionBindingImpl extends LayoutQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to a slot in the bindings array. Slot 0 is kept for the
        // root, so the numbers run from 1 to 16 and must stay unique, or two fields would receive
        // the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.chronometer, 1);
        sViewsWithIds.put(com.talvivik.R.id.clear, 2);
        sViewsWithIds.put(com.talvivik.R.id.currentPos, 3);
        sViewsWithIds.put(com.talvivik.R.id.direction, 4);
        sViewsWithIds.put(com.talvivik.R.id.editTextOuter, 5);
        sViewsWithIds.put(com.talvivik.R.id.etJeeDecimal, 6);
        sViewsWithIds.put(com.talvivik.R.id.img_ans_type_info, 7);
        sViewsWithIds.put(com.talvivik.R.id.negMarks, 8);
        sViewsWithIds.put(com.talvivik.R.id.next_btn, 9);
        sViewsWithIds.put(com.talvivik.R.id.nextTxt, 10);
        sViewsWithIds.put(com.talvivik.R.id.posMarks, 11);
        sViewsWithIds.put(com.talvivik.R.id.previous_btn, 12);
        sViewsWithIds.put(com.talvivik.R.id.previousTxt, 13);
        sViewsWithIds.put(com.talvivik.R.id.review, 14);
        sViewsWithIds.put(com.talvivik.R.id.subbmit, 15);
        sViewsWithIds.put(com.talvivik.R.id.total, 16);
    }

    public LayoutQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 table entries, so this count must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable objects this binding watches. The casts follow the
        // base constructor's parameter order, which places the root, slot 0, fourth as dataOuter.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The super constructor has already assigned dataOuter, so it can be used here.
        this.dataOuter.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer until this call sets it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is replaced by 0x2.
                // executeBindings does not test single bits, so only whether the value is nonzero
                // matters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same id that setItem uses for its change notice. Any other id returns false to
        // show this binding has no such variable. A value for id 35 that is not a QuestionItem
        // throws ClassCastException at the cast.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.QuestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setItem makes them 0x3, and the next
            // executeBindings reads 0x3 and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        // The notice is sent before the rebind request, under the same id 35 that setVariable
        // checks.
        notifyPropertyChanged(35);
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
            // Taking and clearing the flags in one locked step keeps a bit set at the same moment
            // by setItem for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions; the views are filled by the screen.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
