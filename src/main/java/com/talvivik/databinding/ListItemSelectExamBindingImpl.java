/*
 * Binds one exam row by putting a GroupExam's name into a TextView and sending taps on the row
 * layout to an ExamListAdapter click listener, along with the current index and item. Each setter
 * stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and pushes only the affected values into the views. The
 * constructor calls invalidateAll so that the first pass sets up the click listener and font. The
 * item is observed as local field 0, so its change notifications mark the item bit again.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemSelectExamBindingImpl extends ListItemSelectExamBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toggle button is found by id, at slot 2 of the bindings array. Slots 0 and 1
        // are the tagged root layout and text view.
        sViewsWithIds.put(R.id.expandable_toggle_button, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback92;

    public ListItemSelectExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 3 slots, which must reach the
        // highest index used here, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSelectExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot,
        // 0, that setItem uses.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // The field starts as all ones but is overwritten here with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it. 0x8 & 0x9 = 0x8, which is non-zero, so
                // one bit triggers both the static setup block and the item-text block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an item notification is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id decides which setter runs, and an unknown id returns false. For id 28 the Integer
        // is unboxed into the int setter.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupExam) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ExamListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupExam Item) {
        // This moves observation to the new item under local field 0, so later notifications reach
        // onFieldChange.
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
            // No executeBindings mask includes 0x2, so a new index changes nothing on screen and
            // is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ExamListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is likewise never tested. The listener is read at click time rather than
            // bound into a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.GroupExam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupExam Item, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Notifications for any other
        // property id return false and leave the text as it is.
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
            // Copying and zeroing under the lock means a setter running during binding sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbXmName = null;
        com.talvivik.ui.model.GroupExam item = mItem;

        // Mask 0x9 is the item bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the name stays null, and null is what setText receives.
                if (item != null) {
                    // read item.dlbXmName
                    itemDlbXmName = item.getDlbXmName();
                }
        }
        // The listener and font never depend on a variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback92);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbXmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.GroupExam item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.ExamListAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Copying the fields into locals first means the null check and the call use the same
        // listener, even if a setter runs meanwhile.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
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
