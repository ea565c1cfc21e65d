/*
 * Binds one comment header row in a reply list. It fills the avatar, name, comment text, date,
 * optional attached image, like count, like and dislike icons and reply count from a CommentItem,
 * and sends clicks on the image, like, dislike and reply views to one header click listener.
 * Setters and item change notifications OR bits into mDirtyFlags and request a rebind: 0x1 for the
 * item, 0x2 for the listener, 0x4 for an item property that affects only the reply count, and 0x8
 * for a full refresh. executeBindings then takes and clears those bits and refreshes only the
 * views they select. The item and listener are read again when a click arrives.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

/**
 * Implements the callback Listener interface so that each of the four OnClickListener objects can
 * report its click, with its own id, through _internalCallbackOnClick.
 */
public class ListItemReplyHeaderBindingImpl extends ListItemReplyHeaderBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id table, mapBindings finds every bound view by its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The id given to each listener is the case that _internalCallbackOnClick switches on: 1 for
     * imgFile, 2 for like, 3 for dislike and 4 for reply, as attached in the full-refresh block of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and returns 9 view slots, indexes 0 to 8, which the
     * private constructor casts into the named views.
     */
    public ListItemReplyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes one local observable slot, which setItem uses for the item. Each view's tag is
     * cleared once the lookup has used it, the root is tagged with this binding, and invalidateAll
     * schedules the first full bind.
     */
    private ListItemReplyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.talvivik.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but this call narrows it to 0x8. That bit alone still reaches
        // every block in executeBindings through the 0x9, 0xd and 0x8 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending item or listener bits can be dropped
                // because 0x8 already selects every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work until executeBindings clears the flags, including
            // the listener bit 0x2, which no binding block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 35 item, 24 headerClickListener
        boolean variableSet = true;
        // An unknown id is left unhandled and reported with false. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommentItem) variable);
        }
        else if (24 == variableId) {
            setHeaderClickListener((com.talvivik.ui.adapter.ReplyAdapter.OnHeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.CommentItem Item) {
        // Registers the item as observable slot 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers of variable id 35, then asks for a rebind. Bits
        // ORed in by several calls before that pass are handled together.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setHeaderClickListener(@Nullable com.talvivik.ui.adapter.ReplyAdapter.OnHeaderClickListener HeaderClickListener) {
        // No view binding uses the listener; it only has to be current when a click arrives. Its
        // 0x2 bit therefore matches none of the masks in executeBindings.
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.CommentItem Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // Field id 50 sets 0x4, which is part of the 0xd mask only. Only the reply count text
            // is recomputed, and the other item fields are not read again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property return false and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so every block works on the same item even if setItem runs in the
        // meantime.
        com.talvivik.ui.model.CommentItem item = mItem;
        java.lang.String itemCommenterName = null;
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.Integer itemMyLike = null;
        java.lang.String itemFormattedDate = null;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemComment = null;
        java.lang.String itemCommentFile = null;
        java.util.List itemReply = null;
        int imgFileVisibility = 0;
        java.lang.String likeText = null;
        java.lang.String replyText = null;
        android.graphics.drawable.Drawable dislikeDrawable = null;
        android.graphics.drawable.Drawable likeDrawable = null;

        // 0x9 means a new item or a full refresh. With a null item every field stays null: the
        // image is hidden, the like text is empty, both icons are unselected and the text views
        // get null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.commenterName
                    itemCommenterName = item.getCommenterName();
                    // read item.commentLikeCount
                    itemCommentLikeCount = item.getCommentLikeCount();
                    // read item.commenterImage
                    itemCommenterImage = item.getCommenterImage();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.myLike
                    itemMyLike = item.getMyLike();
                    // read item.commentFile
                    itemCommentFile = item.getCommentFile();
                    // read item.getFormattedDate(context)
                    itemFormattedDate = item.getFormattedDate(getRoot().getContext());
                }

                // read TextUtils.isEmpty(item.commentFile) ? View.GONE : View.VISIBLE
                imgFileVisibility = android.text.TextUtils.isEmpty(itemCommentFile) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (item.commentLikeCount != null) ? ("" + item.commentLikeCount) : ""
                likeText = itemCommentLikeCount != null ? ("") + (itemCommentLikeCount) : "";

                // Example: a commentLikeCount of 12 gives the like text "12", and null gives "".
                boolean hasMyLike = itemMyLike != null;
                // safeUnbox turns null into 0, and hasMyLike stops that 0 from counting as a vote.
                // A myLike of -1 selects the dislike icon, 1 selects the like icon, and 0 or any
                // other value selects neither.
                int myLike = androidx.databinding.ViewDataBinding.safeUnbox(itemMyLike);
                // read (item.myLike == -1)
                boolean itemViewIsDislikedByMe = hasMyLike && myLike == -1;
                // read (item.myLike == 1)
                boolean itemViewIsLikedByMe = hasMyLike && myLike == 1;

                // read TextView.dislike.drawableLeft
                dislikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dislike.getContext(), itemViewIsDislikedByMe ? R.drawable.dislike_selected : R.drawable.dislike);
                // read TextView.like.drawableLeft
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), itemViewIsLikedByMe ? R.drawable.mini_like_selected : R.drawable.mini_like);
        }
        // 0xd adds the 0x4 property bit to 0x9, so the reply count also refreshes when only that
        // property changed. Example: a reply list of 3 entries shows "3", and an empty or null
        // list shows "0".
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.reply
                    itemReply = item.getReply();
                }
                int replyCount = itemReply != null ? itemReply.size() : 0;
                // read (item.reply.size() > 0) ? ("" + item.reply.size()) : "0"
                replyText = replyCount > 0 ? ("") + (replyCount) : "0";
        }
        // Runs only on a full refresh. Fonts and click listeners depend on no variable, so they
        // are applied after invalidateAll and not on later item updates.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_sans_regular));
            this.dislike.setOnClickListener(mCallback43);
            com.talvivik.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(R.string.font_sans_semibold));
            this.imgFile.setOnClickListener(mCallback41);
            this.like.setOnClickListener(mCallback42);
            com.talvivik.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
            this.reply.setOnClickListener(mCallback44);
            com.talvivik.binding.DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(R.string.font_sans_semibold));
        }
        // Applies the values computed in the earlier 0x9 block. The avatar and attachment URLs
        // passed to setSrcUrl may be null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            // Example: a null or empty commentFile gives GONE, and any non-empty path gives
            // VISIBLE.
            this.imgFile.setVisibility(imgFileVisibility);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, likeText);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
        // Uses the wider 0xd mask so that a change to property 50 updates only this view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, replyText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.CommentItem item = mItem;
        // headerClickListener
        com.talvivik.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener = mHeaderClickListener;
        // headerClickListener != null
        boolean headerClickListenerJavaLangObjectNull = false;



        // All four ids make the same call. The clicked view passed as callbackArg_0 is what tells
        // the listener which control was tapped, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                headerClickListenerJavaLangObjectNull = (headerClickListener) != (null);
                if (headerClickListenerJavaLangObjectNull) {
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                headerClickListenerJavaLangObjectNull = (headerClickListener) != (null);
                if (headerClickListenerJavaLangObjectNull) {
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                headerClickListenerJavaLangObjectNull = (headerClickListener) != (null);
                if (headerClickListenerJavaLangObjectNull) {
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                headerClickListenerJavaLangObjectNull = (headerClickListener) != (null);
                if (headerClickListenerJavaLangObjectNull) {
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
