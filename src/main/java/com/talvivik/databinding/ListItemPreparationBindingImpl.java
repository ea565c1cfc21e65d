/*
 * Fills a preparation card from a PreparationItem: the title, a logo image loaded from the item's
 * group logo string through DataBindingAdapter.setSrcUrl, and the video and test counts with their
 * labels. Colour, index, item and listener each have a setter that marks a dirty bit and requests
 * a rebind. Only the item bit and the full-rebind bit make executeBindings touch views. A tap on
 * mboundView5 reads the current item, index, colour and listener at that moment, so colour and
 * index changes need no redraw.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 colour, 0x2 index, 0x4 item, 0x8 click listener, 0x10 full rebind. PreparationAdapter hands the item and listener in as obj and onItemClickListener; a tap on the details button goes to the listener with the colour.
 */
public class ListItemPreparationBindingImpl extends ListItemPreparationBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 23 of the 24-slot bindings array are views found by id. Slots 0 to 5 are tagged
     * views that bindings write to, with slot 0 the CardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.btns, 6);
        sViewsWithIds.put(com.talvivik.R.id.buyNow, 7);
        sViewsWithIds.put(com.talvivik.R.id.freeTrial, 8);
        sViewsWithIds.put(com.talvivik.R.id.imgOuter, 9);
        sViewsWithIds.put(com.talvivik.R.id.info, 10);
        sViewsWithIds.put(com.talvivik.R.id.ivMore, 11);
        sViewsWithIds.put(com.talvivik.R.id.layoutcolor, 12);
        sViewsWithIds.put(com.talvivik.R.id.offerTimeOuter, 13);
        sViewsWithIds.put(com.talvivik.R.id.offerprice, 14);
        sViewsWithIds.put(com.talvivik.R.id.price, 15);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 16);
        sViewsWithIds.put(com.talvivik.R.id.progressText, 17);
        sViewsWithIds.put(com.talvivik.R.id.progressView, 18);
        sViewsWithIds.put(com.talvivik.R.id.rlProgress, 19);
        sViewsWithIds.put(com.talvivik.R.id.titleOuter, 20);
        sViewsWithIds.put(com.talvivik.R.id.tvConcept, 21);
        sViewsWithIds.put(com.talvivik.R.id.tvOfferName, 22);
        sViewsWithIds.put(com.talvivik.R.id.tvOfferTime, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback209;

    public ListItemPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListItemPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the tagged views. setRootTag then tags root with this
        // binding.
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTest.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x10 set, so the first pass fills the title, logo and counts and attaches
        // mCallback209.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because both masks tested in executeBindings, 0x14 and
                // 0x10, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings swaps the flags to 0. Any later setter makes it true
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Item and listener each answer to two ids, yet their setters notify only 75 and 76. No
        // branch checks the value's class, so a wrong type throws ClassCastException, and a null
        // index fails when unboxed to int.
        boolean variableSet = true;
        if (7 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (75 == variableId || 35 == variableId) {
            setItem((com.talvivik.ui.model.PreparationItem) variable);
        }
        else if (76 == variableId || 36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PreparationAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Colour is in no mask tested by executeBindings. It reaches the listener only through
            // the click callback.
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

    public void setItem(@Nullable com.talvivik.ui.model.PreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit, which together with 0x10 makes up mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PreparationAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps under the lock, so bits set by a setter during this pass lead to another pass
            // instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.PreparationItem item = mItem;
        java.lang.String itemDlbPkgTitle = null;
        java.lang.String itemGroupLogo = null;
        java.lang.String tvVideoText = null;
        java.lang.String tvTestText = null;

        // 0x14 is item (0x4) plus full rebind (0x10). Example: setColor alone leaves the flags at
        // 0x1, 0x1 & 0x14 is 0, and no view is written. A group video count of 12 shows as "12 "
        // followed by the videos string.
        if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                    itemGroupLogo = item.getGroupLogo();
                    // read item.groupVideo + " " + @string/videos, and the same for the tests
                    tvVideoText = item.getGroupVideo() + " " + tvVideo.getResources().getString(com.talvivik.R.string.videos);
                    tvTestText = item.getGroupTest() + " " + tvTest.getResources().getString(com.talvivik.R.string.tests);
                }
        }
        // Attached once per full rebind. The same callback stays on mboundView5 afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback209);
        }
        // With item null all four values are null: the title and count texts are cleared, and
        // setSrcUrl receives null for the logo.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbPkgTitle);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView2, itemGroupLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTest, tvTestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, tvVideoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is this binding's only callback id. Index is 0 and
        // colour is null if their setters were never called.
        com.talvivik.ui.model.PreparationItem item = mItem;
        int index = mIndex;
        java.lang.String color = mColor;
        com.talvivik.ui.adapter.PreparationAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // a click with no listener set is dropped
        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, index, color, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): index
        flag 2 (0x4L): item
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
