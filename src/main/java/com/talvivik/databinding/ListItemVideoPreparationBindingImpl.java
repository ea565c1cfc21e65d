/*
 * Binds a preparation-category card of fifteen views and writes one value into them: the category
 * name from the item, placed in the private text view in slot 1. The index, item and listener
 * setters each mark a bit and request a rebind. executeBindings refreshes the name when the item
 * changes or on a full invalidation, and it attaches the click wrapper to the card only on a full
 * invalidation. A card click passes the clicked view, the current index and the current item to
 * onItemClick.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the category name; card taps go to the listener with index and item. The adapter sets logo, colours and icons.
 */
public class ListItemVideoPreparationBindingImpl extends ListItemVideoPreparationBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 come from view ids. Slots 0 and 1, the card and the name text, are found
        // by tag, and all of these numbers must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.imgOuter, 2);
        sViewsWithIds.put(com.talvivik.R.id.info, 3);
        sViewsWithIds.put(com.talvivik.R.id.layoutcolor, 4);
        sViewsWithIds.put(com.talvivik.R.id.logo, 5);
        sViewsWithIds.put(com.talvivik.R.id.next, 6);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 7);
        sViewsWithIds.put(com.talvivik.R.id.progressText, 8);
        sViewsWithIds.put(com.talvivik.R.id.progressView, 9);
        sViewsWithIds.put(com.talvivik.R.id.rlProgress, 10);
        sViewsWithIds.put(com.talvivik.R.id.titleOuter, 11);
        sViewsWithIds.put(com.talvivik.R.id.tvConcept, 12);
        sViewsWithIds.put(com.talvivik.R.id.tvTest, 13);
        sViewsWithIds.put(com.talvivik.R.id.tvVideo, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemVideoPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots in all, since the id map ends at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not passed to the base constructor; it is kept in the private field
        // mboundView1 below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the two tag-found views once they sit in the bindings array.
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. Both 0x8 & 0xa and 0x8 & 0x8 are non-zero, so a
                // full pass writes the name and installs the listener.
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
        // Ids 28, 35 and 36 reach the setters, and any other id returns false. A null for id 28
        // throws NullPointerException when it is unboxed to int.
        if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.VideoPreparationItem) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PreparationVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Bit 0x1 is in neither mask of executeBindings; the index is used only when a click is
        // handled.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItem(@Nullable com.talvivik.ui.model.VideoPreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PreparationVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.VideoPreparationItem item = mItem;
        java.lang.String itemDlbCName = null;
        // 0xa is item (0x2) or full rebind (0x8). Example: after setIndex alone the flags are 0x1,
        // and 0x1 & 0xa = 0, so the name text is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.dlbCName
                itemDlbCName = item.getDlbCName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback looks up the listener at click time, so the wrapper is set once per
            // full rebind rather than on each setItemClickListener.
            this.dataOuter.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item writes null here, which clears the category name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbCName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read when the click fires; with no listener set, the click has no effect.
        int index = mIndex;
        com.talvivik.ui.model.VideoPreparationItem item = mItem;
        com.talvivik.ui.adapter.PreparationVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): item
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
