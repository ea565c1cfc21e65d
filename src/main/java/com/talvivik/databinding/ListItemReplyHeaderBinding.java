/*
 * Declares the binding for the header of the reply list. It exposes five views as public final
 * fields and holds a CommentItem and a header click listener, which a subclass's setters fill in
 * and its binding pass applies.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the reply list: the comment being answered, with its date, image and counts.
 */
public abstract class ListItemReplyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView dislike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFile;
    @NonNull
    public final android.widget.TextView like;
    @NonNull
    public final android.widget.TextView reply;
    /**
     * Stays null until setItem is called.
     */
    @Bindable
    protected com.talvivik.ui.model.CommentItem mItem;
    @Bindable
    protected com.talvivik.ui.adapter.ReplyAdapter.OnHeaderClickListener mHeaderClickListener;
    /**
     * Stores the five views in the order received, after the super call that passes
     * _localFieldCount on to ViewDataBinding unchanged.
     */
    protected ListItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView date, android.widget.TextView dislike, androidx.appcompat.widget.AppCompatImageView imgFile, android.widget.TextView like, android.widget.TextView reply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dislike = dislike;
        this.imgFile = imgFile;
        this.like = like;
        this.reply = reply;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.CommentItem item);
    public abstract void setHeaderClickListener(@Nullable com.talvivik.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener);
}
