/*
 * Binds one community post row: a CommunityItem drives the user name, avatar, post date, optional
 * image, like icon and the like and comment counts, while an index and a
 * DiscussAdapter.OnItemClickListener are kept only for click dispatch. Setters and observed item
 * changes OR bits into mDirtyFlags and call requestRebind. executeBindings later takes those bits,
 * clears them, and rewrites only the views whose mask matches. Bit 0x40 marks a full rebind, which
 * also sets fonts and attaches five click callbacks. All five clicks call the same listener method
 * with the clicked view, the index and the item, so the listener tells them apart by the view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ListItemCommunityBindingImpl extends ListItemCommunityBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llImages is the only view found through this id table; it fills slot 15 of the 16 slots
        // that the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llImages, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the like drawable chosen from item.getMyLke().
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the like count followed by " Likes".
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows item.getFormattedPostDate().
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only when item.getFile() is neither null nor empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    /**
     * Each callback carries a source id that comes back to _internalCallbackOnClick: mCallback83
     * is 1 on dataOuter, mCallback84 is 2 on menu, mCallback85 is 3 on llLike, mCallback86 is 4 on
     * llComment and mCallback87 is 5 on tvComment.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    /**
     * Bit 0x4 is in none of the masks that executeBindings tests, so the rebind requested here
     * changes no view; the listener is read only when a click arrives.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under id 36, the same id that setVariable routes to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Asks mapBindings for 16 view slots found under root and passes them to the private
     * constructor.
     */
    public ListItemCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the item is the only observed object, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.dataOuter.setTag(null);
        this.imgUser.setTag(null);
        this.llComment.setTag(null);
        this.llLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.menu.setTag(null);
        this.tvComment.setTag(null);
        this.tvMore.setTag(null);
        this.userName.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.talvivik.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.talvivik.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: every mask that executeBindings tests for view updates contains
     * 0x40, so this single bit redoes every view, and any pending partial bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x2 and 0x4, which change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 35 to setItem, 28 to setIndex and 36 to setItemClickListener, and returns false
     * for any other id. A value of the wrong type for a known id fails at the cast, and a null for
     * id 28 fails when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommunityItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers Item as observable local field 0 before storing it, so later property
     * notifications from it reach onFieldChange. Bit 0x1 is in every item mask, so a new item
     * redraws all item-driven views but not the fonts or listeners.
     */
    public void setItem(@Nullable com.talvivik.ui.model.CommunityItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects no view; the index is used only when it is passed to the listener on a
     * click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.CommunityItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to the narrowest dirty bit. Id 0 (the whole object) sets 0x1 and
     * redraws everything item-driven. Id 43 sets 0x8, which among the view masks only the
     * like-icon mask 0x49 contains. Id 68 sets 0x10, read only by the likes text mask 0x51. Id 67
     * sets 0x20, read only by the comments text mask 0x61. Unknown ids return false, so nothing is
     * marked dirty.
     */
    private boolean onChangeItem(com.talvivik.ui.model.CommunityItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter running during this pass marks
     * bits for the next pass instead of losing them. Bits 0x1 to 0x40 come from setters. Bits from
     * 0x80 upward are set only in the local copy, to record which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.CommunityItem item = mItem;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String itemTotalCommentComments;
        java.lang.String itemTotalLikeLikes;
        java.lang.String itemFile;
        java.lang.String itemUserName;
        java.lang.String itemUserImage;
        java.lang.String itemFormattedPostDate;
        java.lang.Integer itemMyLke;
        boolean itemMyLkeNotNull;
        int mboundView8Visibility;
        int commentPrivateVisibility;
        int contentImgVisibility;

        // 0x79 is the union of every item-related bit plus 0x40. If none is set, every value takes
        // the nulls and zeros of the final else branch.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // The concatenation turns a null item into the text "null Comments"; a total of 3
                // gives "3 Comments".
                itemTotalCommentComments = (item != null ? item.getTotalComment() : null) + " Comments";
            } else {
                itemTotalCommentComments = null;
            }
            // 0x41 means the item object itself was replaced or a full rebind is pending, so the
            // name, avatar, date, privacy value and file are all read again together.
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String itemComment_Private;
                if (item != null) {
                    itemUserName = item.getUserName();
                    itemUserImage = item.getUserImage();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemComment_Private = item.getComment_Private();
                    itemFile = item.getFile();
                } else {
                    itemComment_Private = null;
                    itemFile = null;
                    itemUserName = null;
                    itemUserImage = null;
                    itemFormattedPostDate = null;
                }

                // Only the text 1, compared ignoring case, counts as private; null or any other
                // value leaves likes and comments visible.
                boolean itemCommentPrivateIsOne = itemComment_Private != null && itemComment_Private.equalsIgnoreCase("1");
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCommentPrivateIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // contentImg is hidden only for an empty string, and a null file leaves it
                // VISIBLE. mboundView8 below uses TextUtils.isEmpty and is hidden for both null
                // and empty. For example, a null file gives contentImg VISIBLE and the card GONE,
                // "" hides both, and a non-empty file shows both.
                boolean itemFileIsBlank = itemFile != null && itemFile.equals("");
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemFileIsBlank) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                boolean itemFileNotEmpty = !android.text.TextUtils.isEmpty(itemFile);
                // private posts hide the like and comment rows
                commentPrivateVisibility = itemCommentPrivateIsOne ? View.GONE : View.VISIBLE;
                contentImgVisibility = itemFileIsBlank ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemFileNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                mboundView8Visibility = itemFileNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                itemFile = null;
                itemUserName = null;
                itemUserImage = null;
                itemFormattedPostDate = null;
                // These zeros equal View.VISIBLE but are never applied, because the block that
                // writes visibilities tests the same 0x41 mask that skipped this branch.
                contentImgVisibility = 0;
                commentPrivateVisibility = 0;
                mboundView8Visibility = 0;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // Same concatenation as the comment count: a null item gives "null Likes".
                itemTotalLikeLikes = (item != null ? item.getTotalLike() : null) + " Likes";
            } else {
                itemTotalLikeLikes = null;
            }
            // getMyLke() is read when the item changed, its property 43 changed or a full rebind
            // runs. Bit 0x100 records that the value was non-null, so the unboxing below runs only
            // in that case.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    itemMyLke = item.getMyLke();
                } else {
                    itemMyLke = null;
                }
                itemMyLkeNotNull = itemMyLke != null;
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemMyLkeNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                itemMyLke = null;
                itemMyLkeNotNull = false;
            }
        } else {
            itemTotalCommentComments = null;
            itemTotalLikeLikes = null;
            itemUserName = null;
            itemFile = null;
            itemMyLke = null;
            itemUserImage = null;
            itemFormattedPostDate = null;
            contentImgVisibility = 0;
            commentPrivateVisibility = 0;
            mboundView8Visibility = 0;
            itemMyLkeNotNull = false;
        }

        int itemMyLkeValue = 0;
        boolean itemMyLkeIsMinusOne = false;
        // Runs only for a non-null myLke. A value of -1 sets 0x10000, and any other value sets
        // 0x8000, which the zero test below requires.
        if ((dirtyFlags & 0x100L) != 0) {
            itemMyLkeValue = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? item.getMyLke() : itemMyLke);
            itemMyLkeIsMinusOne = itemMyLkeValue == -1;
            if((dirtyFlags & 0x100L) != 0) {
                if(itemMyLkeIsMinusOne) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // True only for a non-null myLke of 0, because 0x8000 is set only when the value was read
        // and was not -1.
        boolean itemMyLkeIsZero = (dirtyFlags & 0x8000L) != 0 && itemMyLkeValue == 0;
        boolean itemMyLkeIsMinusOneOrZero = false;
        if ((dirtyFlags & 0x100L) != 0) {
            itemMyLkeIsMinusOneOrZero = itemMyLkeIsMinusOne || itemMyLkeIsZero;
        }

        // Chooses ic_like_active when myLke is -1 or 0, and like_community when it is null or any
        // other number. For example, -1 and 0 give ic_like_active, while 1 and null give
        // like_community.
        if ((dirtyFlags & 0x49L) != 0) {
            boolean useFirstLikeDrawable = itemMyLkeNotNull && itemMyLkeIsMinusOneOrZero;
            if((dirtyFlags & 0x49L) != 0) {
                if(useFirstLikeDrawable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView11.getContext(), useFirstLikeDrawable ? R.drawable.ic_like_active : R.drawable.like_community);
        }
        // Runs only on a full rebind: fonts and click listeners depend on no variable, so they are
        // set once after invalidateAll and are not redone when the item changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.content, this.content.getResources().getString(R.string.font_sans_semibold));
            this.dataOuter.setOnClickListener(mCallback83);
            this.llComment.setOnClickListener(mCallback86);
            this.llLike.setOnClickListener(mCallback85);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_semibold));
            this.menu.setOnClickListener(mCallback84);
            this.tvComment.setOnClickListener(mCallback87);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvComment, this.tvComment.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvMore, this.tvMore.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.userName, this.userName.getResources().getString(R.string.font_sans_semibold));
        }
        // Both image loads receive the raw value, null included, and the visibility writes here
        // use the values computed in the 0x41 branch above.
        if ((dirtyFlags & 0x41L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.contentImg, itemFile);
            this.contentImg.setVisibility(contentImgVisibility);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.imgUser, itemUserImage);
            this.llComment.setVisibility(commentPrivateVisibility);
            this.llLike.setVisibility(commentPrivateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFormattedPostDate);
            this.mboundView8.setVisibility(mboundView8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, likeDrawable);
        }
        // Each count text updates on its own bit, so a change to property 68 rewrites only the
        // likes text and a change to 67 only the comments text.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemTotalLikeLikes);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, itemTotalCommentComments);
        }
    }

    /**
     * Item, index and listener are read at click time, so a listener set after binding receives
     * clicks without a rebind. With no listener the click is dropped, and an id outside 1 to 5
     * matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talvivik.ui.model.CommunityItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.talvivik.ui.model.CommunityItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talvivik.ui.model.CommunityItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talvivik.ui.model.CommunityItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.talvivik.ui.model.CommunityItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
