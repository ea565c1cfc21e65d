/*
 * Binds one DoubtCategory.CategoryList to a list row: the image URL, name and subject go into
 * three views, two fonts are applied, and a click on the outer card calls the adapter listener.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views tied to them.
 * The index and listener never reach a view; they are read only when a click arrives.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ListItemDobutBindingImpl extends ListItemDobutBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts views carrying these ids at indexes 4 and 5 of the bindings array.
        // Indexes 0 to 3 hold the root and the views found through their binding tags, which is
        // why the array size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback91;

    public ListItemDobutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDobutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable here is observed for changes. Indexes map
        // as arrow 5, dataOuter 0 (the root) and img 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing them. 0x8 alone is enough, because executeBindings
     * tests the mask 0x9 and so also rereads the item on this pass.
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

    /**
     * Maps variable ids 35, 28 and 36 to the item, index and listener setters; any other id
     * returns false and changes nothing. A wrong type throws ClassCastException, and a null for id
     * 28 throws NullPointerException when unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtCategory.CategoryList) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DobutAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observer is registered on the item, so later changes inside the same CategoryList object
     * reach the views only after setItem or invalidateAll runs again.
     */
    public void setItem(@Nullable com.talvivik.ui.model.DoubtCategory.CategoryList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no view-updating branch of executeBindings tests, so a new index only
     * changes what the next click reports.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DobutAdapter.OnItemClickListener ItemClickListener) {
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
        // Flags are copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemSubject = null;
        java.lang.String itemImage = null;
        com.talvivik.ui.model.DoubtCategory.CategoryList item = mItem;
        // If dirtyFlags has bit 0x1 or 0x8, it carries into this value, and a non-null item adds
        // both bits. The 0x9 checks below therefore pass whenever the item or the constant pass is
        // dirty. Example: setItem(null) gives 0x1, the check passes, and all three views receive
        // null.
        long dirtyFlagsOrItemNotNull = dirtyFlags | ((dirtyFlags & 0x9L) != 0 ? ((item) != (null) ? 0x9L : 0x0) : 0x0);

        if ((dirtyFlagsOrItemNotNull & 0x9L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback91);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlagsOrItemNotNull & 0x9L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.DoubtCategory.CategoryList item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.DobutAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Item, index and listener are read when the click happens, not at bind time, so the
        // latest setter values are used even if no rebind has run. sourceId is not checked because
        // only callback 1 is created.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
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
