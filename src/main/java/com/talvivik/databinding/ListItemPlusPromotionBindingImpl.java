/*
 * Binds one promotion row of a list to a PlusItem, a current-date string and a click listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind: bit 1 for the
 * item, 2 for the index, 8 for the date, 16 for the listener and 32 for a full refresh.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Clicks on dataOuter go through mCallback74 to _internalCallbackOnClick, which passes
 * the current item and index to the listener.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.PlusAdapter;
import com.talvivik.ui.model.PlusItem;

public class ListItemPlusPromotionBindingImpl extends ListItemPlusPromotionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback74;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemPlusPromotionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views of the layout into an array whose slots the private constructor casts
        // below; both lookup tables are null for this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemPlusPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0, 1 and 5 go to the base-class fields, and slots 2 and 3 are kept here as
        // mboundView2 and mboundView3. localFieldCount 0 means no observable object is registered,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[5]);
        // Each mapped view has its tag cleared once it has been collected.
        applyDate.setTag(null);
        dataOuter.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        plusImage.setTag(null);
        price.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but _internalCallbackOnClick ignores sourceId because this row
        // has only one clickable view.
        mCallback74 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits, but that loses nothing. Every mask tested in
            // executeBindings (41, 33 and 32) contains bit 32, so every branch runs on the next
            // pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 35, 28, 7, 10 and 36 map to item, index, color, currentDate and itemClickListener.
        // Any other id returns false so the caller knows the variable was not handled here.
        if (35 == variableId) {
            setItem((PlusItem) variable);
        } else if (28 == variableId) {
            setIndex((Integer) variable);
        } else if (7 == variableId) {
            setColor((String) variable);
        } else if (10 == variableId) {
            setCurrentDate((String) variable);
        } else if (36 != variableId) {
            variableSet = false;
        } else {
            setItemClickListener((PlusAdapter.OnItemClickListener) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable PlusItem Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setIndex(int index) {
        // Bit 2 matches no mask in executeBindings, so a new index changes no view. It only takes
        // effect when the next click reads mIndex.
        mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setColor(@Nullable String Color) {
        mColor = Color;
    }

    public void setCurrentDate(@Nullable String currentDate) {
        mCurrentDate = currentDate;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable PlusAdapter.OnItemClickListener ItemClickListener) {
        mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs while binding is
            // in progress then adds its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlusItem Item = this.mItem;
        String bookingDate = this.mCurrentDate;
        String applyDateStr = null;
        String title = null;
        String priceValue = null;
        boolean priceNotEmpty = false;
        boolean priceTrimmedNotEmpty = false;
        int applyDateTextColor = 0;
        int hoursVisibility = 0;
        int priceVisibility = 0;
        String priceStr = null;
        String image = null;
        String mText = null;
        // 41 is 1|8|32: the item, the current date or a full refresh. The date-derived text needs
        // both the item and the date.
        if ((dirtyFlags & 41) != 0) {
            if ((dirtyFlags & 33) != 0) {
                if (Item != null) {
                    title = Item.getDlbLivcTitle();
                    priceValue = Item.getDlbLivcPrice();
                    image = Item.getDlbLivcImage();
                }
                // priceStr is built even when priceValue is null, which gives the rupee string
                // followed by " null". The price view is hidden in that case by the visibility
                // logic below.
                boolean priceHiden = TextUtils.isEmpty(priceValue);
                priceStr = this.price.getResources().getString(R.string.rupee) + " " + priceValue;
                priceNotEmpty = !priceHiden;
                if ((dirtyFlags & 33) != 0) {
                    if (priceNotEmpty) {
                        // Bits 512 and 256 record, within this pass only, which price branch was
                        // taken. Bit 512 gates the trim check that follows.
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            }
            if (Item != null) {
                // With a null item, applyDateStr and mText both stay null. hasHoursRemaining is
                // then false, so mboundView2 is hidden and applyDate takes the validity colour.
                applyDateStr = Item.getHoursRemaining(getRoot().getContext(), bookingDate);
                mText = Item.getDateMessage(getRoot().getContext(), bookingDate);
            }
            boolean hasHoursRemaining = !TextUtils.isEmpty(applyDateStr);
            if ((dirtyFlags & 41) != 0) {
                if (hasHoursRemaining) {
                    dirtyFlags |= 2048 | 8192;
                } else {
                    dirtyFlags |= 1024 | 4096;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            hoursVisibility = hasHoursRemaining ? 0 : 8;
            applyDateTextColor = getColorFromResource(this.applyDate, hasHoursRemaining ? R.color.text_remaining : R.color.text_validity);
        }
        if ((512 & dirtyFlags) != 0) {
            String price2;
            // For example, a price of "  " is not empty, so bit 512 is set. Trimmed, its length is
            // 0, so priceTrimmedNotEmpty is false and the price is hidden. A price of " 499 "
            // stays visible.
            if (priceValue != null) {
                price2 = priceValue.trim();
            } else {
                price2 = null;
            }
            int length = price2 != null ? price2.length() : 0;
            priceTrimmedNotEmpty = length > 0;
        }
        if ((33 & dirtyFlags) != 0) {
            // For an empty price the 512 branch is skipped and the flag is already false. This
            // reset keeps visibility at 8 (GONE) for a null or empty price.
            if (!priceNotEmpty) {
                priceTrimmedNotEmpty = false;
            }
            if (priceTrimmedNotEmpty) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
            if (!priceTrimmedNotEmpty) {
                priceVisibility = 8;
            }
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.applyDate, mText);
            this.applyDate.setTextColor(applyDateTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, applyDateStr);
            this.mboundView2.setVisibility(hoursVisibility);
        }
        // Fonts and the row click listener depend on no variable. They are applied only on a full
        // refresh, which means after invalidateAll.
        if ((32 & dirtyFlags) != 0) {
            DataBindingAdapter.setFont(this.applyDate, this.applyDate.getResources().getString(R.string.font_sans_regular));
            this.dataOuter.setOnClickListener(this.mCallback74);
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
            TextView price3 = this.price;
            DataBindingAdapter.setFont(price3, price3.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            DataBindingAdapter.setPlusSrcUrl(this.plusImage, image);
            this.price.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.price, priceStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg) {
        // Item, index and listener are read at click time, so the values passed are whatever was
        // last set, even if no rebind has run since. With no listener the click is ignored.
        PlusItem Item = this.mItem;
        int index = this.mIndex;
        PlusAdapter.OnItemClickListener CallBack = this.mItemClickListener;
        boolean itemClickListenerNotNull = true;
        if (CallBack == null) {
            itemClickListenerNotNull = false;
        }
        if (itemClickListenerNotNull) {
            CallBack.onItemClick(callbackArg, index, Item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
