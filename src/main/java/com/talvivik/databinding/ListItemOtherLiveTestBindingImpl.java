/*
 * Binds one row of other live tests: a CurrentLiveItem's dlbTeName and group name go into
 * mboundView1 and time. A tap on the row layout calls the adapter's OnItemClickListener with the
 * current index and item. Setters set dirty bits (item 0x1, index 0x2, listener 0x4) and request a
 * rebind. executeBindings copies and clears the bits, rewrites the texts when item or
 * full-invalidation bit 0x8 is present, and sets fonts and the click listener only on full
 * invalidation.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemOtherLiveTestBindingImpl extends ListItemOtherLiveTestBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: nothing is included, and every bound view is found by its binding tag, so
        // no id map is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ListItemOtherLiveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, all filled by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOtherLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btn, slot 0 is the root dataOuter and slot 2 is time; slot 1 is kept as
        // mboundView1 below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btn.setTag(null);
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 and the 0x9 masks in executeBindings, so fonts, the
                // listener and both texts are all bound.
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
            setItem((com.talvivik.ui.model.CurrentLiveItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.OtherLiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both masks, so no view changes. The index is used only when a click is
     * forwarded.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItem(@Nullable com.talvivik.ui.model.CurrentLiveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4 redraws nothing; the listener is read only when dataOuter is tapped.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.OtherLiveTestAdapter.OnItemClickListener ItemClickListener) {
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
        // The copy and clear happen under the lock, so a setter running during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemDlbTeName = null;
        com.talvivik.ui.model.CurrentLiveItem Item = mItem;
        java.lang.String mItemGroupName = null;

        // For example, after only setIndex the flags are 0x2, 0x2 & 0x9 is 0, and neither text is
        // read.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, both texts are set to null.
                if (Item != null) {
                    // read item.dlbTeName
                    mItemDlbTeName = Item.getDlbTeName();
                    mItemGroupName = Item.getGroupName();
                }
        }

        // No setter sets 0x8, so this runs only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btn, btn.getResources().getString(R.string.font_sans_regular));
            this.dataOuter.setOnClickListener(mCallback45);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, mboundView1.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.time, time.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, mItemGroupName);
        }
    }

    /**
     * Reads all three fields when the tap happens. The single callback means sourceId is not
     * checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.CurrentLiveItem mItem = this.mItem;
        // index
        int mIndex = this.mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.OtherLiveTestAdapter.OnItemClickListener mItemClickListener = this.mItemClickListener;
        boolean itemItemClickListenerNonNull = false;


        // With no listener set, the tap is ignored.
        itemItemClickListenerNonNull = (mItemClickListener) != (null);
        if (itemItemClickListenerNonNull) {
            mItemClickListener.onItemClick(callbackArg_0, mIndex, mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
