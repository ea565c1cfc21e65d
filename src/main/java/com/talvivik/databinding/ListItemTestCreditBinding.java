/*
 * Base binding for a test credit row: holds the root LinearLayout and the item, index and click
 * listener that the subclass stores, displays and passes on when the row is clicked.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TestCreditAdapter;
import com.talvivik.ui.model.TestCreditItem;

public abstract class ListItemTestCreditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataOuter;
    protected TestCreditItem mItem;

    protected int mIndex;

    protected TestCreditAdapter.OnItemClickListener mItemClickListener;

    protected ListItemTestCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataOuter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }
}
