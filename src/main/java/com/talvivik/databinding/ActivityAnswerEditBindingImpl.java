/*
 * Builds the answer-edit binding from an inflated root view. A static table maps view ids to slots
 * in the array that mapBindings fills, and the constructor casts each slot into its typed field. A
 * dirty bitmask drives refreshes: invalidateAll sets the full-refresh bit and requests a rebind.
 * Later, executeBindings swaps the mask to zero under a lock and, if that bit was set, applies the
 * regular sans font to the comment box and the semibold font to the title.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityAnswerEditBindingImpl extends ActivityAnswerEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the ten-slot array, using slots 3 to 9. Slots 0 to 2 (root,
        // title, comment box) get no id entry here, and the constructor clears their tags once
        // mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doubtback, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.doubtPostImg, 5);
        sViewsWithIds.put(R.id.clearImg, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
        sViewsWithIds.put(R.id.doubtTakeImg, 8);
        sViewsWithIds.put(R.id.doubtsubmit, 9);
    }

    public ActivityAnswerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, matching the highest slot used in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single local field 0 handled in
        // onFieldChange. Each cast reads the slot for its view; for example bindings[2] is the
        // comment box and bindings[0] the root constraint layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.edtComment.setTag(null);
        this.title.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the fonts are applied even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, because a full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // onChangeItem sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 35 is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.model.DoubtItem Item) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.DoubtItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.DoubtItem Item, int fieldId) {
        // Only field id 0 marks the item dirty, by setting 0x1. Other ids return false, meaning no
        // change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set during this pass survive for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit triggers work. After construction dirtyFlags is 0x2, so both
        // fonts are set once; a later item change leaves only 0x1, and the pass applies nothing.
        if ((dirtyFlags &  0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
