/*
 * Holds the state for a live-test row binding. Five bindable variables (colour, current date,
 * listener, SpeedTestItem and index) sit in protected fields. The row's outer RelativeLayout is
 * the only view reference, which the subclass passes to the constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.LiveTestAdapter;
import com.talvivik.ui.model.SpeedTestItem;

public abstract class ListItemLiveTestBinding extends ViewDataBinding {

    @Bindable
    protected String mColor;
    @Bindable
    protected String mCurrentDate;
    @Bindable
    protected LiveTestAdapter.OnItemClickListener mItemClickListener;
    @Bindable
    protected SpeedTestItem mItem;
    @Bindable
    protected int mIndex;
    public final RelativeLayout dataOuter;
    protected ListItemLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout dataOuter) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable objects a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }
}
