/*
 * Declares the views and bound variables of a cart row: a cancel icon, a card container, an image
 * holder, a rounded colour layout, a logo and two price text views. The constructor stores the
 * views it receives. The subclass setters fill the item, index and click listener fields, and its
 * binding and click code read them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.MyCartAdapter;
import com.talvivik.ui.model.MyCartItem;

public abstract class ListItemCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final TextView offerprice;
    @NonNull
    public final TextView price;
    // variables
    protected MyCartItem mItem;
    protected int mIndex;
    /**
     * Called with the tapped view, the index and the item when the cancel icon is tapped in the
     * subclass.
     */
    protected MyCartAdapter.OnItemClickListener mItemClickListener;
    protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cancel, androidx.cardview.widget.CardView dataOuter, android.widget.LinearLayout imgOuter, com.talvivik.customviews.RoundedCornerLayout layoutcolor, android.widget.ImageView logo, TextView offerprice, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.dataOuter = dataOuter;
        this.imgOuter = imgOuter;
        this.layoutcolor = layoutcolor;
        this.logo = logo;
        this.offerprice = offerprice;
        this.price = price;
    }
}
