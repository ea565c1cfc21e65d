/*
 * Binds a CommunityItem to the discussion detail screen: it shows the title, date, like and
 * comment counts, the like and dislike icons, whether the post is private, and whether the PDF,
 * image and video parts are shown. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits and pushes to the views only
 * the values whose bits were set. The three included layouts (network, emptyData, mToolbar) are
 * invalidated, checked for pending work and executed together with this binding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.hms.roomkit.R;

/**
 * The views and included bindings are held by the superclass fields; this class adds the views
 * that only it writes to (mboundView*) and the dirty-flag logic that decides which of them to
 * refresh.
 */
public class ActivityDiscussDetailBindingImpl extends ActivityDiscussDetailBinding {

    /**
     * Static tables read by mapBindings, shared by every instance: include layouts per host slot,
     * and view ids mapped to binding-array slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 52 is the size of the bindings array; it must match the count passed to mapBindings and
        // cover the highest slot used (51).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The views in slot 1 host two included layouts, stored in slots 25 and 26; the
        // constructor casts these to LayoutNetworkBinding and LayoutEmptyDataBinding.
        sIncludes.setIncludes(1, new String[]{"layout_network", "layout_empty_data"}, new int[]{25, 26}, new int[]{R.layout.layout_network, R.layout.layout_empty_data});
        // The view in slot 2 hosts one included layout in slot 27, which the constructor casts to
        // ToolBarBackBinding.
        sIncludes.setIncludes(2, new String[]{"tool_bar_back"}, new int[]{27}, new int[]{R.layout.tool_bar_back});
        // View ids are mapped to slots 28 to 51; the constructor reads those slots by the same
        // numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 28);
        sViewsWithIds.put(R.id.exoplayerLayout, 29);
        sViewsWithIds.put(R.id.root, 30);
        sViewsWithIds.put(R.id.playerView, 31);
        sViewsWithIds.put(R.id.toolbar1, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
        sViewsWithIds.put(R.id.debugTextView, 34);
        sViewsWithIds.put(R.id.controlsRoot, 35);
        sViewsWithIds.put(R.id.retryButton, 36);
        sViewsWithIds.put(R.id.bottomLayout, 37);
        sViewsWithIds.put(R.id.watchYoutube, 38);
        sViewsWithIds.put(R.id.videoTitle, 39);
        sViewsWithIds.put(R.id.likeLayout, 40);
        sViewsWithIds.put(R.id.btnPdfVideo, 41);
        sViewsWithIds.put(R.id.cardLayout, 42);
        sViewsWithIds.put(R.id.webview, 43);
        sViewsWithIds.put(R.id.lyrCommentLayout, 44);
        sViewsWithIds.put(R.id.commentInst, 45);
        sViewsWithIds.put(R.id.commentOuter, 46);
        sViewsWithIds.put(R.id.view, 47);
        sViewsWithIds.put(R.id.v2, 48);
        sViewsWithIds.put(R.id.llComment, 49);
        sViewsWithIds.put(R.id.imgCam, 50);
        sViewsWithIds.put(R.id.imgSend, 51);
    }

    /**
     * Views with no public field, kept here because executeBindings writes fonts, text, visibility
     * or an image to them.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView18;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView19;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then sets it to 0x100 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the root, fills a 52-slot array from sIncludes and
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ActivityDiscussDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers here must match the tables above. For example, slot 30 comes from R.id.root,
     * and slot 0 is the CoordinatorLayout root.
     */
    private ActivityDiscussDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the item (0) and the three included bindings
        // (1 to 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[20], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[41], (androidx.cardview.widget.CardView) bindings[42], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[45], (android.widget.RelativeLayout) bindings[46], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[35], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.RelativeLayout) bindings[28], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[14], (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[26], (android.widget.TextView) bindings[22], (android.widget.EditText) bindings[24], (android.widget.RelativeLayout) bindings[29], (android.widget.ImageView) bindings[50], (android.widget.ImageView) bindings[51], (android.widget.TextView) bindings[13], (android.widget.RelativeLayout) bindings[40], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[49], (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[44], (com.talvivik.databinding.ToolBarBackBinding) bindings[27], (com.talvivik.databinding.LayoutNetworkBinding) bindings[25], (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[31], (android.widget.ProgressBar) bindings[33], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.Button) bindings[36], (android.widget.FrameLayout) bindings[30], (androidx.appcompat.widget.Toolbar) bindings[32], (android.view.View) bindings[48], (android.widget.RelativeLayout) bindings[39], (android.view.View) bindings[47], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[3], (android.webkit.WebView) bindings[43]);
        // Clearing the tags that mapBindings used to find bound views means later lookups don't
        // see them as binding markers.
        this.addComment.setTag(null);
        this.btnPdf.setTag(null);
        this.comment.setTag(null);
        this.commnetType.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.date.setTag(null);
        this.dislike.setTag(null);
        // Included layouts are registered as children so that they are invalidated, checked and
        // executed along with this binding.
        setContainedBinding(this.emptyData);
        this.emptyText.setTag(null);
        this.etComment.setTag(null);
        this.like.setTag(null);
        this.likenew.setTag(null);
        this.loadMore.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (de.hdodenhof.circleimageview.CircleImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.network);
        this.recylerView.setTag(null);
        this.watchYoutubeLayout.setTag(null);
        // Marks the root as belonging to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay blank until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets, rather than ORs, the flags to 0x100. That bit alone is enough, because every group
        // mask in executeBindings (0x101, 0x121, 0x141, 0x181) includes it.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each one must be invalidated separately to
        // redraw fully.
        network.invalidateAll();
        emptyData.invalidateAll();
        mToolbar.invalidateAll();
        // Only schedules the work; the view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here, or in any included binding, counts as pending; the lock guards the
        // flags, which are also written from change callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommunityItem) variable);
        } else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DiscussDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.model.CommunityItem Item) {
        // Registering first moves the change listener from the old item to the new one under local
        // field 0, so later property changes on the item reach onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every item-derived mask, so a new item refreshes all the item
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.DiscussDetailActivity Activity) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; 0 is the item and 1 to 3 are the
        // included bindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.talvivik.ui.model.CommunityItem) object, fieldId);
            case 1:
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2:
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 3:
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.talvivik.ui.model.CommunityItem Item, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing the item.
        // Ids 43, 68 and 67 each set one narrower bit: 0x20 feeds the myLke icon group (mask
        // 0x121), 0x40 the likes text (0x141), 0x80 the comment count text (0x181).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Any whole-object change of the included binding sets its own bit (0x2, 0x4 or 0x8 in the
        // three handlers); its views are updated through executeBindingsOn at the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding mToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used when the item is null: null text, false flags and visibility 0
        // (VISIBLE) until a group below overwrites them.
        java.lang.String itemTotalLikeLikes = null;
        java.lang.String itemTotalCommentString = null;
        java.lang.String itemTitle = null;
        java.lang.String itemFile = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String commnetTypeText = null;
        java.lang.Integer itemMyLke = null;
        boolean itemMyLkeNotNull = false;
        int btnPdfVisibility = 0;
        int privateVisibility = 0;
        int commnetTypeColor = 0;
        int contentImgVisibility = 0;
        int watchYoutubeVisibility = 0;
        boolean liked = false;
        boolean disliked = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable likenewDrawable = null;
        android.graphics.drawable.Drawable dislikeDrawable = null;
        com.talvivik.ui.model.CommunityItem item = mItem;

        // 0x1e1 is the union of the four item groups. It skips all item reads when only the
        // included bindings changed.
        if ((dirtyFlags & 0x1e1L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.String itemPost_pdf_url = null;
                java.lang.String itemPost_url = null;
                java.lang.String itemComment_Private = null;
                // A null item leaves every string null, so all the isEmpty checks below are true
                // and the PDF, image and video views are hidden.
                if (item != null) {
                    itemPost_pdf_url = item.getPost_pdf_url();
                    itemTitle = item.getTitle();
                    itemComment_Private = item.getComment_Private();
                    itemFile = item.getFile();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemPost_url = item.getPost_url();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing URL and a blank URL
                // both hide their view.
                boolean itemPost_pdf_urlEmpty = android.text.TextUtils.isEmpty(itemPost_pdf_url);
                boolean itemFileEmpty = android.text.TextUtils.isEmpty(itemFile);
                boolean itemPost_urlEmpty = android.text.TextUtils.isEmpty(itemPost_url);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= itemPost_pdf_urlEmpty ? 0x40000000L : 0x20000000L;
                }

                // a post is private when comment_Private is "1"
                boolean itemCommentPrivateEqual1 = false;
                // A null value counts as not private; the comparison ignores case, so only the
                // text "1" matches.
                if (itemComment_Private != null) {
                    itemCommentPrivateEqual1 = itemComment_Private.equalsIgnoreCase("1");
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (itemCommentPrivateEqual1) {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x8000000L;
                    }
                }

                // For example, a post_pdf_url of "" gives GONE for btnPdf, and any non-empty URL
                // gives VISIBLE.
                btnPdfVisibility = itemPost_pdf_urlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                commnetTypeText = itemCommentPrivateEqual1 ? commnetType.getResources().getString(R.string.private_comment) : commnetType.getResources().getString(R.string.public_comment);
                // Private posts hide mboundView18 (the row with the user thumbnail), and the
                // commnetType label gets the first string and color resource instead of the
                // second.
                privateVisibility = itemCommentPrivateEqual1 ? android.view.View.GONE : android.view.View.VISIBLE;
                commnetTypeColor = itemCommentPrivateEqual1 ? androidx.databinding.ViewDataBinding.getColorFromResource(commnetType, R.color.text_private) : androidx.databinding.ViewDataBinding.getColorFromResource(commnetType, R.color.label_public);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= !itemFileEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= !itemPost_urlEmpty ? 0x100000L : 0x80000L;
                }
                // The image and video views show only when getFile or getPost_url returns a
                // non-empty value.
                contentImgVisibility = itemFileEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                watchYoutubeVisibility = itemPost_urlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // String concatenation; for example, a total of 12 gives "12 Likes".
                itemTotalLikeLikes = (item != null ? item.getTotalLike() : null) + " Likes";
            }
            if ((dirtyFlags & 0x181L) != 0) {
                java.lang.String itemTotalComment = null;
                if (item != null) {
                    itemTotalComment = item.getTotalComment();
                }

                // Joins a string resource, a space and the total comment count into one label.
                itemTotalCommentString = comment.getResources().getString(R.string.comments) + " " + itemTotalComment;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (item != null) {
                    // getMyLke returns an Integer, so null is possible; it is kept here because
                    // the drawable group below reads it.
                    itemMyLke = item.getMyLke();
                }
                itemMyLkeNotNull = itemMyLke != null;
                if ((dirtyFlags & 0x121L) != 0) {
                    if (itemMyLkeNotNull) {
                        // These bits tell the next block to read myLke; when myLke is null they
                        // are not set, and liked and disliked stay false.
                        dirtyFlags |= 0x1000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x800000L;
                    }
                }
            }
        }

        // myLke: 1 means liked, -1 means disliked
        if ((dirtyFlags & 0x1001000L) != 0) {
            // safeUnbox turns null into 0, although this block only runs when myLke is non-null.
            // For example, 1 gives liked, -1 gives disliked, and 0 gives neither.
            int itemMyLkeValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMyLke);
            if ((dirtyFlags & 0x1000L) != 0) {
                liked = itemMyLkeValue == 1;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                disliked = itemMyLkeValue == -1;
            }
        }

        if ((dirtyFlags & 0x121L) != 0) {
            // With a null myLke both icons fall back to their not-chosen state.
            if (!itemMyLkeNotNull) {
                liked = false;
                disliked = false;
            }
            if (liked) {
                dirtyFlags |= 0x4000L | 0x4000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x2000000L;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                dirtyFlags |= disliked ? 0x400L : 0x200L;
            }
            // like and likenew always get the same drawable, so both reflect one liked state;
            // dislike picks its icon on its own from disliked.
            likeDrawable = liked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), R.drawable.like_filled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), R.drawable.like_outline);
            likenewDrawable = liked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likenew.getContext(), R.drawable.like_filled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likenew.getContext(), R.drawable.like_outline);
            dislikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dislike.getContext(), disliked ? R.drawable.dislike_selected : R.drawable.dislike);
        }

        // Bit 0x100 is only set by invalidateAll, so fonts, the user thumbnail from
        // AppPreferenceManager and the list divider are applied once per full invalidation, not on
        // every item change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.addComment, addComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.comment, comment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.commnetType, commnetType.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.content, content.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, date.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.dislike, dislike.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.emptyText, emptyText.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etComment, etComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.like, like.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.likenew, likenew.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.loadMore, loadMore.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView12, mboundView12.getResources().getString(R.string.font_sans_semibold));
            // The avatar comes from saved preferences, not from the item, so changing the item
            // does not refresh it.
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView19, com.talvivik.preferences.AppPreferenceManager.getUserThumb(getRoot().getContext()));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView7, mboundView7.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView8, mboundView8.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recylerView, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(recylerView.getContext(), R.drawable.divider_comments));

        }
        // Applies the values computed under the same 0x101 mask; the mask checks must match those
        // above, or views would get the default values.
        if ((dirtyFlags & 0x101L) != 0) {

            this.btnPdf.setVisibility(btnPdfVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commnetType, commnetTypeText);
            this.commnetType.setTextColor(commnetTypeColor);
            this.contentImg.setVisibility(contentImgVisibility);
            // The image is passed even when itemFile is empty; it is only hidden, through the
            // visibility set just before.
            com.talvivik.binding.DataBindingAdapter.setDiscussImage(this.contentImg, itemFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedPostDate);
            this.mboundView18.setVisibility(privateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            // The same formatted date is shown in two views, date and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFormattedPostDate);
            this.watchYoutubeLayout.setVisibility(watchYoutubeVisibility);

        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemTotalCommentString);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, itemTotalLikeLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likenew, itemTotalLikeLikes);
        }
        // Applies the icons only when the myLke group is dirty, so a change that only affects the
        // like count keeps the current icons.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likenew, likenewDrawable);
        }
        // The included bindings are run after this one, in a fixed order, so their own pending
        // changes are applied in the same frame.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(mToolbar);
    }
}
