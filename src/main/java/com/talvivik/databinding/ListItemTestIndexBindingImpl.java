/*
 * Binds one entry of a question index. tvIndex shows the 1-based position, img is hidden only when
 * the answer status is non-empty and not "1", and view is visible only while the item is selected.
 * Unlike the other rows, this one observes its item: setItem registers it in slot 0, and its
 * change notifications reach onChangeItem. onChangeItem marks the whole item, the answer status or
 * the selected state as dirty. executeBindings then recomputes only the outputs whose masks
 * include those bits, and taps on dataOuter go to the listener's onTabClick.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemTestIndexBindingImpl extends ListItemTestIndexBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flags: 0x1 item, 0x2 index, 0x4 itemClickListener,
    // 0x8 item.dlbAwnserStatus, 0x10 item.selected, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ListItemTestIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root in slot 0 and the three bound views in slots 1 to 3, with no
        // extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and lies inside every mask used in executeBindings:
                // 0x39, 0x29, 0x31, 0x22 and 0x20.
                mDirtyFlags = 0x20L;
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
        // Ids 35, 28 and 36 select item, index and listener, and other ids return false; a null
        // index throws NullPointerException on unboxing.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.QuestionItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TestIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.QuestionItem Item) {
        // Registers the new item for change notifications in slot 0, and drops the previous one,
        // before storing it, so later notifications come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Index changes set 0x2, which the mask 0x22 picks up to rewrite tvIndex.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TestIndexAdapter.OnItemClickListener ItemClickListener) {
        // The listener bit 0x4 drives no view; the listener is read only on click.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the item, is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.QuestionItem Item, int fieldId) {
        // Field id 0 means the whole item changed, so it is handled like a new item (0x1); 11
        // marks the answer status (0x8), 52 marks the selected state (0x10), and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so concurrent changes carry over to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.QuestionItem item = mItem;
        int index = mIndex;
        java.lang.String itemDlbAwnserStatus = null;
        boolean itemDlbAwnserStatusEmpty = false;
        java.lang.String indexConcatIdx = null;
        int itemSelectedInt0InvisibleInt8 = 0;
        int itemDlbAwnserStatusEmptyInt0Int8 = 0;
        boolean itemDlbAwnserStatusEquals1 = false;
        boolean itemDlbAwnserStatusEqualsItemCorrectPos = false;
        boolean itemSelected = false;

        // 0x39 covers item, answer status, selected state and full rebind; a pass for an index or
        // listener change alone skips the item reads.
        if ((dirtyFlags & 0x39L) != 0) {

            // 0x29 means the item, the answer status or a full rebind; a null item gives a null
            // status, which counts as empty.
            if ((dirtyFlags & 0x29L) != 0) {

                // read item.dlbAwnserStatus
                itemDlbAwnserStatus = item != null ? item.getDlbAwnserStatus() : null;
                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusEmpty = android.text.TextUtils.isEmpty(itemDlbAwnserStatus);
                if(itemDlbAwnserStatusEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x31 means the item, the selected state or a full rebind; a null item counts as not
            // selected.
            if ((dirtyFlags & 0x31L) != 0) {

                // read item.selected
                itemSelected = item != null ? item.isSelected() : false;
                if(itemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read (item.selected) ? (View.VISIBLE) : (View.INVISIBLE)
                itemSelectedInt0InvisibleInt8 = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read ("") + (index + 1)
                indexConcatIdx = ("") + (index + 1);
        }
        // item.dlbAwnserStatus.equals("1") is only read when the status is not empty
        if ((dirtyFlags & 0x400L) != 0 && itemDlbAwnserStatus != null) {
            itemDlbAwnserStatusEquals1 = itemDlbAwnserStatus.equals("1");
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // read (TextUtils.isEmpty(item.dlbAwnserStatus)) ? (true) : (item.dlbAwnserStatus.equals("1"))
            itemDlbAwnserStatusEqualsItemCorrectPos = ((itemDlbAwnserStatusEmpty) ? (true) : (itemDlbAwnserStatusEquals1));
            if(itemDlbAwnserStatusEqualsItemCorrectPos) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // read (that result) ? View.VISIBLE : View.INVISIBLE
            itemDlbAwnserStatusEmptyInt0Int8 = ((itemDlbAwnserStatusEqualsItemCorrectPos) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener and the semibold font on tvIndex are applied only on a full
            // rebind.
            this.dataOuter.setOnClickListener(mCallback3);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvIndex, this.tvIndex.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // img visibility follows the answer-status result computed above.
            this.img.setVisibility(itemDlbAwnserStatusEmptyInt0Int8);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, indexConcatIdx);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The marker view shows or hides with the selected state.
            this.view.setVisibility(itemSelectedInt0InvisibleInt8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.talvivik.ui.model.QuestionItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.TestIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Without a listener the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // Calls onTabClick rather than onItemClick, passing the clicked view, the current
            // index and the item.
            itemClickListener.onTabClick(callbackArg_0, index, item);
        }
    }
}
