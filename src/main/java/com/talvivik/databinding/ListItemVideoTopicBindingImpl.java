/*
 * Binds a topic card of fifteen views, writing the topic name and the item's video, concept and
 * test strings into four text views. The colour, index, item and listener setters each mark a bit
 * and request a rebind. executeBindings copies the four strings when the item changes or on a full
 * invalidation, and it installs the card's click wrapper only on a full invalidation. No view here
 * shows the colour; the colour reaches the listener together with the index and item when the card
 * is clicked.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the topic name and its video, concept and test counts; card taps go to the listener with index, item and colour.
 */
public class ListItemVideoTopicBindingImpl extends ListItemVideoTopicBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 come from view ids. Slots 0 to 4 hold the card, the name text and the
        // video, concept and test text views, all found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.imgOuter, 5);
        sViewsWithIds.put(com.talvivik.R.id.info, 6);
        sViewsWithIds.put(com.talvivik.R.id.layoutcolor, 7);
        sViewsWithIds.put(com.talvivik.R.id.logo, 8);
        sViewsWithIds.put(com.talvivik.R.id.next, 9);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 10);
        sViewsWithIds.put(com.talvivik.R.id.progressText, 11);
        sViewsWithIds.put(com.talvivik.R.id.progressView, 12);
        sViewsWithIds.put(com.talvivik.R.id.rlProgress, 13);
        sViewsWithIds.put(com.talvivik.R.id.titleOuter, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemVideoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest id-mapped slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 1 is left out and slots
        // 2 to 4 come last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.tvVideo.setTag(null);
        this.tvConcept.setTag(null);
        this.tvTest.setTag(null);
        // Slot 1, the topic name text, stays in this class instead of going to the base
        // constructor.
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
                // 0x10 is the full-rebind flag and is present in both the listener mask 0x10 and
                // the text mask 0x14.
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
        // Ids 7, 28, 35 and 36 reach the four setters, and any other id returns false. Ids 7 and
        // 28 are unboxed into int, so a null for either throws NullPointerException.
        if (7 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.TopicItem) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.VideoTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        // Bit 0x1 is in neither mask of executeBindings; in this class the colour is read only
        // when a click is handled.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
    public void setItem(@Nullable com.talvivik.ui.model.TopicItem Item) {
        // Bit 0x4 is the only setter bit inside the text mask 0x14, so only a new item rewrites
        // the four strings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.VideoTopicAdapter.OnItemClickListener ItemClickListener) {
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
            // Flags are copied and cleared together under the lock, so bits set during this pass
            // survive to the next one.
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.TopicItem item = mItem;
        java.lang.String itemDlbToNameE = null;
        java.lang.String itemDlbToVideo = null;
        java.lang.String itemDlbToConcept = null;
        java.lang.String itemDlbToTest = null;
        // 0x14 is item (0x4) or full rebind (0x10). Example: setColor alone leaves the flags at
        // 0x1, and since 0x1 & 0x14 = 0 and 0x1 & 0x10 = 0, the pass changes no view. A null item
        // writes null to all four texts.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.dlbToNameE
                itemDlbToNameE = item.getDlbToNameE();
                // read item.dlbToVideo
                itemDlbToVideo = item.getDlbToVideo();
                // read item.dlbToConcept
                itemDlbToConcept = item.getDlbToConcept();
                // read item.dlbToTest
                itemDlbToTest = item.getDlbToTest();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Set once per full rebind; the callback below reads the current listener, so the
            // wrapper need not be reinstalled when the listener changes.
            this.dataOuter.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbToNameE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcept, itemDlbToConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTest, itemDlbToTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, itemDlbToVideo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item, index and colour are read at click time; if no listener is set, the click does
        // nothing.
        com.talvivik.ui.model.TopicItem item = mItem;
        int index = mIndex;
        int color = mColor;
        com.talvivik.ui.adapter.VideoTopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): index
        flag 2 (0x4L): item
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
