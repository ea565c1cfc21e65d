/*
 * Holds the state for a live-test header binding. It has the same five bindable variables as the
 * live-test row (colour, current date, SpeedTestItem, index and listener) in protected fields. It
 * also holds five public final text views, info, txtDay, txtHour, txtMin and txtSec, which a
 * subclass resolves and passes in. Nothing in this class reads or binds them; the constructor only
 * stores what it receives.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.LiveTestAdapter;
import com.talvivik.ui.model.SpeedTestItem;

public abstract class ListItemLiveTestHeaderBinding extends ViewDataBinding {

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
    public final TextView info;
    public final TextView txtDay;
    public final TextView txtHour;
    public final TextView txtMin;
    public final TextView txtSec;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable objects a subclass may
     * register, and the five views are stored unchanged.
     */
    protected ListItemLiveTestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView info,
        TextView txtDay,
        TextView txtHour,
        TextView txtMin,
        TextView txtSec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.txtDay = txtDay;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
    }
}
