/*
 * Binds a play-video list row. The item's dlbVTitleH value goes into name, logo and name get fixed
 * fonts on the first pass, and a click on dataOuter reaches the adapter listener's onItemClick
 * with the clicked view, the index and the item. The item is watched: setItem registers it in
 * local-field slot 0, and a whole-item change notification marks bit 0x1 so the title is re-read.
 * Setters and that notification set dirty bits (0x1 item, 0x2 index, 0x4 listener, 0x8 full
 * refresh) and request a rebind. executeBindings then takes and clears the bits and redoes only
 * the matching updates.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemPlayVideoBindingImpl extends ListItemPlayVideoBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views found by id; slots 0 to 2 come from views the layout tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.playText, 6);
    }
    // listeners
    private final View.OnClickListener mCallback107;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot for each view reference the base class
        // declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local-field slot, which setItem uses to watch the item.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 only. Every branch of executeBindings tests a mask that
     * includes 0x8, so this redoes all bindings.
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
     * Uses the same variable ids as the other list rows: 35 for item, 28 for index and 36 for the
     * listener. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.VideoItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PlayVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.VideoItem Item) {
        // Moves the change listener in slot 0 from the previous item to this one, so the item's
        // notifications arrive in onFieldChange. Passing null just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so only the click handler sees the new index.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PlayVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the item set in setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty. A notification naming one property returns false and
     * sets no bit, so the title isn't re-read for it.
     */
    private boolean onChangeItem(com.talvivik.ui.model.VideoItem Item, int fieldId) {
        // field id 0 means every property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.VideoItem item = mItem;
        java.lang.String itemDlbVTitleH = null;

        // After a whole-item change only 0x1 is set: this block and the setText below run, but the
        // 0x8 font block does not.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the title null, and null is what setText receives.
                if (item != null) {
                    // read item.dlbVTitleH
                    itemDlbVTitleH = item.getDlbVTitleH();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, because the callback reads mItem, mIndex and mItemClickListener at
            // click time.
            this.dataOuter.setOnClickListener(mCallback107);
            android.widget.TextView textView0 = this.logo;
            com.talvivik.binding.DataBindingAdapter.setFont(textView0, textView0.getResources().getString(R.string.font_sans_bold));
            android.widget.TextView textView1 = this.name;
            com.talvivik.binding.DataBindingAdapter.setFont(textView1, textView1.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbVTitleH);
        }
    }
    // callback impl from the listener at index position 1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.VideoItem item = mItem;
        // callbackArg_0
        android.view.View callbackArg_00 = callbackArg_0;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.PlayVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Clicks that arrive before a listener is set are ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Passes the clicked view with the index and item held at the moment of the click.
            itemClickListener.onItemClick(callbackArg_00, index, item);
        }
    }
}
