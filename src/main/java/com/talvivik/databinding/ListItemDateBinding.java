/*
 * Holds the two views of a date separator row, the date text and dateTopView, with no bound
 * variables; ListItemDateBindingImpl fills them in from the inflated layout.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemDateBinding extends ViewDataBinding {

    public final TextView date;

    public final View dateTopView;

    protected ListItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView date, View dateTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateTopView = dateTopView;
    }

}
