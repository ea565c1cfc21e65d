/*
 * Binds one concept row: the title text comes from the item, falling back from one title field to
 * another, and a tap on the card calls the ConceptAdapter listener with the item and index.
 * Setters record dirty bits and request a rebind. executeBindings applies fonts and the click
 * listener once on a full rebind (bit 0x8) and rewrites the title whenever the item was set or a
 * full rebind is pending. The item is not observed, so changes inside a ConceptItem appear only
 * after setItem is called again or the binding is invalidated.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemConceptBindingImpl extends ListItemConceptBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views that have no binding expressions are found by id at slots 3 to 7 of the 8
        // slots requested from mapBindings. Slots 0 to 2 hold the root card, the logo and the
        // title text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.icons, 6);
        sViewsWithIds.put(R.id.lock, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 1 is the only callback, which is why _internalCallbackOnClick never looks at the
     * id.
     */
    private final View.OnClickListener mCallback115;

    /**
     * Bit 0x4 drives no view; the listener is read only at click time.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ConceptAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public ListItemConceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: setItem registers nothing, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks that write views (0x8 and 0x9), so this one bit
                // redoes the fonts, the listener and the title.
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
        // Routes id 35 to setItem, 28 to setIndex and 36 to setItemClickListener, and returns
        // false for any other id. A null for id 28 fails when it is unboxed to int.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.ConceptItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ConceptAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is only stored, not registered. Bit 0x1 falls in mask 0x9, so only the title is
     * recomputed.
     */
    public void setItem(@Nullable com.talvivik.ui.model.ConceptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no view mask; the index matters only when the card is tapped.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No local fields exist, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so updates made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.ConceptItem item = mItem;
        boolean itemDlbCcTitleHIsEmpty = false;
        java.lang.String title = null;
        java.lang.String itemDlbCcTitleH = null;
        java.lang.String itemDlbCcTitleE = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.dlbCcTitleH
                itemDlbCcTitleH = item.getDlbCcTitleH();
            }

            // read android.text.TextUtils.isEmpty(item.dlbCcTitleH)
            itemDlbCcTitleHIsEmpty = android.text.TextUtils.isEmpty(itemDlbCcTitleH);
            // Bit 0x20 is set in the local copy only when dlbCcTitleH is null or empty, so
            // dlbCcTitleE is fetched only when it will be used.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDlbCcTitleHIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, a dlbCcTitleH of "" and a dlbCcTitleE of "Intro" give the title "Intro". A
        // null item leaves both fields null, so the title is null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.dlbCcTitleE
                itemDlbCcTitleE = item.getDlbCcTitleE();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // falls back to dlbCcTitleE when dlbCcTitleH is empty
            title = itemDlbCcTitleHIsEmpty ? itemDlbCcTitleE : itemDlbCcTitleH;
        }
        // Fonts and the card click listener are set only on a full rebind, never on an item change
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback115);
            com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    /**
     * Every click, whatever its source id, passes the clicked view and the current index and item
     * to the listener; with no listener nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.model.ConceptItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.ConceptAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): item.dlbCcTitleH not empty
        flag 5 (0x20L): item.dlbCcTitleH empty
    flag mapping end*/
}
