/*
 * Declares the views of a cart view row: a checkbox and its layout, a card container, membership,
 * note and title text views, two price text views and a price layout. It also holds an int index
 * variable. The constructor only stores the views it receives, so the subclass decides which
 * inflated view fills each field.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCartviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout cbLayout;
    @NonNull
    public final android.widget.CheckBox cbPendrive;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final TextView membership;
    @NonNull
    public final TextView note;
    @NonNull
    public final TextView offerprice;
    @NonNull
    public final TextView price;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final TextView title;
    // variables
    protected int mIndex;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is assigned to
     * the field of the same name.
     */
    protected ListItemCartviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout cbLayout, android.widget.CheckBox cbPendrive, androidx.cardview.widget.CardView dataOuter, TextView membership, TextView note, TextView offerprice, TextView price, android.widget.LinearLayout priceLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLayout = cbLayout;
        this.cbPendrive = cbPendrive;
        this.dataOuter = dataOuter;
        this.membership = membership;
        this.note = note;
        this.offerprice = offerprice;
        this.price = price;
        this.priceLayout = priceLayout;
        this.title = title;
    }
}
