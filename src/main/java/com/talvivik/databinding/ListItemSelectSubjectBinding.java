/*
 * Declares the binding for a group card on the subject screen. It exposes the card's LinearLayout
 * as a public field and holds a GroupList, a click listener and an int position, which a
 * subclass's setters fill in and its binding pass applies.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Card of a group on the subject screen: its name and image; a tap picks the group.
 */
public abstract class ListItemSelectSubjectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout parentLl;
    @Bindable
    protected com.talvivik.ui.model.GroupList mModel;
    @Bindable
    protected com.talvivik.ui.adapter.SubjectListAdapter.OnItemClickListener mItemclickListner;
    /**
     * Defaults to 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;
    protected ListItemSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout parentLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLl = parentLl;
    }
    public abstract void setModel(@Nullable com.talvivik.ui.model.GroupList model);
    public abstract void setItemclickListner(@Nullable com.talvivik.ui.adapter.SubjectListAdapter.OnItemClickListener itemclickListner);
    public abstract void setPosition(int position);
}
