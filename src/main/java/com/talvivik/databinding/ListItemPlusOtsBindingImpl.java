/*
 * Fills a package card row from an OtsItem and forwards taps on its dataOuter layout to an
 * OtsListAdapter.OnItemClickListener. Each setter stores its value, sets one dirty bit under the
 * object lock, notifies its property id and asks for a rebind. executeBindings later takes the
 * bits and redraws views only when the item bit or the full-rebind bit is set. Index and listener
 * never cause a redraw: the click callback reads mItem, mIndex and mItemClickListener at tap time,
 * so a tap reports the values set most recently.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 index, 0x4 click listener, 0x8 type, 0x10 full rebind. OtsListAdapter hands the position, listener and type in as position, onItemClickListener and mode; rows of other adapters that pass another item or listener type keep their views empty.
 */
public class ListItemPlusOtsBindingImpl extends ListItemPlusOtsBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to slots 10 to 14 of the bindings
     * array. Slots 0 to 9 hold the views the layout tags for binding, and mapBindings fills all
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.layout, 10);
        sViewsWithIds.put(com.talvivik.R.id.layout1, 11);
        sViewsWithIds.put(com.talvivik.R.id.liveBatch, 12);
        sViewsWithIds.put(com.talvivik.R.id.price, 13);
        sViewsWithIds.put(com.talvivik.R.id.titleOuter, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback208;

    public ListItemPlusOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemPlusOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the layout used to mark these views. setRootTag then tags root
        // with this binding.
        this.dataOuter.setTag(null);
        this.mockOuter.setTag(null);
        this.pypOuter.setTag(null);
        this.sectionOuter.setTag(null);
        this.title.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSectionTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit. The
        // first executeBindings pass then writes every text and visibility and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending single bits. That is enough
                // because both masks executeBindings tests, 0x11 and 0x10, include 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flags, and again
        // after any setter or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Index, listener and type each answer to two ids, but the setter notifies only the first
        // of its pair (28, 36, 69). Item and listener also need a matching class, or the call
        // falls through and returns false. Index and type values are cast and unboxed to int, so
        // they must be non-null Integers.
        boolean variableSet = true;
        if ((35 == variableId) && variable instanceof com.talvivik.ui.model.OtsItem) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else if (28 == variableId || 77 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if ((36 == variableId || 76 == variableId) && variable instanceof com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener) {
            setItemClickListener((com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener) variable);
        }
        else if (69 == variableId || 74 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Of the four setter bits, 0x1 is the only one executeBindings tests, so only a new
            // item redraws the row.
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

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // A new listener does not re-attach mCallback208. The same callback stays on dataOuter
            // and looks the listener up on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called during this pass marks a
        // fresh rebind instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.OtsItem item = mItem;
        java.lang.String itemDlbPkgTitle = null;
        java.lang.String itemDlbPkgMocktest = null;
        java.lang.String itemDlbPkgSectionaltest = null;
        java.lang.String itemDlbPkgPyp = null;
        java.lang.String tvMockTestText = null;
        java.lang.String tvSectionTestText = null;
        java.lang.String tvPrevPaperText = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvOfferPriceText = null;
        int mockOuterVisibility = 0;
        int sectionOuterVisibility = 0;
        int pypOuterVisibility = 0;

        // 0x11 is the item bit plus the full-rebind bit. Example: after only setItemClickListener
        // the flags are 0x4, 0x4 & 0x11 is 0, and no text or visibility changes.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                    itemDlbPkgMocktest = item.getDlbPkgMocktest();
                    itemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                    itemDlbPkgPyp = item.getDlbPkgPyp();
                    // read @string/rupees_symbol + item.dlbPkgOfferprice, and the same for the full price
                    tvPriceText = tvPrice.getResources().getString(com.talvivik.R.string.rupees_symbol) + item.getDlbPkgOfferprice();
                    tvOfferPriceText = tvOfferPrice.getResources().getString(com.talvivik.R.string.rupees_symbol) + item.getDlbPkgPrice();
                    // The previous-paper text uses the formatted count, while the pyp row's
                    // visibility below tests the raw getDlbPkgPyp value.
                    tvPrevPaperText = item.getFormattedDlbPkgPyp() + " " + tvPrevPaper.getResources().getString(com.talvivik.R.string.pyp);
                }
                // These two lines run even when item is null. The counts stay null, so
                // concatenation yields the text "null" plus the label, and mockOuter and
                // sectionOuter go GONE because isEmpty(null) is true.
                tvMockTestText = itemDlbPkgMocktest + " " + tvMockTest.getResources().getString(com.talvivik.R.string.mock);
                tvSectionTestText = itemDlbPkgSectionaltest + " " + tvSectionTest.getResources().getString(com.talvivik.R.string.sectional);
                // each count row is GONE when its count is empty
                mockOuterVisibility = android.text.TextUtils.isEmpty(itemDlbPkgMocktest) ? android.view.View.GONE : android.view.View.VISIBLE;
                sectionOuterVisibility = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest) ? android.view.View.GONE : android.view.View.VISIBLE;
                pypOuterVisibility = android.text.TextUtils.isEmpty(itemDlbPkgPyp) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The callback is attached only on a full rebind, meaning the first pass after
        // construction or invalidateAll. Later passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback208);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mockOuter.setVisibility(mockOuterVisibility);
            this.pypOuter.setVisibility(pypOuterVisibility);
            this.sectionOuter.setVisibility(sectionOuterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDlbPkgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, tvMockTestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, tvOfferPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, tvPrevPaperText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, tvSectionTestText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since this binding creates one callback, with id 1. If setIndex
        // was never called, the listener receives 0, the int field default.
        com.talvivik.ui.model.OtsItem item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // a click with no listener set is dropped
        if ((itemClickListener) != (null)) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
