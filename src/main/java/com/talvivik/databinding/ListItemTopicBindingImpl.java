/*
 * Binds a topic row made of three views: a LinearLayout row, a radio button and a text view.
 * Setting the item, index or listener records a dirty bit and asks for a rebind. executeBindings
 * then writes the topic name from the item, and on a full invalidation it also installs two click
 * wrappers, one on the row and one on the radio button. Clicks come back through
 * _internalCallbackOnClick, which passes the clicked view with the current index and item to the
 * adapter's listener.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the topic name; taps on the row or its radio button go to the listener with index and item.
 */
public class ListItemTopicBindingImpl extends ListItemTopicBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by layout tag because no ids are mapped: 0 is the row, 1 the
        // radio button and 2 the topic name, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rlQuiz.setTag(null);
        this.selectedTopicCB.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell the row's wrapper and the radio button's wrapper apart, but the
        // callback below does not branch on them.
        mCallback2 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are created, so the pass it requests installs them rather
        // than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full rebind: it matches the listener mask 0x8 and the name mask
                // 0x9 in executeBindings.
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
        // Routes a variable by its numeric id; an unknown id changes nothing and returns false. A
        // null for id 28 throws NullPointerException when the Integer is unboxed for setIndex, and
        // a value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.TopicItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.TopicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 35, the same id setVariable routes to setItem, before
        // requesting the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // In this class the index drives no view and is read only when a click arrives, yet
        // setting it still marks bit 0x2 and asks for a rebind.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TopicAdapter.OnItemClickListener ItemClickListener) {
        // The click callback reads this field directly, so a new listener applies to the next
        // click even before any rebind runs.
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass marks a fresh round instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.TopicItem item = mItem;
        java.lang.String itemDlbToNameE = null;
        // 0x9 is item (0x1) or full rebind (0x8). A null item leaves the name null, and it is
        // written as null text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.dlbToNameE
                itemDlbToNameE = item.getDlbToNameE();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only under the full-rebind flag; changing the listener
            // variable does not reinstall them.
            this.rlQuiz.setOnClickListener(mCallback1);
            this.selectedTopicCB.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, itemDlbToNameE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so a click sees the latest values even while their
        // rebind is pending. With no listener set, the click is dropped. sourceId is not checked,
        // so a tap on the row and a tap on the radio button both reach onItemTopicClick, told
        // apart only by the view passed in.
        com.talvivik.ui.model.TopicItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.TopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemTopicClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
