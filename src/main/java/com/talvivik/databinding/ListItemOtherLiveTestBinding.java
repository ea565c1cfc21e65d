/*
 * Declares the abstract binding for a row of other live tests. It holds the btn, dataOuter and
 * time views plus the index, item and click listener that its implementation binds and passes to
 * clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemOtherLiveTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final RelativeLayout dataOuter;
    @NonNull
    public final TextView time;

    /**
     * Set only by the subclass setters. These fields are read during binding and when dataOuter is
     * tapped.
     */
    protected int mIndex;
    protected com.talvivik.ui.model.CurrentLiveItem mItem;
    protected com.talvivik.ui.adapter.OtherLiveTestAdapter.OnItemClickListener mItemClickListener;

    /**
     * Takes the three views, in the order the implementation casts them from its bindings array.
     */
    protected ListItemOtherLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn
        , RelativeLayout dataOuter
        , TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.dataOuter = dataOuter;
        this.time = time;
    }
}
