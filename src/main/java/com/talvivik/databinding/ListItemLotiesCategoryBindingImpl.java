/*
 * Binds a category row, mainly by making the rlQuiz layout clickable. A click passes the clicked
 * view, the index and the GroupSubject to a click listener. The item is registered as an
 * observable at local field 0, so its change events set dirty bit 0x1. The text and animation
 * views are only located here and are never filled with data. Setters store a value, mark a bit
 * and request a rebind, and executeBindings acts only on the full-refresh bit.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemLotiesCategoryBindingImpl extends ListItemLotiesCategoryBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids map to slots 2 to 4, so those views are found by id, while slots 0 and 1
        // come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quizname, 2);
        sViewsWithIds.put(R.id.iv_txt_2, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemLotiesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLotiesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves slot 0 for the observed item.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the two tag-mapped views have a binding tag to clear; views found by id are left as
        // they are.
        this.cardView.setTag(null);
        this.rlQuiz.setTag(null);
        setRootTag(root);
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, the only bit executeBindings tests.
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
            // The Integer is unboxed, so a null index is not accepted.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.design.adapter.HomeCategoryAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.GroupSubject Item) {
        // This must run before the field is assigned: it moves observation at slot 0 from the
        // previous item to the new one, so later property changes reach onChangeItem.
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
    public void setItemClickListener(@Nullable com.talvivik.ui.design.adapter.HomeCategoryAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupSubject Item, int fieldId) {
        // field id 0 means all properties of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property return false and set no dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock keeps setter calls made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full refresh; item, index and listener changes need
        // no view update, because the click reads them when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Item, index and listener are read at click time, so the latest setter values apply.
        com.talvivik.ui.model.GroupSubject item = mItem;
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        com.talvivik.ui.design.adapter.HomeCategoryAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A click with no listener set does nothing.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // 0x1 item, 0x2 index, 0x4 itemClickListener, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
