/*
 * Binds one coupon row: it fills the discount and code text views from a CouponList item and sets
 * a bold sans font on ten text views. The constructor maps the inflated views into an index array
 * and passes the named ones to the base class. It keeps five unnamed ones locally, then calls
 * invalidateAll, so the first executeBindings pass applies fonts and text together. A later
 * setItem marks only the item bit, so the next pass refreshes the two texts without reapplying
 * fonts. Every read and write of mDirtyFlags inside a method holds the instance lock.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.adapter.CouponAdapter;

public class LayoutCouponListBindingImpl extends LayoutCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed indices 11 to 13 of
        // the bindings array. The other indices are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerHeader, 11);
        sViewsWithIds.put(R.id.cardDiscount, 12);
        sViewsWithIds.put(R.id.devider, 13);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public LayoutCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the named views in its own parameter order, so each index passed
        // here must match the slot mapBindings filled. The local field count is 0 because no
        // observable object is watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (View) bindings[13]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Indices 0, 1, 5, 7 and 9 have no field in the base class, so they are kept here.
        // Clearing the tags afterwards removes the markers mapBindings used to find each view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvApply.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvHrs.setTag(null);
        this.tvMin.setTag(null);
        this.tvPerDiscount.setTag(null);
        this.tvSec.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit, so the first pass applies both the fonts and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that forces every binding. It replaces any pending flags rather
                // than adding to them.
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((CouponList) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((CouponAdapter.OnCouponClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass reads code and discount again. It then notifies listeners of
     * property 35 and schedules a rebind.
     */
    public void setItem(@Nullable CouponList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }
    public void setItemClickListener(@Nullable CouponAdapter.OnCouponClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A flag set while the pass runs is
            // therefore kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponList item = mItem;
        String discountValueStr = null;
        String code = null;

        // 0x9 combines the item bit 0x1 with the all bit 0x8. For example, after only setItem,
        // dirtyFlags is 0x1, so 0x1 & 0x9 is non-zero and the texts update, while 0x1 & 0x8 is 0
        // and the font block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.code
                    code = item.getCode();
                    // read item.dlbCpnValue
                    discountValueStr = item.getDlbCpnValue();
                }
            // For example, a dlbCpnValue of "15" becomes the display text "15%".
            discountValueStr = discountValueStr + "%";
        }
        // The fonts depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvApply, this.tvApply.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvDiscount, this.tvDiscount.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvHrs, this.tvHrs.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvMin, this.tvMin.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvPerDiscount, this.tvPerDiscount.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvSec, this.tvSec.getResources().getString(R.string.font_sans_bold));
        }
        // tvDiscount gets the percent text and tvPerDiscount gets the coupon code.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountValueStr);
            TextViewBindingAdapter.setText(this.tvPerDiscount, code);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
