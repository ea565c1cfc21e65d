/*
 * Binds one answer row of a doubt thread. It turns a DoubtAnsItem, a flag string, an index and a
 * click listener into texts, colours, visibilities and click handlers on the row's views. Setters
 * and observed item changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the view groups whose masks the bits touch.
 * Seven click listeners all funnel into _internalCallbackOnClick, which reads the current item,
 * index and listener at click time, so changing the index or listener needs no rebind.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

/**
 * Each bit of mDirtyFlags marks one input: 0x1 item, 0x2 index, 0x4 dtsFlag, 0x8 listener, 0x10
 * and 0x20 item properties 16 and 37, and 0x40 a full invalidation. Higher bits are only ever set
 * on the local copy inside executeBindings.
 */
public class DoubtAnsListItemBindingImpl extends DoubtAnsListItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views with no binding expression to slots 17 to 21 of the bindings
        // array, after slots 0 to 16 used by bound views, so mapBindings still hands them to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reason, 17);
        sViewsWithIds.put(R.id.qn1, 18);
        sViewsWithIds.put(R.id.qn2, 19);
        sViewsWithIds.put(R.id.sortname_quiz, 20);
        sViewsWithIds.put(R.id.tv_mark, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bound views without an id exist only as these private fields, taken straight from their
     * slots in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Each callback wraps this binding with a source id from 1 to 7 that selects a case in
     * _internalCallbackOnClick; all are created once in the constructor and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 22-slot array (0 to 21), one slot per bound or
     * id-carrying view, which the private constructor then unpacks.
     */
    public DoubtAnsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DoubtAnsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the item, registered in
        // setItem and dispatched in onFieldChange. Argument order must match the base class
        // constructor, so the slot indices here are not ascending.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to find the view once the view has
        // been resolved.
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.imgAns.setTag(null);
        this.markedBestLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.name.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.time.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.verifiedAnsInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.talvivik.generated.callback.OnClickListener(this, 7);
        // Source ids: 1 verifiedAnsInfo, 2 doubtAnsReport, 3 imgAns, 4 upvote, 5 downvote, 6
        // doubtAnsComments, 7 markedBestLayout, matching how executeBindings attaches them.
        mCallback55 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.talvivik.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.talvivik.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.talvivik.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 so the first executeBindings does the one-time listener and font setup as
        // well as every data block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices, because each top-level mask tested in executeBindings
                // (0x61, 0x41, 0x55, 0x40) contains it, so every block runs; it also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or observed item change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding unchanged and return false, so the caller can tell that
        // the variable does not belong to this layout.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtAnsItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (17 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DoubtAnsItem Item) {
        // Moves the observation to this item as local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in the 0x61, 0x41 and 0x55 masks, so a new item refreshes the votes, the
            // user fields and the marked row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests; the index is only read when a
            // click fires, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setDtsFlag(@Nullable java.lang.String DtsFlag) {
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x55, so a new flag re-evaluates just the marked-answer
            // row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like the index, bit 0x8 triggers no view update, because _internalCallbackOnClick
            // reads mItemClickListener at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to a dirty bit. Id 0 (the whole object) sets 0x1; 16 sets 0x10,
     * which only the marked-row mask 0x55 covers; 37 sets 0x20, which only the vote mask 0x61
     * covers. Returning true asks the base class to schedule a rebind, and other ids are ignored.
     */
    private boolean onChangeItem(com.talvivik.ui.model.DoubtAnsItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running meanwhile sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DoubtAnsItem item = mItem;
        java.lang.String dtsFlag = mDtsFlag;
        java.lang.String dlbUId = null;
        java.lang.String dlbUImage = null;
        java.lang.String dlbUName = null;
        java.lang.String downvoteText = null;
        java.lang.String upvoteText = null;
        java.lang.String commentsText = null;
        java.lang.String timeText = null;
        int reportVisibility = 0;
        int userImageVisibility = 0;
        int sortnameVisibility = 0;
        boolean likeIsDownvote = false;
        boolean likeIsUpvote = false;
        int downvoteColor = 0;
        int upvoteColor = 0;
        boolean dtsFlagIs2 = false;
        boolean notOwnAnswer = false;
        int markedVisibility = 0;
        boolean downvoteEnabled = false;
        boolean upvoteEnabled = false;
        int rowVisibility = 0;

        // Vote block for a new item, property 37 or full invalidation. Its inner 0x41 part is
        // skipped when only property 37 changed, which is fine because the user fields it computes
        // are only applied under 0x41.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String dtsAnsDownvote = null;
                java.lang.String dtsAnsUpvote = null;
                java.lang.String dtsAnsCommentCount = null;
                java.lang.String formattedPostDate = null;

                // A null item leaves every one of these strings null.
                if (item != null) {
                    // read item.getDlbUId()
                    dlbUId = item.getDlbUId();
                    // read item.getDtsAnsDownvote()
                    dtsAnsDownvote = item.getDtsAnsDownvote();
                    // read item.getDtsAnsUpvote()
                    dtsAnsUpvote = item.getDtsAnsUpvote();
                    // read item.getDtsAnsCommentCount()
                    dtsAnsCommentCount = item.getDtsAnsCommentCount();
                    // read item.getDlbUImage()
                    dlbUImage = item.getDlbUImage();
                    // read item.getFormattedPostDate()
                    formattedPostDate = item.getFormattedPostDate();
                    // read item.getDlbUName()
                    dlbUName = item.getDlbUName();
                }

                // read AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(item.getDlbUId())
                boolean ownAnswer = com.talvivik.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(dlbUId);
                // read !TextUtils.isEmpty(item.getDlbUImage())
                boolean hasUserImage = !android.text.TextUtils.isEmpty(dlbUImage);
                // read "Answered " + item.getFormattedPostDate()
                timeText = "Answered " + formattedPostDate;
                // The extra bits set on the local copy here and below only steer later checks in
                // this same pass; none is written back to mDirtyFlags.
                if((dirtyFlags & 0x22000L) != 0) {
                    if(ownAnswer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(ownAnswer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // the report button is hidden on the user's own answer
                reportVisibility = (ownAnswer) ? (8) : (0);
                // Example: a downvote count of "3" gives "Downvote(3)"; each count string is
                // inserted as-is.
                downvoteText = "Downvote(" + dtsAnsDownvote + ")";
                upvoteText = "Upvote(" + dtsAnsUpvote + ")";
                commentsText = "Comments(" + dtsAnsCommentCount + ")";
                if((dirtyFlags & 0x41L) != 0) {
                    if(hasUserImage) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With an image URL the avatar shows and
                // sortnameLayout hides; with a null or empty URL it is the reverse.
                userImageVisibility = (hasUserImage) ? (0) : (8);
                sortnameVisibility = (hasUserImage) ? (8) : (0);
            }

            java.lang.String like = null;
            if (item != null) {
                // read item.getLike()
                like = item.getLike();
            }
            // "1" sets likeIsUpvote and "2" sets likeIsDownvote; null or any other value leaves
            // both false.
            if (like != null) {
                // read item.getLike().equalsIgnoreCase("2")
                likeIsDownvote = like.equalsIgnoreCase("2");
                // read item.getLike().equalsIgnoreCase("1")
                likeIsUpvote = like.equalsIgnoreCase("1");
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(likeIsDownvote) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // like cannot equal both "1" and "2", so at least one of 0x2000 and 0x20000 is always
            // set here, which makes the 0x1022000 block below compute notOwnAnswer on every vote
            // pass.
            if((dirtyFlags & 0x61L) != 0) {
                if(likeIsUpvote) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // raw color resource ids: highlighted vs. default vote color
            downvoteColor = (likeIsDownvote) ? (getColorFromResource(this.downvote, R.color.common_blue)) : (getColorFromResource(this.downvote, R.color.colorPrimaryText));
            // Example: like "1" paints upvote common_blue and downvote colorPrimaryText.
            upvoteColor = (likeIsUpvote) ? (getColorFromResource(this.upvote, R.color.common_blue)) : (getColorFromResource(this.upvote, R.color.colorPrimaryText));
        }

        // Marked-row block for a new item, property 16, a new dtsFlag or full invalidation. A null
        // flag counts as not "2", and bit 0x1000000 then gates reading the marked state.
        if ((dirtyFlags & 0x55L) != 0) {
            if (dtsFlag != null) {
                // read dtsFlag.equalsIgnoreCase("2")
                dtsFlagIs2 = dtsFlag.equalsIgnoreCase("2");
            }
            if(dtsFlagIs2) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }

        // Runs only when 0x2000, 0x20000 or 0x1000000 was set above, so it depends on both earlier
        // blocks in this pass.
        if ((dirtyFlags & 0x1022000L) != 0) {
            if ((dirtyFlags & 0x22000L) != 0) {
                // Repeats the preference comparison against the item's user id to get notOwnAnswer
                // for the vote enabling below.
                java.lang.String answerUserId = (item != null) ? (item.getDlbUId()) : (dlbUId);
                boolean ownAnswer = com.talvivik.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(answerUserId);
                if(ownAnswer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(ownAnswer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                notOwnAnswer = !ownAnswer;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read item.getDtsAnsMarked()
                java.lang.String dtsAnsMarked = (item != null) ? (item.getDtsAnsMarked()) : (null);
                // Only the exact string "1" counts as marked; null or anything else gives 8 and
                // hides the marker.
                boolean marked = dtsAnsMarked != null && dtsAnsMarked.equals("1");
                if(marked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                markedVisibility = (marked) ? (0) : (8);
            }
        }

        // Example: another user's answer with like "1" gives upvote disabled and downvote enabled;
        // on the user's own answer notOwnAnswer is false, so both stay disabled whatever like
        // holds.
        long voteFlags = dirtyFlags & 0x61L;
        if (voteFlags != 0) {
            // votes are only clickable on other users' answers not already voted that way
            downvoteEnabled = (likeIsDownvote) ? (false) : (notOwnAnswer);
            upvoteEnabled = (likeIsUpvote) ? (false) : (notOwnAnswer);
        }

        long rowFlags = dirtyFlags & 0x55L;
        if (rowFlags != 0) {
            // The row shows only when dtsFlag is "2" and the answer is marked. Example: dtsFlag
            // "2" with marked "0" gives 8, and dtsFlag "1" gives 8 regardless.
            rowVisibility = (dtsFlagIs2) ? (markedVisibility) : (8);
        }

        // Listeners and fonts depend on no variable, so they are applied only on full
        // invalidation, normally the first bind. upvote and downvote get their listeners in the
        // vote block instead, together with their clickable state.
        if ((dirtyFlags & 0x40L) != 0) {
            // raw string resource ids: font names
            this.doubtAnsComments.setOnClickListener(mCallback58);
            com.talvivik.binding.DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(R.string.font_sans_regular));
            this.doubtAnsReport.setOnClickListener(mCallback54);
            com.talvivik.binding.DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(R.string.font_sans_regular));
            this.imgAns.setOnClickListener(mCallback55);
            this.markedBestLayout.setOnClickListener(mCallback59);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView16, this.mboundView16.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.textView2, this.textView2.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.time, this.time.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(R.string.font_sans_regular));
            this.verifiedAnsInfo.setOnClickListener(mCallback53);
        }
        // Applies the user and count fields from the 0x41 part; a pass for property 37 alone skips
        // this, so the null and 0 defaults never reach the views.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(reportVisibility);
            this.dountAnsUser.setVisibility(userImageVisibility);
            com.talvivik.binding.DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, dlbUImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downvote, downvoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dlbUName);
            this.sortnameLayout.setVisibility(sortnameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        // setOnClick installs the listener and sets clickable from the enabled flag, so a disabled
        // vote ignores taps while keeping its listener.
        if (voteFlags != 0) {
            this.downvote.setTextColor(downvoteColor);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.downvote, mCallback57, downvoteEnabled);
            this.upvote.setTextColor(upvoteColor);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.upvote, mCallback56, upvoteEnabled);
        }
        // Applied on every 0x55 pass, which keeps the row's visibility in step with dtsFlag and
        // the marked state.
        if (rowFlags != 0) {
            this.mboundView1.setVisibility(rowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards the tapped view, the current index and the current item to the
        // listener, so the listener must tell the seven actions apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // verifiedAnsInfo
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // With no listener set, the tap is silently dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // doubtAnsReport
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                // imgAns
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                // upvote
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                // downvote
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 6: {
                // doubtAnsComments
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 7: {
                // markedBestLayout
                com.talvivik.ui.model.DoubtAnsItem item = mItem;
                int index = mIndex;
                com.talvivik.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
}
