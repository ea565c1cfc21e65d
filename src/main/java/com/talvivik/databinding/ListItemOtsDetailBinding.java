/*
 * Declares the views and bindable variables of one package card. The item, index, selectedTab and
 * a click listener are held as protected fields for a subclass to read when it binds, and every
 * view reference is supplied once through the constructor. Nothing here writes to the views; all
 * binding and click handling is left to the concrete subclass.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.OTSDetailDataAdapter;
import com.talvivik.ui.model.OtsPackageItem;

public abstract class ListItemOtsDetailBinding extends ViewDataBinding {

    @Bindable
    protected OtsPackageItem mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected String mSelectedTab;
    @Bindable
    protected OTSDetailDataAdapter.OnItemClickListener mItemClickListener;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.RelativeLayout icons;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final TextView info;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ImageView lock;
    @NonNull
    public final TextView logo;
    @NonNull
    public final TextView marks;
    @NonNull
    public final TextView mins;
    @NonNull
    public final TextView ques;
    @NonNull
    public final TextView title;
    /**
     * Bind view.
     *
     * @param dataBindingComponent The data binding component.
     * @param view The view to be bound.
     */
    protected ListItemOtsDetailBinding(Object dataBindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.RelativeLayout icons
        , android.widget.LinearLayout imgOuter
        , TextView info
        , com.talvivik.customviews.RoundedCornerLayout layoutcolor
        , android.widget.ImageView lock
        , TextView logo
        , TextView marks
        , TextView mins
        , TextView ques
        , TextView title
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the views are
        // stored only after the base class has been set up with the root view.
        super(dataBindingComponent, view, localFieldCount);
        this.dataOuter = dataOuter;
        this.icons = icons;
        this.imgOuter = imgOuter;
        this.info = info;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.marks = marks;
        this.mins = mins;
        this.ques = ques;
        this.title = title;
    }
}
