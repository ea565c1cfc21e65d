/*
 * Declares the views and bindable values of a test row in a plus package and leaves each setter to
 * a subclass, which stores the value and refreshes the row.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a test in a plus package: name, question count, the type icon, lock and a play button.
 */
public abstract class ListItemPlusOtsDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView categoryNameLayout;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.RelativeLayout iconOuter;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.ImageView lock;
    @NonNull
    public final android.widget.TextView playTest;
    @NonNull
    public final android.widget.ImageView testIcon;
    /**
     * The test whose name and question count fill the row. The same object is passed back to the
     * click listener.
     */
    @Bindable
    protected com.talvivik.ui.model.PlusOtsItem mObj;
    /**
     * Receives taps on playTest together with mIndex and mObj. When null, taps are ignored.
     */
    @Bindable
    protected com.talvivik.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Row position, read only when the play button is tapped and handed to the listener.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected java.lang.String mCurrentDate;
    /**
     * Views arrive already resolved from the bindings array. The subclass passes a local field
     * count of 0, so no observable fields are tracked.
     */
    protected ListItemPlusOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.talvivik.extra.customCardView.AppCardView categoryNameLayout, android.widget.TextView date, android.view.View dividerLine, android.widget.RelativeLayout iconOuter, android.widget.LinearLayout icons, android.widget.ImageView lock, android.widget.TextView playTest, android.widget.ImageView testIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameLayout = categoryNameLayout;
        this.date = date;
        this.dividerLine = dividerLine;
        this.iconOuter = iconOuter;
        this.icons = icons;
        this.lock = lock;
        this.playTest = playTest;
        this.testIcon = testIcon;
    }
    public abstract void setObj(@Nullable com.talvivik.ui.model.PlusOtsItem obj);
    public abstract void setOnItemClickListener(@Nullable com.talvivik.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener onItemClickListener);
    public abstract void setIndex(int index);
    public abstract void setCurrentDate(@Nullable java.lang.String currentDate);
}
