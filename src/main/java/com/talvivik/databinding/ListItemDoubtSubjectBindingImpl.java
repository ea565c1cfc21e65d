/*
 * Binds one subject row: it shows the GroupSubject's name in tvQuizname and passes clicks on
 * rlQuiz to the listener with the item and index. setItem also registers the item as observed
 * field 0, so a change the item reports comes back through onFieldChange and onChangeItem and
 * marks bit 0x1. executeBindings copies and clears mDirtyFlags under lock. Bit 0x1 rereads the
 * name and sets the text, and 0x8, set by invalidateAll, applies the click listener and the font.
 * Changes to the index or listener only mark bits, and both are read at click time.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ListItemDoubtSubjectBindingImpl extends ListItemDoubtSubjectBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    public ListItemDoubtSubjectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card in 0, the layout in 1, the name in 2 and the logo, found by id, in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the item only.
        super(bindingComponent, root, 1
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback40 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, which also matches mask 0x9, so the first pass sets the name text
        // as well, null until an item is bound.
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
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupSubject) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DoubtSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupSubject Item) {
        // Swaps the object observed in slot 0, so changes from a previously bound item stop
        // marking this row dirty.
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
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DoubtSubjectAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and returns true, which leads to a rebind; any other
     * field id returns false and causes no update.
     */
    private boolean onChangeItem(com.talvivik.ui.model.GroupSubject Item, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String itemName = null;
        com.talvivik.ui.model.GroupSubject item = mItem;

        // Mask 0xb lets index changes in, but the inner 0x9 test limits the read to an item change
        // or full invalidation. For example, setIndex alone sets 0x2, which passes 0xb and fails
        // 0x9, so nothing is read or set.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item the name stays null, and the text view is cleared below.
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback40);
            final String tvQuiznameFont = tvQuizname.getResources().getString(R.string.font_sans_semibold);
            DataBindingAdapter.setFont(this.tvQuizname, tvQuiznameFont);
        }
        // After setItem the flags are 0x1. 0x1 & 0x9 is nonzero, so the text updates, while 0x1 &
        // 0x8 is zero, so the listener and font are not applied again.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.GroupSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.DoubtSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A null listener drops the click; the item and index are the values held at click time.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
