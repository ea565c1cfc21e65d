/*
 * Binds a category card: the subject's name fills the title, and a click on the inner
 * RelativeLayout calls the listener with the clicked view, the index and the item. Each setter
 * stores its value, sets a dirty bit (0x1 item, 0x2 index, 0x4 listener) and requests a rebind.
 * executeBindings takes those bits and updates only the title, unless 0x8, the full-rebind bit, is
 * set.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemHomeCategoryBindingImpl extends ListItemHomeCategoryBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has no binding tag, so it is found by id and placed at index 3; it gets no
        // bound value.
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    /**
     * Attached to rlQuiz on a full rebind; clicks return through _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 is the card, 1 the RelativeLayout, 2 the title, 3 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot, 0, observes the GroupSubject.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the three tag-located views are cleared; the logo was found by id.
        this.cardView.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        mCallback111 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks checked in executeBindings, so the first pass sets both the
                // listener and the title.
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
        // A null index throws NullPointerException on unboxing, and unlisted ids return false
        // without changing state.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.GroupSubject) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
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
        // Registration in slot 0 routes the subject's change notifications to onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.GroupSubject Item, int fieldId) {
        // Only field id 0, a change to the whole subject, marks the title dirty; other field ids
        // are ignored.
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
            // Flags are taken and cleared under the lock, so setters running during the pass mark
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.talvivik.ui.model.GroupSubject item = mItem;

        // 0x9 covers a new item and a full rebind; a null item leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener is set once. The index and listener bits never cause view work, since both
        // are read on click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.GroupSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.design.adapter.HomeCategoryAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Item, index and listener are read at click time; without a listener the click does
        // nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
