/*
 * Fills a promotion row from a PlusItem: an image, a title, a price prefixed with the rupee
 * string, an hours-remaining line and a date message, with a click handler on the outer layout.
 * Setters record which input changed as a bit in mDirtyFlags (1 item, 2 index, 8 current date, 16
 * listener, 32 full refresh) and ask for a rebind. executeBindings takes and clears those bits and
 * rewrites only the affected views. A single callback forwards clicks, reading the current item,
 * index and listener at that moment.
 */
package com.talvivik.databinding;

import android.content.res.Resources;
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
import com.talvivik.ui.adapter.HomePlusAdapter;
import com.talvivik.ui.model.PlusItem;

public class ListItemHomePlusPromotionBindingImpl extends ListItemHomePlusPromotionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * All bits start set. The constructor's invalidateAll narrows this to 32 so the first binding
     * pass runs the one-time setup and fills every view. Access is always under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemHomePlusPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views of the layout are collected into an array: the outer layout at index 0,
        // then the image and four text views at indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemHomePlusPromotionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.dataOuter.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The 1 is returned as sourceId on a click. The outer layout only gets this listener
        // during a binding pass that has bit 32 set.
        this.mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because 32 is part of every mask that executeBindings
            // tests.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 35 item, 28 index, 7 colour, 10 current date, 36 listener. An
        // unknown id returns false. Passing null for the index fails when it is unboxed to int.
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
            setItemClickListener((HomePlusAdapter.OnItemClickListener) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable PlusItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * No refresh mask contains bit 2, so the index changes no view and is used only in the click
     * callback.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Keeps the value without marking it dirty, notifying or rebinding. Nothing in executeBindings
     * reads it.
     */
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
    }

    /**
     * Bit 8 only matches mask 41, which refreshes just the hours and date views, the values
     * computed from the current date.
     */
    public void setCurrentDate(@Nullable String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 16 refreshes nothing, since the listener is read from the field at click time.
     */
    public void setItemClickListener(@Nullable HomePlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, there is nothing to react to, so this reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits together under the lock means a setter running during the
        // view updates leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlusItem item = this.mItem;
        String currentDate = this.mCurrentDate;
        String title;
        String price;
        String image;
        String priceTxt;
        boolean hasPrice;
        String hours;
        String date;
        int hoursVisibility;
        int hoursColor;
        // 41 means item, current date or full refresh, which the hours and date need. The nested
        // 33 means item or full refresh, enough for title, price and image since they depend only
        // on the item.
        if ((dirtyFlags & 41) != 0) {
            if ((dirtyFlags & 33) != 0) {
                if (item != null) {
                    title = item.getDlbLivcTitle();
                    price = item.getDlbLivcPrice();
                    image = item.getDlbLivcImage();
                } else {
                    title = null;
                    price = null;
                    image = null;
                }
                hasPrice = !TextUtils.isEmpty(price);
                Resources priceResource = this.mboundView5.getResources();
                // A null or empty price still produces this text, but then hasPrice is false and
                // the price view ends up hidden.
                priceTxt = priceResource.getString(R.string.rupee) + " " + price;
                if (hasPrice) {
                    // 512 is kept only in the local copy, to tell the trim check below that the
                    // price is non-empty.
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            } else {
                priceTxt = null;
                price = null;
                title = null;
                image = null;
                hasPrice = false;
            }
            if (item != null) {
                hours = item.getHoursRemaining(getRoot().getContext(), currentDate);
                date = item.getDateMessage(getRoot().getContext(), currentDate);
            } else {
                hours = null;
                date = null;
            }
            // Non-empty hours text gives visibility 0 (VISIBLE) on the hours view and the
            // text_remaining colour on the date view. Empty or null gives 8 (GONE) and the default
            // colour.
            boolean hasHours = !TextUtils.isEmpty(hours);
            if (hasHours) {
                dirtyFlags |= 2048 | 8192;
            } else {
                dirtyFlags |= 1024 | 4096;
            }
            hoursVisibility = hasHours ? 0 : 8;
            TextView textView = this.mboundView4;
            int resourceId = hasHours ? R.color.text_remaining : R.color.text_color_default_no_black;
            hoursColor = getColorFromResource(textView, resourceId);
        } else {
            // No view ever receives these values, since each write block below uses a mask
            // contained in 41.
            date = null;
            hours = null;
            price = null;
            title = null;
            image = null;
            priceTxt = null;
            hasPrice = false;
            hoursVisibility = 0;
            hoursColor = 0;
        }
        // The price is only shown when it is not blank after trimming
        boolean priceNotBlank = false;
        // Example: "  " passes the emptiness test and sets 512, but it trims to "" so showPrice is
        // false. "99" trims to length 2 and the price shows.
        if ((dirtyFlags & 512) != 0) {
            String trimmedPrice = price != null ? price.trim() : null;
            priceNotBlank = (trimmedPrice != null ? trimmedPrice.length() : 0) > 0;
        }
        int priceVisibility;
        if ((dirtyFlags & 33) != 0) {
            boolean showPrice = hasPrice && priceNotBlank;
            dirtyFlags |= showPrice ? 128 : 64;
            priceVisibility = showPrice ? 0 : 8;
        } else {
            priceVisibility = 0;
        }
        // Happens only on a full refresh, because the click callback and the four fonts are fixed
        // after the first bind.
        if ((dirtyFlags & 32) != 0) {
            this.dataOuter.setOnClickListener(this.mCallback13);
            TextView textView3 = this.mboundView2;
            DataBindingAdapter.setFont(textView3, textView3.getResources().getString(R.string.font_sans_regular));
            TextView textView4 = this.mboundView3;
            DataBindingAdapter.setFont(textView4, textView4.getResources().getString(R.string.font_sans_semibold));
            TextView textView5 = this.mboundView4;
            DataBindingAdapter.setFont(textView5, textView5.getResources().getString(R.string.font_sans_regular));
            TextView textView6 = this.mboundView5;
            DataBindingAdapter.setFont(textView6, textView6.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 33) != 0) {
            DataBindingAdapter.setPlusSrcUrl(this.mboundView1, image);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.mboundView5.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, priceTxt);
        }
        if ((dirtyFlags & 41) != 0) {
            // The date view's colour is chosen by whether the hours text is empty, not by the date
            // value.
            TextViewBindingAdapter.setText(this.mboundView2, hours);
            this.mboundView2.setVisibility(hoursVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, date);
            this.mboundView4.setTextColor(hoursColor);
        }
    }

    @Override // com.talvivik.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the fields here lets a reused row report its newest item and position without
        // re-attaching the listener. If no listener is set, nothing happens.
        PlusItem item = this.mItem;
        int index = this.mIndex;
        HomePlusAdapter.OnItemClickListener itemClickListener = this.mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
