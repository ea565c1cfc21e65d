/*
 * Binds a live-test row showing the test name, its date range and a button whose label depends on
 * both the item and the current date string. Setting the current date, item, index or listener
 * marks a bit and requests a rebind. executeBindings then recomputes only the texts whose inputs
 * changed, using the root view's context for the two item methods that need one. The button's
 * click wrapper is installed on a full invalidation, and a click sends the clicked view, the index
 * and the item to the adapter's listener.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the test name, its date range and the action label for the current date; the button passes index and item to the listener.
 */
public class LiveTestListingItemBindingImpl extends LiveTestListingItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 come from view ids; slots 0 to 3 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.llDate, 4);
        sViewsWithIds.put(com.talvivik.R.id.tvActive, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LiveTestListingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the four tag-found views and the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveTestListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the four tag-found views now that they are in the bindings array.
        this.btnStart.setTag(null);
        this.dateRange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x10 is the full-rebind flag and matches all three masks in executeBindings:
                // 0x10, 0x12 and 0x13.
                mDirtyFlags = 0x10L;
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
        // Ids 10, 35, 28 and 36 reach the setters, and any other id returns false. A null for id
        // 28 throws NullPointerException when it is unboxed into int.
        if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.SpeedTestItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.AdapterLiveTest.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        // Bit 0x1 appears only in the button mask 0x13, so a new date changes the button label but
        // not the name or the date range.
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem(@Nullable com.talvivik.ui.model.SpeedTestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.AdapterLiveTest.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        java.lang.String currentDate = mCurrentDate;
        com.talvivik.ui.model.SpeedTestItem item = mItem;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemFromToDate = null;
        java.lang.String itemButtonText = null;
        // 0x13 covers currentDate (0x1), item (0x2) and full rebind (0x10), while 0x12 leaves out
        // currentDate. Example: setCurrentDate alone gives 0x1. Since 0x1 & 0x13 = 0x1, the label
        // is recomputed, while 0x1 & 0x12 = 0 skips the name and the date range.
        if ((dirtyFlags & 0x13L) != 0) {
            if (item != null) {
                // Sits inside the item check because both values need a non-null item; when the
                // item is null they stay null and are written as null text below.
                if ((dirtyFlags & 0x12L) != 0) {
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                    // read item.getFromToDate(context)
                    itemFromToDate = item.getFromToDate(getRoot().getContext());
                }
                // read item.getButtonText(context, currentDate)
                itemButtonText = item.getButtonText(getRoot().getContext(), currentDate);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The wrapper is attached only under a full rebind; the callback reads the current
            // listener at click time.
            this.btnStart.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses 0x13 rather than 0x12 because the label also depends on currentDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, itemButtonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A new currentDate alone does not reach these two texts, since they depend on the
            // item only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRange, itemFromToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbTeName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Index and item are read when the click happens; with no listener set, the click does
        // nothing.
        com.talvivik.ui.model.SpeedTestItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.AdapterLiveTest.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentDate
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
