/*
 * Binds a test row: the item's name fills an unnamed TextView and a tap on the root LinearLayout
 * reaches the listener with the current index and item. Each setter stores its value, sets one
 * dirty bit and requests a rebind; executeBindings writes only the parts whose bits are set.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the test name; the adapter writes the dates. Row taps reach the listener with index and item.
 */
public class TestListingItemBindingImpl extends TestListingItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold these IDs; slot 0 is the root and slot 1 the tagged name TextView,
        // giving 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.dateRange, 2);
        sViewsWithIds.put(com.talvivik.R.id.tvActive, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TestListingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the public dateRange and tvActive fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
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
                // Bit 0x8 means full refresh: the next pass attaches the click listener and sets
                // the name.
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
        // Each ID matches the one its setter notifies; a null index throws NullPointerException on
        // unboxing.
        if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.PlusOtsItem) variable);
        }
        else if (38 == variableId) {
            setListener((com.talvivik.ui.dashboard_new.adapters.AdapterTestShow.OnTestClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by neither branch of executeBindings; the index is read at tap time.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread the name, not this call.
     */
    public void setItem(@Nullable com.talvivik.ui.model.PlusOtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4 updates no view; the tap handler reads mListener itself.
     */
    public void setListener(@Nullable com.talvivik.ui.dashboard_new.adapters.AdapterTestShow.OnTestClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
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
        com.talvivik.ui.model.PlusOtsItem item = mItem;
        java.lang.String itemDlbTeName = null;
        // 0xa covers item (0x2) and full refresh (0x8): after setItem alone the flags are 0x2, 0x2
        // & 0xa is nonzero, so the name is reread; a null item leaves it null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.dlbTeName
                itemDlbTeName = item.getDlbTeName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full refresh; setListener changes only where the tap goes, not this
            // listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbTeName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so values set since the last pass already apply; sourceId
        // goes unchecked as there is one callback.
        int index = mIndex;
        com.talvivik.ui.model.PlusOtsItem item = mItem;
        com.talvivik.ui.dashboard_new.adapters.AdapterTestShow.OnTestClickListener listener = mListener;
        // No listener set means the tap is dropped.
        if (listener != null) {
            listener.onTestClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
