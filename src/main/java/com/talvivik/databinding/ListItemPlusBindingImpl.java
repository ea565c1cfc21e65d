/*
 * Binds a plus-plan list row: the item's title, image and price fill a text view, an image and the
 * price line, while the hours-remaining and date-message texts come from the item combined with
 * currentDate. The item, index, currentDate and listener setters each store the value, set a dirty
 * bit (0x1 item, 0x2 index, 0x8 currentDate, 0x10 listener, 0x20 full refresh) and request a
 * rebind. executeBindings takes the bits, computes only the values whose inputs changed, and
 * writes them. The price line shows only when the price has non-blank text, and the hours line
 * only when hours-remaining is non-empty. A click on dataOuter goes to the listener's onItemClick
 * with the view, index and item read at click time.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemPlusBindingImpl extends ListItemPlusBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view used here was tagged by the layout, so mapBindings fills all 6
        // slots without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 go to the base class's dataOuter and plusImage, and slots 2 to 5 to the
        // text views held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched, so item changes reach the views only
        // through setItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.plusImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests, so this one bit redoes all
                // bindings.
                mDirtyFlags = 0x20L;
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
            setItem((com.talvivik.ui.model.PlusItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (7 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in masks 0x29 and 0x21, so a new item recomputes both the item-only values and
     * the date-dependent values.
     */
    public void setItem(@Nullable com.talvivik.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings; the index is read only by the click callback.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
    }
    /**
     * Bit 0x8 re-runs only the date-dependent block (hours remaining and date message); the title,
     * price and image keep their last values.
     */
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Taking and zeroing the flags under the lock means bits set by a setter during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.PlusItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String itemDlbLivcTitle = null;
        java.lang.String itemDlbLivcPrice = null;
        java.lang.String itemDlbLivcImage = null;
        java.lang.String itemDlbLivcPriceTrim = null;
        java.lang.String itemHoursRemaining = null;
        java.lang.String itemDateMessage = null;
        java.lang.String mboundView5PriceText = null;
        boolean itemDlbLivcPriceNotEmpty = false;
        boolean itemDlbLivcPriceTrimNotEmpty = false;
        boolean itemHoursRemainingNotEmpty = false;
        int itemHoursRemainingVisibility = 0;
        int mboundView4TextColor = 0;
        int itemDlbLivcPriceVisibility = 0;

        // 0x29 combines the item bit 0x1, the currentDate bit 0x8 and the full bit 0x20, which are
        // the inputs of the hours and date values.
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x21 is item or full refresh, because title, price and image depend on the item
            // alone. On a currentDate-only pass these values stay null, and the blocks that would
            // write them are skipped too, since those test 0x21 or 0x200.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.dlbLivcTitle
                    itemDlbLivcTitle = item.getDlbLivcTitle();
                    // read item.dlbLivcPrice
                    itemDlbLivcPrice = item.getDlbLivcPrice();
                    // read item.dlbLivcImage
                    itemDlbLivcImage = item.getDlbLivcImage();
                }

                // read !TextUtils.isEmpty(item.dlbLivcPrice)
                itemDlbLivcPriceNotEmpty = !android.text.TextUtils.isEmpty(itemDlbLivcPrice);
                // read price label + " " + item.dlbLivcPrice
                mboundView5PriceText = mboundView5.getResources().getString(R.string.rupee) + " " + itemDlbLivcPrice;
                // Bits 0x200 and 0x100 are set only in this local copy to record whether the price
                // is non-empty; bit 0x200 decides below whether the trimmed price is computed.
                if (itemDlbLivcPriceNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Both values need the item and currentDate together, with the root view's context
            // passed in; a null item leaves both null, so the hours line is hidden.
            if (item != null) {
                // read item.getHoursRemaining(context, currentDate)
                itemHoursRemaining = item.getHoursRemaining(getRoot().getContext(), currentDate);
                // read item.getDateMessage(context, currentDate)
                itemDateMessage = item.getDateMessage(getRoot().getContext(), currentDate);
            }

            // read !TextUtils.isEmpty(item.getHoursRemaining(context, currentDate))
            itemHoursRemainingNotEmpty = !android.text.TextUtils.isEmpty(itemHoursRemaining);
            if (itemHoursRemainingNotEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }

            // For example, an empty hours-remaining string hides the line with GONE and colours
            // the date message with text_validity; any non-empty string shows the line and uses
            // text_remaining.
            itemHoursRemainingVisibility = ((itemHoursRemainingNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView4TextColor = (itemHoursRemainingNotEmpty) ? (getColorFromResource(mboundView4, R.color.text_remaining)) : (getColorFromResource(mboundView4, R.color.text_validity));
        }
        // the trimmed price is only read when the price is not empty
        if ((dirtyFlags & 0x200L) != 0) {

                if (itemDlbLivcPrice != null) {
                    // read item.dlbLivcPrice.trim()
                    itemDlbLivcPriceTrim = itemDlbLivcPrice.trim();
                }

                // read item.dlbLivcPrice.trim().length() > 0
                itemDlbLivcPriceTrimNotEmpty = ((itemDlbLivcPriceTrim != null) ? (itemDlbLivcPriceTrim.length()) : (0)) > (0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // For example, price "499" is non-empty and trims to length 3, so the line shows
            // R.string.rupee text, a space and 499. Price "  " is non-empty but trims to length 0,
            // so it is hidden. An empty or null price skips the trim and is hidden.
            boolean showPrice = (itemDlbLivcPriceNotEmpty) ? (itemDlbLivcPriceTrimNotEmpty) : (false);
            if (showPrice) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            itemDlbLivcPriceVisibility = ((showPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fonts and the click listener are applied only on the first or a full pass; the callback
        // reads the current fields when clicked, so it never needs reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dataOuter.setOnClickListener(mCallback11);
            android.widget.TextView textView1 = this.mboundView2;
            com.talvivik.binding.DataBindingAdapter.setFont(textView1, textView1.getResources().getString(R.string.font_sans_regular));
            android.widget.TextView textView3 = this.mboundView3;
            com.talvivik.binding.DataBindingAdapter.setFont(textView3, textView3.getResources().getString(R.string.font_sans_semibold));
            android.widget.TextView textView4 = this.mboundView4;
            com.talvivik.binding.DataBindingAdapter.setFont(textView4, textView4.getResources().getString(R.string.font_sans_regular));
            android.widget.TextView textView5 = this.mboundView5;
            com.talvivik.binding.DataBindingAdapter.setFont(textView5, textView5.getResources().getString(R.string.font_sans_semibold));
        }
        // Writes the date-dependent texts, visibility and colour on any item, currentDate or full
        // pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHoursRemaining);
            this.mboundView2.setVisibility(itemHoursRemainingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDateMessage);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // Writes the item-only values. Visibility is set before the price text, and the image
        // value goes to setPlusSrcUrl as it is, even when null.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbLivcTitle);
            this.mboundView5.setVisibility(itemDlbLivcPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5PriceText);
            com.talvivik.binding.DataBindingAdapter.setPlusSrcUrl(this.plusImage, itemDlbLivcImage);
        }
    }
    // callback impl from the listener at index position 1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.PlusItem item = mItem;
        // callbackArg_0
        android.view.View callbackArg_00 = callbackArg_0;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A click before setItemClickListener, or with a null listener, does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Sends the view, index and item current at click time, not those of the last bind.
            itemClickListener.onItemClick(callbackArg_00, index, item);
        }
    }
}
