/*
 * Binds one row of a result subject list. The name text shows the trimmed subject name from a
 * ResultSubject, and a click on the inner RelativeLayout reports the view, the row index and the
 * item to an item click listener. Setters and item change notifications OR bits into mDirtyFlags
 * (0x1 item, 0x2 index, 0x4 listener, 0x8 full refresh) and request a rebind. executeBindings then
 * takes and clears those bits and updates only the affected views. The index and listener are read
 * when the click happens, not during binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemResultSubjectBindingImpl extends ListItemResultSubjectBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hint_line is found by its id and placed in slot 3 of the four slots. It receives no
        // binding, and the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_line, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemResultSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped slots are 0 for the CardView root, 1 for rlQuiz, 2 for tvQuizname and 3 for
        // hintLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemResultSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local observable slot, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is part of every mask in executeBindings, so it alone
                // rebinds the font, the listener and the name.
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
        // variable ids: 35 item, 28 index, 36 itemClickListener
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.ResultSubject) variable);
        }
        else if (28 == variableId) {
            // The value must be a non-null Integer. It is unboxed for the int parameter of
            // setIndex, so null throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ResultSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.ResultSubject Item) {
        // Registers the item as observable slot 0, so its change notifications reach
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
        // The index is read only at click time, so its 0x2 bit matches no mask in executeBindings.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ResultSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.talvivik.ui.model.ResultSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.ResultSubject Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to any single property are ignored. Only a whole-item change refreshes the name.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes made during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.ResultSubject item = mItem;
        java.lang.String itemDlbSjName = null;
        java.lang.String tvQuiznameText = null;

        // Example: a subject name of "  Algebra " is shown as "Algebra", and a null item or a null
        // name shows an empty string.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.dlbSjName
                    itemDlbSjName = item.getDlbSjName();
                }

                // read (item.dlbSjName != null) ? item.dlbSjName.trim() : ""
                tvQuiznameText = itemDlbSjName != null ? itemDlbSjName.trim() : "";
        }
        // Runs only on a full refresh: the click listener and font depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback100);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, tvQuiznameText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.ResultSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.ResultSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A null listener makes the click do nothing. Otherwise the listener receives the clicked
        // view, the current index and the current item, which may be null.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
