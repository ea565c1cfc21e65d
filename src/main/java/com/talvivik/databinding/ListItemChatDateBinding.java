package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Date header row of the doubt chat; DoubtChatAdapter sets its text.
 */
public abstract class ListItemChatDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvToday;
    protected ListItemChatDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToday = tvToday;
    }
}
