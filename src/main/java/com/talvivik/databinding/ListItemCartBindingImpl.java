/*
 * Binds a cart row to a MyCartItem, an index and a click listener. Each setter stores its value,
 * raises bit 0x1, 0x2 or 0x4 and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * reads the item once, builds the membership and price strings, and derives visibility from null
 * prices and the pendrive flag. It applies fonts and the click listener only on a full refresh.
 * Taps on the cancel icon go through one callback that forwards the view, index and item to the
 * listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemCartBindingImpl extends ListItemCartBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 are found by id; slots 0 to 7 are the card root and the other bound views.
        // The private constructor's casts must follow the same indices.
        sViewsWithIds.put(R.id.img_outer, 8);
        sViewsWithIds.put(R.id.layoutcolor, 9);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;

    public ListItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 fills the price field and slot 5 fills offerprice. In executeBindings the price
        // view shows item.actprice and offerprice shows item.price.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.cancel.setTag(null);
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerprice.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; 0x1, 0x2 and 0x4 belong to item, index and listener.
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
        // Ids match those the setters send through notifyPropertyChanged, and unknown ids return
        // false. A null index throws NullPointerException on unboxing.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.MyCartItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.MyCartAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, which together with 0x8 forms the 0x9 mask that re-reads every item value.
     */
    public void setItem(@Nullable com.talvivik.ui.model.MyCartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Raises 0x2, which no mask in executeBindings tests, so only the click callback sees the new
     * index.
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
     * Raises 0x4; the view listener stays attached, and the callback reads this field on each tap.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.MyCartAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called while the views
            // update keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.MyCartItem item = mItem;
        boolean itemActpriceJavaLangObjectNull = false;
        boolean itemPriceJavaLangObjectNull = false;
        java.lang.String itemDlbPkgMembership = null;
        java.lang.String itemDlbXmImage = null;
        java.lang.Integer itemPrice = null;
        java.lang.String itemPendrive = null;
        java.lang.String stringFormatStringItemDlbPkgMembership = null;
        java.lang.String itemDlbPkgTitle = null;
        int actpriceVisibility = 0;
        java.lang.String stringFormatInrItemActprice = null;
        java.lang.String stringFormatInrItemPrice = null;
        java.lang.Integer actprice = null;
        int offerpriceVisibility = 0;
        boolean pendriveA1 = false;
        int mboundView3Visibility = 0;

        // Mask 0x9 means the item changed or a full refresh is pending. With a null item every
        // getter is skipped, so the text values stay null and price, offerprice and mboundView3
        // all end up GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.dlbPkgMembership
                    itemDlbPkgMembership = item.getDlbPkgMembership();
                    // read item.dlbXmImage
                    itemDlbXmImage = item.getDlbXmImage();
                    // read item.pendrive
                    itemPendrive = item.getPendrive();
                    // read item.actprice
                    actprice = item.getActprice();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.dlbPkgTitle
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                }


                // read " " + label + " " + item.dlbPkgMembership
                stringFormatStringItemDlbPkgMembership = (" " + this.mboundView6.getResources().getString(R.string.validity)) + " " + itemDlbPkgMembership;


                // read (item.actprice) == (null)
                itemActpriceJavaLangObjectNull = (actprice) == (null);


                // read price prefix + item.actprice
                stringFormatInrItemActprice = (price.getResources().getString(R.string.rupee)) + actprice;


                // read (item.price) == (null)
                itemPriceJavaLangObjectNull = (itemPrice) == (null);


                // read price prefix + item.price
                stringFormatInrItemPrice = (offerprice.getResources().getString(R.string.rupee)) + itemPrice;



                // The equals check is case-sensitive and is skipped for a null pendrive, which
                // leaves pendriveA1 false.
                if(itemPendrive != null) {
                    // read (itemPendrive).equals("1")
                    pendriveA1 = (itemPendrive).equals("1");
                }
            // Branch bits 0x80/0x40, 0x20/0x10 and 0x200/0x100 record which side of each null or
            // pendrive test applied.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemActpriceJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pendriveA1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // append " " and a second string resource to the membership text
            stringFormatStringItemDlbPkgMembership = ((stringFormatStringItemDlbPkgMembership)+(" ")+(mboundView6.getResources().getString(R.string.months)));
            // read (item.actprice) == (null) ? View.GONE : View.VISIBLE
            actpriceVisibility = ((itemActpriceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (item.price) == (null) ? View.GONE : View.VISIBLE
            offerpriceVisibility = ((itemPriceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (pendrive.equals("1")) ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((pendriveA1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fonts and the cancel listener do not depend on the item, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(mCallback101);
            // apply the fonts named by string resources
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.offerprice, this.offerprice.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.price, this.price.getResources().getString(R.string.font_sans_semibold));
        }
        // A null price still produces text, the rupee string followed by null, but that view is
        // set GONE in the same pass. Example: actprice 499 and price null shows the price view as
        // the rupee string plus 499 and hides offerprice.
        if ((dirtyFlags & 0x9L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.logo, itemDlbXmImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDlbPkgTitle);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // Example: membership "6" gives a leading space, the validity string, a space, 6, a
            // space and the months string. A null membership puts the word null in that place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatStringItemDlbPkgMembership);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerprice, stringFormatInrItemPrice);
            this.offerprice.setVisibility(offerpriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringFormatInrItemActprice);
            this.price.setVisibility(actpriceVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with source id 1 and attached to the cancel icon on every
     * full refresh.
     */
    private final android.view.View.OnClickListener mCallback101;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.MyCartItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.MyCartAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Index and item are read at tap time; with no listener set, the tap does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
