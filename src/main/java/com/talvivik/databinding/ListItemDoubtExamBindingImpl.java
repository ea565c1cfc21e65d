/*
 * Binds a GroupExam to a list row: its dlbXmName goes into tvQuizname, a font is applied on the
 * constant pass, and a click on rlQuiz calls the adapter listener. The listener receives the view,
 * index and item as read at click time. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes them under the object lock. setItem also registers this binding as an
 * observer of the GroupExam, so a change notice from the item can mark it dirty through
 * onFieldChange.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemDoubtExamBindingImpl extends ListItemDoubtExamBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only selectedExamCB is located by id, at index 3. It is stored, but nothing in this
        // class sets its state.
        sViewsWithIds.put(R.id.selectedExamCB, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public ListItemDoubtExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, which updateRegistration(0, ...) in
        // setItem uses. The root NestedScrollView at index 0 is not a base-class field and is kept
        // as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8; the 0x9 masks in executeBindings let that one bit refresh the name as well.
     */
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
        // Uses the same ids as the category row binding: 35 item, 28 index, 36 listener. Other ids
        // return false, and a null for 28 fails on unboxing.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupExam) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DoubtExamAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupExam Item) {
        // Registers before assigning, so observer slot 0 moves from the old item to the new one.
        // Passing null only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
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
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DoubtExamAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only slot and holds the item registered in setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.GroupExam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupExam Item, int fieldId) {
        // field id 0 means every property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is now dirty. Any nonzero
            // fieldId falls through to false and leaves the views unchanged.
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
        java.lang.String itemDlbXmName = null;
        com.talvivik.ui.model.GroupExam item = mItem;
        // Worked case: a change notice with field id 0 sets 0x1. With a non-null item the name is
        // read and set; with a null item the text becomes null.
        long dirtyFlagsOrItemNotNull = dirtyFlags | ((dirtyFlags & 0x9L) != 0 ? ((item) != (null) ? 0x9L : 0x0) : 0x0);

        if ((dirtyFlagsOrItemNotNull & 0x9L) != 0) {

                if (item != null) {
                    // read item.dlbXmName
                    itemDlbXmName = item.getDlbXmName();
                }
        }
        // Runs only on the invalidateAll pass, because the listener and font depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback39);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlagsOrItemNotNull & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbXmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.GroupExam item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.DoubtExamAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener drops the click, and sourceId is not checked because only callback 1
        // exists.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
