/*
 * Holds the view references and bindable state for a plus-course promotion row, with each setter
 * left to a subclass.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Promotion row of a plus course: image, title, price and the offer date.
 */
public abstract class ListItemPlusPromotionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView applyDate;
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plusImage;
    @NonNull
    public final android.widget.TextView price;
    @Bindable
    protected com.talvivik.ui.model.PlusItem mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected java.lang.String mColor;
    @Bindable
    protected java.lang.String mCurrentDate;
    @Bindable
    protected com.talvivik.ui.adapter.PlusAdapter.OnItemClickListener mItemClickListener;
    /**
     * The constructor only stores the views it is given, already resolved from the layout, and
     * passes _localFieldCount to ViewDataBinding unchanged.
     */
    protected ListItemPlusPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applyDate, android.widget.LinearLayout dataOuter, androidx.appcompat.widget.AppCompatImageView plusImage, android.widget.TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDate = applyDate;
        this.dataOuter = dataOuter;
        this.plusImage = plusImage;
        this.price = price;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.PlusItem item);
    public abstract void setIndex(int index);
    public abstract void setColor(@Nullable java.lang.String color);
    public abstract void setCurrentDate(@Nullable java.lang.String currentDate);
    public abstract void setItemClickListener(@Nullable com.talvivik.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener);
}
