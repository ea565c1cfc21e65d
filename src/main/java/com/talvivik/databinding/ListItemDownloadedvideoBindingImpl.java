/*
 * Wires a downloaded-video row to its views and variables. The public constructor collects views
 * into a slot array, the private one casts the slots into the superclass fields, and setters
 * record which variable changed in a bit mask before requesting a rebind. executeBindings consumes
 * that mask, but only the full pass does visible work: it applies fonts and attaches one click
 * callback to the inner layout. A click goes through _internalCallbackOnClick, which forwards the
 * current index and item to the adapter listener. Every method that reads or writes the mask does
 * so under the instance lock.
 */
package com.talvivik.databinding;

import android.view.View;

import live.hms.roomkit.R;

public class ListItemDownloadedvideoBindingImpl extends ListItemDownloadedvideoBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 5 to 16 for the views found by id. Slots 0 to 4 hold the
     * root card and the views located through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOuter, 5);
        sViewsWithIds.put(R.id.layoutcolor, 6);
        sViewsWithIds.put(R.id.titleOuter, 7);
        sViewsWithIds.put(R.id.deleteVideo, 8);
        sViewsWithIds.put(R.id.icons, 9);
        sViewsWithIds.put(R.id.lock, 10);
        sViewsWithIds.put(R.id.download, 11);
        sViewsWithIds.put(R.id.progressOuter, 12);
        sViewsWithIds.put(R.id.progressBar2, 13);
        sViewsWithIds.put(R.id.pause, 14);
        sViewsWithIds.put(R.id.stop, 15);
        sViewsWithIds.put(R.id.tvDownloadProgress, 16);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.view.View.OnClickListener mCallback68;

    public ListItemDownloadedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, one more than the highest slot in sViewsWithIds; adding a view
        // needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass parameter order, not in slot order. For example,
     * deleteVideo comes from slot 8 and download from slot 11.
     */
    private ListItemDownloadedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // The tags used to locate these views are cleared, then setRootTag stores this binding on
        // the root so it can be fetched from the row view later.
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.pkgDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // The final call marks everything dirty, so the first pass applies the fonts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 stands for a full rebind, so it replaces
                // the initial all-ones value and any single-variable bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 35, 28 and 36 select item, index and listener. Any other id returns false so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.app.model.OfflineData) variable);
        }
        else if (28 == variableId) {
            // This is an unboxing cast: a null or non-Integer value throws instead of returning
            // false.
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.LocalDownloadListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talvivik.ui.app.model.OfflineData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The variable bits are 0x1 for item, 0x2 for index and 0x4 for listener.
            // executeBindings makes no view update for them, because these values are read only
            // when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
    public void setItemClickListener(com.talvivik.ui.adapter.LocalDownloadListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
            // The listener is attached once, on the full pass. Later item or listener changes need
            // no reattachment, because the callback reads the fields at click time.
            this.mboundView1.setOnClickListener(mCallback68);
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.pkgDesc, this.pkgDesc.getResources().getString(R.string.font_sans_regular));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.app.model.OfflineData item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.LocalDownloadListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        // A null listener means the click is ignored, while a null item is still forwarded.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
