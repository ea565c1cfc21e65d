/*
 * Binds a CommunityItem post to a card of views: each setter stores a value and marks a dirty bit,
 * and executeBindings later copies the item's image URLs, title, date and counts into seven views.
 * Only the item bit or a full rebind leads to view changes. Most of the card's 64 views are only
 * located and handed to the superclass, which exposes them as fields for other code to wire up.
 * Every read and write of the flags happens under the object's lock.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 item, 0x2 index, 0x4 click listener, 0x8 full rebind. The row shows the post: avatar, text, image, time and counts.
 */
public class ListItemDiscussBindingImpl extends ListItemDiscussBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by plain id fill slots 7 to 63 of the bindings array; slots 0 to 6 hold the
        // views that carry bound expressions, with the root card at 0.
        sViewsWithIds.put(com.talvivik.R.id.disComment, 7);
        sViewsWithIds.put(com.talvivik.R.id.dislike, 8);
        sViewsWithIds.put(com.talvivik.R.id.edtComment, 9);
        sViewsWithIds.put(com.talvivik.R.id.hideView, 10);
        sViewsWithIds.put(com.talvivik.R.id.imgCameraImage, 11);
        sViewsWithIds.put(com.talvivik.R.id.ivLayout1, 12);
        sViewsWithIds.put(com.talvivik.R.id.ivLayout2, 13);
        sViewsWithIds.put(com.talvivik.R.id.ivLayout3, 14);
        sViewsWithIds.put(com.talvivik.R.id.ivLayout4, 15);
        sViewsWithIds.put(com.talvivik.R.id.ivLayout5, 16);
        sViewsWithIds.put(com.talvivik.R.id.ivOption1, 17);
        sViewsWithIds.put(com.talvivik.R.id.ivOption2, 18);
        sViewsWithIds.put(com.talvivik.R.id.ivOption3, 19);
        sViewsWithIds.put(com.talvivik.R.id.ivOption4, 20);
        sViewsWithIds.put(com.talvivik.R.id.ivOption5, 21);
        sViewsWithIds.put(com.talvivik.R.id.lastcommentImageName, 22);
        sViewsWithIds.put(com.talvivik.R.id.like, 23);
        sViewsWithIds.put(com.talvivik.R.id.llOption1, 24);
        sViewsWithIds.put(com.talvivik.R.id.llOption2, 25);
        sViewsWithIds.put(com.talvivik.R.id.llOption3, 26);
        sViewsWithIds.put(com.talvivik.R.id.llOption4, 27);
        sViewsWithIds.put(com.talvivik.R.id.llOption5, 28);
        sViewsWithIds.put(com.talvivik.R.id.lyrComment, 29);
        sViewsWithIds.put(com.talvivik.R.id.lyrCommentLayout, 30);
        sViewsWithIds.put(com.talvivik.R.id.lyrCommentLayout1, 31);
        sViewsWithIds.put(com.talvivik.R.id.lyrShowComment, 32);
        sViewsWithIds.put(com.talvivik.R.id.more, 33);
        sViewsWithIds.put(com.talvivik.R.id.optionOuter, 34);
        sViewsWithIds.put(com.talvivik.R.id.progress1, 35);
        sViewsWithIds.put(com.talvivik.R.id.progress2, 36);
        sViewsWithIds.put(com.talvivik.R.id.progress3, 37);
        sViewsWithIds.put(com.talvivik.R.id.progress4, 38);
        sViewsWithIds.put(com.talvivik.R.id.progress5, 39);
        sViewsWithIds.put(com.talvivik.R.id.roundColorComment, 40);
        sViewsWithIds.put(com.talvivik.R.id.sideData, 41);
        sViewsWithIds.put(com.talvivik.R.id.tvMore, 42);
        sViewsWithIds.put(com.talvivik.R.id.tvOption1, 43);
        sViewsWithIds.put(com.talvivik.R.id.tvOption1Per, 44);
        sViewsWithIds.put(com.talvivik.R.id.tvOption2, 45);
        sViewsWithIds.put(com.talvivik.R.id.tvOption2Per, 46);
        sViewsWithIds.put(com.talvivik.R.id.tvOption3, 47);
        sViewsWithIds.put(com.talvivik.R.id.tvOption3Per, 48);
        sViewsWithIds.put(com.talvivik.R.id.tvOption4, 49);
        sViewsWithIds.put(com.talvivik.R.id.tvOption4Per, 50);
        sViewsWithIds.put(com.talvivik.R.id.tvOption5, 51);
        sViewsWithIds.put(com.talvivik.R.id.tvOption5Per, 52);
        sViewsWithIds.put(com.talvivik.R.id.txtReply, 53);
        sViewsWithIds.put(com.talvivik.R.id.txtUserNamePlusComment, 54);
        sViewsWithIds.put(com.talvivik.R.id.txtViewMoreComment, 55);
        sViewsWithIds.put(com.talvivik.R.id.uerlayput, 56);
        sViewsWithIds.put(com.talvivik.R.id.userComment, 57);
        sViewsWithIds.put(com.talvivik.R.id.view1, 58);
        sViewsWithIds.put(com.talvivik.R.id.view2, 59);
        sViewsWithIds.put(com.talvivik.R.id.view3, 60);
        sViewsWithIds.put(com.talvivik.R.id.view4, 61);
        sViewsWithIds.put(com.talvivik.R.id.view5, 62);
        sViewsWithIds.put(com.talvivik.R.id.whatsapp, 63);
    }

    public ListItemDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 sizes the bindings array to hold every slot from 0 to 63 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ListItemDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order,
        // which is why slots 5 and 4 sit among the higher ones; the leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            );
        // Clearing the tags of the seven views with bound expressions removes the markers
        // mapBindings used to find them.
        this.comment.setTag(null);
        this.commentUserImage.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.dataOuter.setTag(null);
        this.txtLikes.setTag(null);
        this.txtTime.setTag(null);
        // setRootTag links the root back to this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // The field initializer set every bit; this narrows the flags to 0x8, the full-rebind bit
        // that every check in executeBindings includes, so the first pass still fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even one that no check in executeBindings reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the layout lacks that variable.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommunityItem) variable);
        }
        else if (28 == variableId) {
            // The Integer is unboxed into setIndex's int parameter.
            setIndex((java.lang.Integer) variable);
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
     * Marks 0x1, the only variable bit executeBindings tests, so this is the setter that refreshes
     * the card.
     */
    public void setItem(@Nullable com.talvivik.ui.model.CommunityItem Item) {
        this.mItem = Item;
        // The lock guards the flags because executeBindings may snapshot and clear them while a
        // setter runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules a later pass instead of drawing now, so consecutive setters are
        // applied together.
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Stores the listener and marks 0x4, a bit that no check in executeBindings includes, so no
     * view changes as a result.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DiscussAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running during this pass sets a
            // fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.CommunityItem item = mItem;
        java.lang.String itemUserImage = null;
        java.lang.String itemContent = null;
        java.lang.String itemFile = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemTotalLikeLikes = null;
        java.lang.String itemTotalCommentComments = null;
        int contentImgVisibility = 0;

        // 0x9 is the item bit plus the full-rebind bit. Example: flags of 0x2 from setIndex alone
        // give 0x2 & 0x9 = 0, so every view is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every string stays null, which clears the texts and passes null
                // URLs to setSrcUrl.
                if (item != null) {
                    itemUserImage = item.getUserImage();
                    // The content view shows the item's title, not a separate body field.
                    itemContent = item.getTitle();
                    itemFile = item.getFile();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    // A like total of 12 gives "12 Likes"; the suffix is fixed text in the code
                    // rather than a resource, and the comment label is built the same way.
                    itemTotalLikeLikes = item.getTotalLike() + " Likes";
                    itemTotalCommentComments = item.getTotalComment() + " Comments";
                }
                // TextUtils.isEmpty is true for null as well as for a zero-length string, so a
                // null item or a post without a file hides the image with GONE and frees its
                // layout space.
                contentImgVisibility = android.text.TextUtils.isEmpty(itemFile) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemTotalCommentComments);
            // The avatar URL goes through DataBindingAdapter.setSrcUrl, the same adapter the post
            // image uses below.
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.commentUserImage, itemUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            // Visibility is set before the URL is handed to the same view, so an empty file still
            // reaches setSrcUrl as null while the view is hidden.
            this.contentImg.setVisibility(contentImgVisibility);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.contentImg, itemFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikes, itemTotalLikeLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemFormattedPostDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
