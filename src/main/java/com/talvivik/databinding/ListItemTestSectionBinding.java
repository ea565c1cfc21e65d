/*
 * Base binding for a section header row: holds the single tvSectionName text view and declares no
 * bindable variables.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTestSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSectionName;
    protected ListItemTestSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSectionName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionName = tvSectionName;
    }
}
