/*
 * Declares the binding for a comment row. It holds nine view references fixed at construction and
 * three bindable variables whose view updates a concrete subclass supplies. The constructor only
 * stores the views it is handed, so each field is final and non-null for the life of the binding.
 * Data reaches the row through the three abstract setters, which hold the comment item, its
 * position and a click listener.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a comment: avatar, name, text, date, attached image and the like, dislike and reply counts.
 */
public abstract class ListItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView commentUserImage;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView dislike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFile;
    @NonNull
    public final android.widget.TextView lastcommentImageName;
    @NonNull
    public final android.widget.TextView like;
    @NonNull
    public final android.widget.TextView reply;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout roundColorComment;
    @NonNull
    public final android.widget.RelativeLayout llLike;
    /**
     * Comment shown by the row; which of its values reach which view is decided by the subclass's
     * bindings.
     */
    @Bindable
    protected com.talvivik.ui.model.CommentItem mItem;
    /**
     * Position of the row, set alongside the item by the code that binds it.
     */
    @Bindable
    protected int mIndex;
    /**
     * Receives the row's click reports; it may be null, so any code calling it has to check first.
     */
    @Bindable
    protected com.talvivik.ui.adapter.CommentAdapter.OnItemClickListener mItemClickListener;
    protected ListItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView commentUserImage, android.widget.TextView date, android.widget.TextView dislike, androidx.appcompat.widget.AppCompatImageView imgFile, android.widget.TextView lastcommentImageName, android.widget.TextView like, android.widget.TextView reply, com.talvivik.customviews.RoundedCornerLayout roundColorComment, android.widget.RelativeLayout llLike) {
        // The views arrive already located in the inflated layout and are only stored, never
        // created here.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentUserImage = commentUserImage;
        this.date = date;
        this.dislike = dislike;
        this.imgFile = imgFile;
        this.lastcommentImageName = lastcommentImageName;
        this.like = like;
        this.reply = reply;
        this.roundColorComment = roundColorComment;
        this.llLike = llLike;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.CommentItem item);
    public abstract void setIndex(int index);
    public abstract void setItemClickListener(@Nullable com.talvivik.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener);
}
