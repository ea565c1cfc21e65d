/*
 * Binds one package list row. A PackageItem's name, order id, expiry date, start date and amount
 * go into text views, and a tap on the card calls the adapter's OnItemClickListener. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits under the lock and redraws only what they cover. Item text depends
 * on bit 0x1, while fonts and the click listener are applied only on a full invalidation (bit
 * 0x10). The click path reads item, index, color and listener when the tap happens, so index,
 * color and listener need no redraw to take effect.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemMyPackageBindingImpl extends ListItemMyPackageBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the three views that have ids but no binding expressions. Each id maps to its slot (9
     * to 11) in the bindings array, so mapBindings can find them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line_2, 9);
        sViewsWithIds.put(R.id.img_video, 10);
        sViewsWithIds.put(R.id.outer_image, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    /**
     * mapBindings walks the view tree under root and returns a 12-slot array, one slot for each
     * index 0 to 11 used by the private constructor.
     */
    public ListItemMyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order. A slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each bound view once the bindings array has been built.
        this.courseTitle.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.joinDate.setTag(null);
        this.joinDateText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.startDate.setTag(null);
        // Stores this binding on the root view, so later lookups from the root find this instance.
        setRootTag(root);
        // listeners
        mCallback102 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply fonts, the click listener and item text
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x10. Because
                // 0x10 passes both the 0x11 and the 0x10 masks in executeBindings, every view is
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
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
            setItem((com.talvivik.ui.model.PackageItem) variable);
        }
        else if (28 == variableId) {
            // The Integer is unboxed into setIndex(int), so a null value throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.MyPackageAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. On the next rebind, the 0x11 mask is true and all seven text views are
     * rewritten, while fonts and the listener are left alone.
     */
    public void setItem(@Nullable com.talvivik.ui.model.PackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls outside both masks in executeBindings, so no view is redrawn. The new index
     * reaches the listener only when _internalCallbackOnClick reads it at tap time.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also redraws nothing; color is read only on a click.
     */
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 redraws nothing either. The listener installed on the card calls back into this
     * object, which reads the current listener when the card is tapped.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.MyPackageAdapter.OnItemClickListener ItemClickListener) {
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
        // Copying and clearing under the lock means bits set by a setter during this pass stay in
        // mDirtyFlags and trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.PackageItem Item = mItem;
        java.lang.String mItemPackName = null;
        java.lang.String mItemOrderId = null;
        java.lang.String mItemFormattedDate = null;
        java.lang.String mItemAmount = null;
        java.lang.String mItemActiveFormattedDate = null;
        String orderIdText = null;
        String dateText = null;
        String amountText = null;
        String startDateText = null;

        // True after setItem (0x1) or invalidateAll (0x10). For example, with only 0x4 from
        // setColor, 0x4 & 0x11 is 0 and this block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item, all five item strings stay null.
                if (Item != null) {
                    mItemPackName = Item.getPackName();
                    mItemOrderId = Item.getOrderId();
                    mItemFormattedDate = Item.getFormattedDate();
                    mItemAmount = Item.getAmount();
                    mItemActiveFormattedDate = Item.getActiveFormattedDate();
                }
                // Each label is built from a string resource plus the item value. For order id A1
                // the text is the order_id resource text, then ": A1". A null value appears as the
                // text null, and the amount has no ": " separator.
                orderIdText = this.mboundView4.getResources().getString(R.string.order_id) + ": " + mItemOrderId;
                dateText = this.date.getResources().getString(R.string.expires_on) + ": " + mItemFormattedDate;
                amountText = this.mboundView5.getResources().getString(R.string.rupee) + mItemAmount;
                startDateText = this.startDate.getResources().getString(R.string.active_on) + ": "
                        + mItemActiveFormattedDate;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The pack name goes to both courseTitle and mboundView1. joinDate gets the raw active
            // date, while startDate gets the labelled version.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, mItemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinDate, mItemActiveFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, startDateText);
        }
        // No setter sets bit 0x10, so this block runs only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.courseTitle, courseTitle.getResources().getString(R.string.font_sans_bold));
            this.dataOuter.setOnClickListener(mCallback102);
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, date.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.joinDate, joinDate.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.joinDateText, joinDateText.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, mboundView1.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, mboundView5.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.startDate, startDate.getResources().getString(R.string.font_sans_regular));
        }
    }

    /**
     * Runs when the card is tapped. There is only one callback, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.PackageItem mItem = this.mItem;
        // index
        int mIndex = this.mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.MyPackageAdapter.OnItemClickListener mItemClickListener = this.mItemClickListener;
        // color
        java.lang.String mColor = this.mColor;

        boolean itemItemClickListenerNonNull = false;


        // With no listener set, the tap does nothing.
        itemItemClickListenerNonNull = (mItemClickListener) != (null);
        if (itemItemClickListenerNonNull) {
            mItemClickListener.onItemClick(callbackArg_0, mIndex, mItem, mColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): color
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
