/*
 * Declares the abstract binding for an OTS row, holding the date text view, the rvVideoList
 * recycler view and the mType variable, which is left for its implementation to set and bind.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemOtsBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final RecyclerView rvVideoList;

    protected int mType;

    protected ListItemOtsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , RecyclerView rvVideoList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.rvVideoList = rvVideoList;
    }
}
