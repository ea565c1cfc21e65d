/*
 * Binds one DoubtAnsItem answer and a dtsFlag string onto the views of a comment-on-answer screen.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind; onChangeItem does the same when the observed item reports a property change.
 * executeBindings then takes and clears those bits, recomputes texts, colours and visibilities
 * only for the groups whose bits are set, and writes them to the views. The constructor ends with
 * invalidateAll, so the first pass applies every group, including the fonts, which only a full
 * pass applies.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;

public class ActivityDoubtCommentOnAnswerBindingImpl extends ActivityDoubtCommentOnAnswerBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot (23 to 35) in the bindings array, for
        // views that have an id but no binding expression; slots 0 to 22 are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outerlayout, 23);
        sViewsWithIds.put(R.id.doubtansback, 24);
        sViewsWithIds.put(R.id.verifiedAnsInfo, 25);
        sViewsWithIds.put(R.id.sortname, 26);
        sViewsWithIds.put(R.id.img_ans, 27);
        sViewsWithIds.put(R.id.dataOuter, 28);
        sViewsWithIds.put(R.id.doubtAnswerCommentList, 29);
        sViewsWithIds.put(R.id.doubtBottomLayout, 30);
        sViewsWithIds.put(R.id.acceptAnsLayout, 31);
        sViewsWithIds.put(R.id.ansEditDeleteLayout, 32);
        sViewsWithIds.put(R.id.doubtAnsPostLayout, 33);
        sViewsWithIds.put(R.id.commentBox, 34);
        sViewsWithIds.put(R.id.rlSend, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no public field in the superclass; each
     * suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Bits: 0x1 item replaced or all its properties changed, 0x4 dtsFlag, 0x8 item property 16,
     * 0x10 item property 37, 0x20 full rebind. It starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 0x20. Bits above 0x20 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoubtCommentOnAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 36-slot array, placing tagged
        // views by their tag and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtCommentOnAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item, which setItem registers as
        // local field 0. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views.
        this.acceptAnsNo.setTag(null);
        this.ansAcceptYes.setTag(null);
        this.ansDelete.setTag(null);
        this.ansEdit.setTag(null);
        this.commentCount.setTag(null);
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.doubtback.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.edtComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.whyTxt.setTag(null);
        // Runs only after every view field is assigned, because invalidateAll schedules
        // executeBindings, which reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone matches every mask in executeBindings
                // (0x31, 0x21, 0x2d and 0x20), so every group is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtAnsItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.model.DoubtAnsItem Item) {
        // Moves the property-change listener from the previous item to this one, so its changes
        // reach onFieldChange as local field 0. A null item just leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setDtsFlag(@Nullable String DtsFlag) {
        // Bit 0x4 appears only in mask 0x2d, so a new dtsFlag recomputes just the doubtback and
        // mboundView1 visibilities.
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.DoubtAnsItem Item, int fieldId) {
        // A fieldId of 0 means every property changed, so it marks the same bit as replacing the
        // item. Property 16 maps to 0x8, which reruns only the 0x2d visibility group, and 37 maps
        // to 0x10, which reruns only the vote group (0x31). Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives mid-bind
            // then sets fresh bits and gets its own pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DoubtAnsItem item = mItem;
        java.lang.String dtsFlag = mDtsFlag;
        java.lang.String dtsAnsDownvote = null;
        java.lang.String dtsAnsMarked = null;
        java.lang.String dlbuImage = null;
        java.lang.String dlbuId = null;
        java.lang.String dlbuName = null;
        java.lang.String dtsAnsUpvote = null;
        java.lang.String dtsAnsText = null;
        java.lang.String like = null;
        java.lang.String dtsAnsCommentCount = null;
        java.lang.String formattedPostDate = null;
        java.lang.String downvoteText = null;
        java.lang.String upvoteText = null;
        java.lang.String commentsText = null;
        java.lang.String answeredText = null;
        boolean isLiked = false;
        boolean isDisLiked = false;
        boolean likeEnabled = false;
        boolean dislikeEnabled = false;
        boolean dtsFlagEquals2 = false;
        boolean markedEquals1 = false;
        int likeColor = 0;
        int dislikeColor = 0;
        int doubtAnsReportVisibility = 0;
        int imageVisibility = 0;
        int sortnameLayoutVisibility = 0;
        int markedVisibility = 0;
        int notMarkedVisibility = 0;
        int mboundView1Visibility = 0;
        int doubtbackVisibility = 0;

        // Mask 0x31 covers a replaced item, a property-37 change or a full rebind, and gates
        // everything that follows.
        if ((dirtyFlags & 0x31L) != 0) {

            // The item's texts are read only when the item was replaced or on a full rebind, not
            // on a property-37 change alone.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null item every string stays null, and Java concatenation then yields
                // "Upvote(null)". With dtsAnsUpvote "5" the text is "Upvote(5)".
                if (item != null) {
                    // read item.dtsAnsDownvote
                    dtsAnsDownvote = item.getDtsAnsDownvote();
                    // read item.dtsAnsText
                    dtsAnsText = item.getDtsAnsText();
                    // read item.dtsAnsUpvote
                    dtsAnsUpvote = item.getDtsAnsUpvote();
                    // read item.dtsAnsCommentCount
                    dtsAnsCommentCount = item.getDtsAnsCommentCount();
                    // read item.dlbUImage
                    dlbuImage = item.getDlbUImage();
                    // read item.dlbUId
                    dlbuId = item.getDlbUId();
                    // read item.formattedPostDate
                    formattedPostDate = item.getFormattedPostDate();
                    // read item.dlbUName
                    dlbuName = item.getDlbUName();
                }

                // read ("Downvote(") + (dtsAnsDownvote) + (")")
                downvoteText = ("Downvote(") + dtsAnsDownvote + (")");
                // read ("Upvote(") + (dtsAnsUpvote) + (")")
                upvoteText = ("Upvote(") + dtsAnsUpvote + (")");
                // read ("Comments(") + (dtsAnsCommentCount) + (")")
                commentsText = ("Comments(") + dtsAnsCommentCount + (")");
                // read !(TextUtils.isEmpty(dlbuImage))
                boolean hasImage = !android.text.TextUtils.isEmpty(dlbuImage);
                // read AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(dlbuId)
                boolean getUserIdGetContextEqualsDlbuId = AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(dlbuId);
                // read ("Answered ") + (formattedPostDate)
                answeredText = ("Answered ") + formattedPostDate;
                // When the stored user id equals dlbuId ignoring case (for example both "42"),
                // doubtAnsReport becomes GONE; otherwise it is VISIBLE.
                if((dirtyFlags & 0x21L) != 0) {
                    if(getUserIdGetContextEqualsDlbuId) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read getUserIdGetContextEqualsDlbuId ? View.GONE : View.VISIBLE
                doubtAnsReportVisibility = ((getUserIdGetContextEqualsDlbuId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A non-empty dlbuImage shows dountAnsUser and hides sortnameLayout; a null or
                // empty one does the reverse, so exactly one of the two is visible.
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasImage) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read hasImage ? View.VISIBLE : View.GONE
                imageVisibility = ((hasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasImage ? View.GONE : View.VISIBLE
                sortnameLayoutVisibility = ((hasImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The like value sits outside the 0x21 block, so it is re-read on every 0x31 pass,
                // including a property-37 change alone.
                if (item != null) {
                    // read item.like
                    like = item.getLike();
                }
                // A like of "1" sets isLiked and "2" sets isDisLiked. Null or any other value
                // leaves both false, so both buttons stay clickable and take the second colour
                // resource.
                if(like != null) {
                    // read like.equalsIgnoreCase("1")
                    isLiked = like.equalsIgnoreCase("1");
                    // read like.equalsIgnoreCase("2")
                    isDisLiked = like.equalsIgnoreCase("2");
                }
            // Example: with like "1", upvote becomes unclickable and gets the first colour
            // resource, while downvote stays clickable with the second.
            if((dirtyFlags & 0x31L) != 0) {
                if(isLiked) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(isDisLiked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !(isLiked)
                likeEnabled = !(isLiked);
                // read isLiked ? selected color : normal color
                likeColor = ((isLiked) ? (getColorFromResource(this.upvote, R.color.common_blue)) : (getColorFromResource(this.upvote, R.color.colorPrimaryText)));
                // read !(isDisLiked)
                dislikeEnabled = !(isDisLiked);
                // read isDisLiked ? selected color : normal color
                dislikeColor = ((isDisLiked) ? (getColorFromResource(this.downvote, R.color.common_blue)) : (getColorFromResource(this.downvote, R.color.colorPrimaryText)));
        }
        // Mask 0x2d covers a replaced item, a new dtsFlag, a property-16 change or a full rebind.
        if ((dirtyFlags & 0x2dL) != 0) {

                // A null dtsFlag counts the same as any value other than "2".
                if (dtsFlag != null) {
                    // read dtsFlag.equalsIgnoreCase("2")
                    dtsFlagEquals2 = dtsFlag.equalsIgnoreCase("2");
                }
            // Bits 0x800 and 0x2000000 are set only on the "2" branch, and they gate the block
            // below, so dtsAnsMarked is read only when dtsFlag is "2".
            if((dirtyFlags & 0x2dL) != 0) {
                if(dtsFlagEquals2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // On any other dtsFlag this block is skipped, and markedEquals1 stays false.
        if ((dirtyFlags & 0x2000800L) != 0) {

                if (item != null) {
                    // read item.dtsAnsMarked
                    dtsAnsMarked = item.getDtsAnsMarked();
                }
                // A null dtsAnsMarked counts as not marked. This check uses case-sensitive equals,
                // unlike the others here.
                if (dtsAnsMarked != null) {
                    // read item.dtsAnsMarked.equals("1")
                    markedEquals1 = dtsAnsMarked.equals("1");
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(markedEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(markedEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read markedEquals1 ? View.GONE : View.VISIBLE
                markedVisibility = (((dirtyFlags & 0x800L) != 0 && markedEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(markedEquals1) ? View.GONE : View.VISIBLE
                notMarkedVisibility = (((dirtyFlags & 0x2000000L) != 0 && !markedEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Trace: dtsFlag "2" with marked "1" gives doubtback GONE and mboundView1 VISIBLE. With
        // marked "0" it gives doubtback VISIBLE and mboundView1 GONE. Any other dtsFlag gives
        // doubtback VISIBLE and mboundView1 GONE.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read !(dtsFlagEquals2) ? View.GONE : notMarkedVisibility
                mboundView1Visibility = ((!dtsFlagEquals2) ? (android.view.View.GONE) : (notMarkedVisibility));
                // read dtsFlagEquals2 ? markedVisibility : View.VISIBLE
                doubtbackVisibility = ((dtsFlagEquals2) ? (markedVisibility) : (android.view.View.VISIBLE));
        }

        // Fonts are applied only on a full pass (after construction or invalidateAll), not on item
        // or flag changes. Each call passes a string resource read from the view's own resources.
        if ((dirtyFlags & 0x20L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.acceptAnsNo, this.acceptAnsNo.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansAcceptYes, this.ansAcceptYes.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansDelete, this.ansDelete.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansEdit, this.ansEdit.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.commentCount, this.commentCount.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.whyTxt, this.whyTxt.getResources().getString(R.string.font_sans_regular));
        }
        // dountAnsUser gets both its visibility and dlbuImage through setQuizSrcUrl, even when the
        // image string is empty.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(doubtAnsReportVisibility);
            this.dountAnsUser.setVisibility(imageVisibility);
            com.talvivik.binding.DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, dlbuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downvote, downvoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dlbuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, answeredText);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAns, dtsAnsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.doubtback.setVisibility(doubtbackVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // A vote button is unclickable exactly when it is the one already chosen.
        if ((dirtyFlags & 0x31L) != 0) {

            this.downvote.setClickable(dislikeEnabled);
            this.downvote.setTextColor(dislikeColor);
            this.upvote.setClickable(likeEnabled);
            this.upvote.setTextColor(likeColor);
        }
    }
}
