/*
 * Concrete binding for a QuestionItem layout that applies the regular sans font to the skip and
 * time text views and accepts one item variable. Four views with no binding expression are mapped
 * by id to indices 3 to 6, and the rest are found through tags. The constructor declares one local
 * observable field. onFieldChange routes change notices for field 0 to onChangeItem, which sets
 * bit 0x1 when all properties change. executeBindings acts only on bit 0x2, which invalidateAll
 * sets.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.model.QuestionItem;

public class LayoutPsychoBindingImpl extends LayoutPsychoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 3 to 6 come from ids; indices 0 to 2 are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.direction, 4);
        sViewsWithIds.put(R.id.bottomBtns, 5);
        sViewsWithIds.put(R.id.btnPsychoText, 6);
    }

    public LayoutPsychoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPsychoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (WebView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.skipTxt.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit here, while bit 0x1 belongs to item according to the
                // flag mapping below.
                mDirtyFlags = 0x2L;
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
        // Only id 35 is accepted; any other id makes the method return false.
        if (35 == variableId) {
            setItem((QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuestionItem Item) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuestionItem Item, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Marks the item bit and returns true so the caller schedules a rebind. A notice about
            // a single named property (fieldId not 0) returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Enters only on a full invalidation. For example, after onChangeItem, dirtyFlags is 0x1
        // and 0x1 & 0x2 is 0, so the fonts are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.skipTxt, this.skipTxt.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_sans_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
