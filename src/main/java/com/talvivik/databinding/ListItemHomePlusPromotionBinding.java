/*
 * Base class for the promotion row binding. It holds the outer LinearLayout and the bindable item,
 * index, colour, current date and click listener that the implementing subclass reads when it
 * binds views and handles clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.HomePlusAdapter;
import com.talvivik.ui.model.PlusItem;

public abstract class ListItemHomePlusPromotionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataOuter;
    @Bindable
    @Nullable
    protected String mColor;
    @Bindable
    @Nullable
    protected String mCurrentDate;
    @Bindable
    protected int mIndex;
    @Bindable
    @Nullable
    protected PlusItem mItem;
    @Bindable
    @Nullable
    protected HomePlusAdapter.OnItemClickListener mItemClickListener;

    /**
     * The int is forwarded to ViewDataBinding as the number of observed local fields.
     */
    protected ListItemHomePlusPromotionBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.dataOuter = linearLayout;
    }
}
