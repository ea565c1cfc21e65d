/*
 * Binds one comment row: it copies a comment item's name, text, date, like count, reply count,
 * avatar and attached image into the row's views, and sends taps on the image, like, dislike and
 * reply views to one shared click listener. Setters and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then recomputes and writes only the views whose bits are set. The index and click listener
 * appear in no view; they are read only when a tap arrives.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

/**
 * Implements the callback Listener so the four click wrappers built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ListItemCommentBindingImpl extends ListItemCommentBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views the binding holds but binds no
        // data into; slot 10 reaches the superclass as the RelativeLayout and slot 11 as a
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.ll_like, 10);
        sViewsWithIds.put(R.id.lastcommentImageName, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ListItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one more than the highest slot index used here, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, registered as field 0 in
        // setItem, is watched for changes.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tags are cleared once the views have been found, leaving each view's tag free.
        this.commentUserImage.setTag(null);
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reply.setTag(null);
        this.roundColorComment.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback63 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.talvivik.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit so the first executeBindings writes every view, font and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask check in executeBindings
                // (0x11, 0x19 and 0x10), so the other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable, and casting a null
        // value to int throws NullPointerException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommentItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.CommentAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.CommentItem Item) {
        // Moves the change registration to this item as local field 0, so its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 is tested by no branch of executeBindings; the index only matters when a tap
        // reads it.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.CommentAdapter.OnItemClickListener ItemClickListener) {
        // Like the index, bit 0x4 updates no view; the listener is read only when a tap arrives.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.CommentItem Item, int fieldId) {
        // fieldId 0 means any property may have changed, so the whole item is marked dirty through
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false tells the framework that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass uses a single object even if
        // setItem runs meanwhile.
        com.talvivik.ui.model.CommentItem item = mItem;
        java.util.List itemReply = null;
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.String itemCommenterName = null;
        int idxItemReplySize = 0;
        java.lang.Integer itemMyLike = null;
        java.lang.String javaLangStringItemCommentLikeCount = null;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemComment = null;
        java.lang.String itemCommentFile = null;
        boolean itemCommentLikeCountNull1 = false;
        boolean itemCommenterImageEmpty = false;
        boolean itemMyLikeNull1 = false;
        boolean itemCommentFileEmpty = false;
        boolean idxItemReplySizeInt0 = false;
        boolean itemCommenterImageNotEmpty = false;
        int itemCommenterImageEmptyVisibleGone = 0;
        int itemCommentFileEmptyViewGone = 0;
        int itemCommenterImageEmptyView8 = 0;
        java.lang.String androidStringDateDesplyItemGetFormattedDate = null;
        boolean itemReplySizeInt0 = false;
        boolean idxItemReplySizeInt1 = false;
        java.lang.String javaLangStringIdxItemReplySize = null;
        boolean itemMyLikeVisibleGoneItemMyLikeInt1 = false;
        boolean itemMyLikeInt1ViewGoneItemMyLikeVisible = false;
        android.graphics.drawable.Drawable androidDrawableDislikeSelectedDislikeDrawableDrawableLike1DrawableLike0 = null;
        android.graphics.drawable.Drawable androidDrawableLikeSelectedLike = null;
        int safeUnboxItemMyLike = 0;

        // Bits above 0x10 never live in mDirtyFlags; they are set only on the local copy to record
        // which way each condition went, and later blocks test them to decide which derived values
        // to build.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item every read stays null, which below gives an empty like count,
                // both like drawables unselected, the avatar and attached image hidden, and the
                // rounded placeholder shown.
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
                    androidStringDateDesplyItemGetFormattedDate = item.getFormattedDate(getRoot().getContext());
                }


                // read item.commentLikeCount != null
                itemCommentLikeCountNull1 = (itemCommentLikeCount) != (null);
                // read TextUtils.isEmpty(item.commenterImage)
                itemCommenterImageEmpty = android.text.TextUtils.isEmpty(itemCommenterImage);
                // read item.myLike != null
                itemMyLikeNull1 = (itemMyLike) != (null);
                // read TextUtils.isEmpty(item.commentFile)
                itemCommentFileEmpty = android.text.TextUtils.isEmpty(itemCommentFile);
            // 0x400000 means the count is non-null and must be turned into text; 0x200000 leaves
            // it to be replaced with an empty string further down.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCommentLikeCountNull1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // 0x100 and 0x100000 together let the 0x100100 block unbox myLike only when it is
                // non-null.
                if(itemMyLikeNull1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCommentFileEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read !TextUtils.isEmpty(item.commenterImage)
                itemCommenterImageNotEmpty = !itemCommenterImageEmpty;
                // read TextUtils.isEmpty(item.commentFile) ? View.GONE : View.VISIBLE
                itemCommentFileEmptyViewGone = ((itemCommentFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCommenterImageNotEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read !TextUtils.isEmpty(item.commenterImage) ? View.VISIBLE : View.GONE
                itemCommenterImageEmptyVisibleGone = ((itemCommenterImageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(item.commenterImage) ? View.GONE : View.VISIBLE
                itemCommenterImageEmptyView8 = ((itemCommenterImageNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The reply list is read for any of 0x1, 0x8 or 0x10, so a field-50 change fetches it
            // again without rereading the other item fields.
            if (item != null) {
                // read item.reply
                itemReply = item.getReply();
            }


                // read item.reply != null
                idxItemReplySizeInt0 = (itemReply) != (null);
            if((dirtyFlags & 0x19L) != 0) {
                // 0x400 marks a non-null reply list whose size must be measured.
                if(idxItemReplySizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: a count of 12 becomes the text "12".
        if ((dirtyFlags & 0x400000L) != 0) {
                    // read "" + commentLikeCount
                    javaLangStringItemCommentLikeCount = ("" + itemCommentLikeCount);
        }
        // Example: myLike = -1 makes the dislike flag true and the like flag false, 1 does the
        // reverse, and 0 or any other value leaves both false.
        if ((dirtyFlags & 0x100100L) != 0) {

                // read item.myLike.intValue()
                safeUnboxItemMyLike = androidx.databinding.ViewDataBinding.safeUnbox(itemMyLike);
                // read item.myLike.intValue() == -1
                itemMyLikeInt1ViewGoneItemMyLikeVisible = ((dirtyFlags & 0x100L) != 0) && (safeUnboxItemMyLike) == (-1);
                // read item.myLike.intValue() == 1
                itemMyLikeVisibleGoneItemMyLikeInt1 = ((dirtyFlags & 0x100000L) != 0) && (safeUnboxItemMyLike) == (1);
        }
        // An empty list gives size 0, so itemReplySizeInt0 is false just as for a missing list.
        if ((dirtyFlags & 0x400L) != 0) {

                if (itemReply != null) {
                    // read item.reply.size()
                    idxItemReplySize = itemReply.size();
                }
                // read item.reply.size() > 0
                itemReplySizeInt0 = (idxItemReplySize) > (0);
        }
        // A null myLike forces both flags false, and a null count shows as an empty string rather
        // than the text "null".
        if ((dirtyFlags & 0x11L) != 0) {
            if(!itemMyLikeNull1) {
                    itemMyLikeVisibleGoneItemMyLikeInt1 = false;
                    itemMyLikeInt1ViewGoneItemMyLikeVisible = false;
            }
            if(!itemCommentLikeCountNull1) {
                    javaLangStringItemCommentLikeCount = "";
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemMyLikeInt1ViewGoneItemMyLikeVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemMyLikeVisibleGoneItemMyLikeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read item.myLike.intValue() == -1 ? selected dislike drawable : dislike drawable
                androidDrawableDislikeSelectedDislikeDrawableDrawableLike1DrawableLike0 = ((itemMyLikeInt1ViewGoneItemMyLikeVisible)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dislike.getContext(), R.drawable.dislike_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dislike.getContext(), R.drawable.dislike)) ;
                // read item.myLike.intValue() == 1 ? selected like drawable : like drawable
                androidDrawableLikeSelectedLike = ((itemMyLikeVisibleGoneItemMyLikeInt1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), R.drawable.like_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), R.drawable.like_outline)) ;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // idxItemReplySizeInt1 stays false unless the list exists and holds at least one
            // reply.
            if(idxItemReplySizeInt0) {
                    idxItemReplySizeInt1 = itemReplySizeInt0;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(idxItemReplySizeInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x10000 is set only for a non-null, non-empty list, so the null check inside always
        // takes the size branch.
        if ((dirtyFlags & 0x10000L) != 0) {

                    // read "" + item.reply.size()
                    javaLangStringIdxItemReplySize = ("" + ((itemReply) != null ? (itemReply.size()) : (idxItemReplySize)));
        }
        // Example: a null or empty reply list shows "0", while a list of three replies shows "3".
        if ((dirtyFlags & 0x19L) != 0) {
            if(!idxItemReplySizeInt1) {
                    javaLangStringIdxItemReplySize = "0";
            }
        }

            // Item-derived views are written only for 0x1 or 0x10; the avatar and the rounded
            // placeholder always get opposite visibility, so exactly one of them shows.
            if ((dirtyFlags & 0x11L) != 0) {

                this.commentUserImage.setVisibility(itemCommenterImageEmptyVisibleGone);
                com.talvivik.binding.DataBindingAdapter.setblurimage(this.commentUserImage, itemCommenterImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, androidStringDateDesplyItemGetFormattedDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, androidDrawableDislikeSelectedDislikeDrawableDrawableLike1DrawableLike0);
                com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
                this.imgFile.setVisibility(itemCommentFileEmptyViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, javaLangStringItemCommentLikeCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, androidDrawableLikeSelectedLike);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCommenterName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemComment);
                this.roundColorComment.setVisibility(itemCommenterImageEmptyView8);
            }
        // Fonts and click listeners depend on no variable, so they are set only when 0x10 is set,
        // as after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // The date uses one font string resource while like, dislike, reply and the name text
            // share another.
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_sans_regular));
            this.dislike.setOnClickListener(mCallback65);
            com.talvivik.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(R.string.font_sans_semibold));
            this.imgFile.setOnClickListener(mCallback63);
            this.like.setOnClickListener(mCallback64);
            com.talvivik.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
            this.reply.setOnClickListener(mCallback66);
            com.talvivik.binding.DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(R.string.font_sans_semibold));
        }
            // Reply text is written for 0x1, 0x8 or 0x10, and it is the only view that a field-50
            // change reaches.
            if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, javaLangStringIdxItemReplySize);
            }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.CommentItem item = mItem;
        // idx
        int idx = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Fields were copied to locals first so one tap sees a single item, index and listener;
        // every source id calls the same onItemClick with the tapped view, so the receiver tells
        // image, like, dislike and reply apart by that view, and with no listener set a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, idx, item)
                    itemClickListener.onItemClick(callbackArg_0, idx, item);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, idx, item)
                    itemClickListener.onItemClick(callbackArg_0, idx, item);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, idx, item)
                    itemClickListener.onItemClick(callbackArg_0, idx, item);
                }
                break;
            }
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // itemClickListener.onItemClick(view, idx, item)
                    itemClickListener.onItemClick(callbackArg_0, idx, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
