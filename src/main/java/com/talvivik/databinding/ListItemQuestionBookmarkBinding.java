/*
 * Declares the binding for a bookmarked-question row. It exposes five views of the row as public
 * final fields. It also holds three bindable values, a model, an index and a click listener. A
 * concrete subclass fills these in through the abstract setters and applies them to the views.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a bookmarked question: its number, text and the bookmark icon.
 */
public abstract class ListItemQuestionBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.ImageView ivBookmark;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout info;
    @NonNull
    public final android.widget.TextView logo;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.talvivik.db.model.FeedCustomItem mModel;
    /**
     * Holds 0 until setIndex is called, since int fields default to zero.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.talvivik.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener mItemClickListener;
    /**
     * Stores each view exactly as passed; the super call must come first, as Java requires, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ListItemQuestionBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView dataOuter, android.widget.ImageView ivBookmark, com.talvivik.customviews.RoundedCornerLayout info, android.widget.TextView logo, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.ivBookmark = ivBookmark;
        this.info = info;
        this.logo = logo;
        this.title = title;
    }
    public abstract void setModel(@Nullable com.talvivik.db.model.FeedCustomItem model);
    public abstract void setIndex(int index);
    public abstract void setItemClickListener(@Nullable com.talvivik.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener itemClickListener);
}
