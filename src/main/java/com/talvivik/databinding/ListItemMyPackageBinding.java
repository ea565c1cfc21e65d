/*
 * Holds the views and the bindable variables of a package list row. The nine views are public
 * final fields that the constructor assigns once and never changes. The color string, the index,
 * the PackageItem and the click listener are bindable fields, left for a subclass's setters to
 * fill and to react to.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.adapter.MyPackageAdapter;
import com.talvivik.ui.model.PackageItem;

public abstract class ListItemMyPackageBinding extends ViewDataBinding {
    /**
     * These fields are protected so that subclass setters can store values in them before a
     * rebind.
     */
    @Bindable
    protected String mColor;
    @Bindable
    protected int mIndex;
    @Bindable
    protected PackageItem mItem;
    @Bindable
    protected MyPackageAdapter.OnItemClickListener mItemClickListener;
    @NonNull
    public final TextView courseTitle;
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView ivForword;
    @NonNull
    public final TextView joinDate;
    @NonNull
    public final TextView joinDateText;
    @NonNull
    public final View line;
    @NonNull
    public final AppCardView priceCard;
    @NonNull
    public final TextView startDate;

    protected ListItemMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView courseTitle, CardView dataOuter, TextView date, ImageView ivForword,
        TextView joinDate, TextView joinDateText, View line, AppCardView priceCard,
        TextView startDate) {
        // The local field count tells ViewDataBinding how many observable objects a subclass may
        // register; the views are then stored in the order they are passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.courseTitle = courseTitle;
        this.dataOuter = dataOuter;
        this.date = date;
        this.ivForword = ivForword;
        this.joinDate = joinDate;
        this.joinDateText = joinDateText;
        this.line = line;
        this.priceCard = priceCard;
        this.startDate = startDate;
    }
}
