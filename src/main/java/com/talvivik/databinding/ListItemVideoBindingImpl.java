/*
 * Binds a VideoItem row and routes its card click to a VideoAdapter listener. Setters store the
 * item, index or listener, raise a bit in mDirtyFlags and request a rebind. executeBindings then
 * consumes the bits and writes the title, plus the click listener and fonts on a full pass. The
 * item is also registered as observable slot 0, so a whole-object change reported by it marks the
 * title dirty without a new setItem. Clicks pass through mCallback73 to _internalCallbackOnClick,
 * which reads the current item, index and listener at click time.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.hms.roomkit.R;

public class ListItemVideoBindingImpl extends ListItemVideoBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgOuter, 3);
        sViewsWithIds.put(R.id.layoutcolor, 4);
        sViewsWithIds.put(R.id.titleOuter, 5);
        sViewsWithIds.put(R.id.playText, 6);
        sViewsWithIds.put(R.id.icons, 7);
        sViewsWithIds.put(R.id.lock, 8);
        sViewsWithIds.put(R.id.download, 9);
        sViewsWithIds.put(R.id.progressOuter, 10);
        sViewsWithIds.put(R.id.progressBar2, 11);
        sViewsWithIds.put(R.id.pause, 12);
        sViewsWithIds.put(R.id.stop, 13);
        sViewsWithIds.put(R.id.tvDownloadProgress, 14);
    }
    // listeners
    private final View.OnClickListener mCallback73;

    public ListItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-bind bit 0x8 alone. That bit satisfies both the 0x8 and 0x9
                // tests, so the first pass sets the listener, the fonts and the title.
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
            setItem((com.talvivik.ui.model.VideoItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.VideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.VideoItem Item) {
        // Moves the observable registration in slot 0 from the old item to the new one before
        // storing it, so changes in a replaced item stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index and listener setters raise bits 0x2 and 0x4, but no group in executeBindings
        // tests them. The click handler reads both fields when a click happens, so their latest
        // values apply without a rebind.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.VideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setItem, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.VideoItem Item, int fieldId) {
        // Only field id 0 dirties the title. A change reported for any other field returns false
        // and schedules nothing.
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
        // Take and clear the flags under the lock, so bits set during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.VideoItem item = mItem;
        java.lang.String javaLangStringItemDlbVTitleH = null;

        // 0x9 is the item bit 0x1 plus the full-bind bit 0x8. Example: after setItem alone the
        // flags are 0x1, so only the title is rewritten, and the fonts and listener are left as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.dlbVTitleH
                    javaLangStringItemDlbVTitleH = item.getDlbVTitleH();
                }
        }
        // The listener and fonts depend on no variable, so they are set only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

                this.dataOuter.setOnClickListener(mCallback73);
                com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_semibold));
        }
        // With a null item the title stays null and is still written to the name view.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringItemDlbVTitleH);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time rather than bind time, so a listener or index set
        // after the last pass still takes effect. sourceId is ignored because this layout has a
        // single callback.
        com.talvivik.ui.model.VideoItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.VideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Without a listener the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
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
