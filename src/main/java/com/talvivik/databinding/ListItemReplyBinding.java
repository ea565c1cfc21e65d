/*
 * Declares the binding for a reply row. It exposes the attached-image view as a public field and
 * holds a ReplyItem and a click listener, which the subclass's setters fill in and its binding
 * pass applies.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a reply: avatar, name, text, date and an optional attached image.
 */
public abstract class ListItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFile;
    @Bindable
    protected com.talvivik.ui.model.ReplyItem mItem;
    @Bindable
    protected com.talvivik.ui.adapter.ReplyAdapter.OnItemClickListener mItemClickListener;
    /**
     * Stores the image view as passed, after the super call that hands _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected ListItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFile = imgFile;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.ReplyItem item);
    public abstract void setItemClickListener(@Nullable com.talvivik.ui.adapter.ReplyAdapter.OnItemClickListener itemClickListener);
}
