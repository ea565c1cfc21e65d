/*
 * Declares the typed view handles for the player screen, which the generated implementation fills
 * in. Each public field is final and assigned exactly once in the constructor, from views the
 * subclass pulls out of its binding array. The subclass decides which array slot feeds which
 * parameter, so the constructor's parameter order is a contract with that super call. The bindable
 * activity field is the only variable. setActivity is left abstract so the implementation can
 * store it and schedule the rebind that wires click handling.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.PlayerActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayouts;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final FrameLayout chatContainer;

    @NonNull
    public final RelativeLayout chatlinearLayout;

    @NonNull
    public final LinearLayout controlsRoot;

    @NonNull
    public final CardView cvOnlineTest;

    @NonNull
    public final TextView debugTextView;

    /**
     * Declared as a plain View rather than a widget type, as hintLine is, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View devider;

    /**
     * Typed as AppCompatTextView, so no EditText methods are available on it without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fragmentChatsMessageEditText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentChatsRecyclerView;

    /**
     * In the implementation, this button and shareBtn both receive the same activity-backed click
     * listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton fragmentChatsSendButton;

    @NonNull
    public final LinearLayout hideChat;

    @NonNull
    public final View hintLine;

    @NonNull
    public final LinearLayout llBookmarkVideo;

    @NonNull
    public final LinearLayout llDownloadPdf;

    @NonNull
    public final LinearLayout llUploadPdf;

    @NonNull
    public final LinearLayout llVideoList;

    @NonNull
    public final androidx.core.widget.NestedScrollView otsLayout;

    /**
     * A TextView separate from otsLayout, which is the NestedScrollView; the implementation gives
     * this one a bold font.
     */
    @NonNull
    public final TextView otsLayout1;

    @NonNull
    public final SimpleExoPlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerOnlineTest;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ImageView reviewVideo;

    /**
     * Filled by the implementation from the R.id.root slot, which is a FrameLayout. It is separate
     * from the untagged RelativeLayout in slot 0, which the implementation keeps privately.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout shareBtn;

    @NonNull
    public final LinearLayout showchat;

    @NonNull
    public final TextView showchattxt;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBookmarkVideo;

    @NonNull
    public final TextView tvPdf;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoListing;

    @Bindable
    protected PlayerActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The implementation
     * passes 0, and its onFieldChange always returns false.
     */
    protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLayouts, RelativeLayout bottomLayout, FrameLayout chatContainer, RelativeLayout chatlinearLayout, LinearLayout controlsRoot, CardView cvOnlineTest, TextView debugTextView, View devider, androidx.appcompat.widget.AppCompatTextView fragmentChatsMessageEditText, androidx.recyclerview.widget.RecyclerView fragmentChatsRecyclerView, androidx.appcompat.widget.AppCompatImageButton fragmentChatsSendButton, LinearLayout hideChat, View hintLine, LinearLayout llBookmarkVideo, LinearLayout llDownloadPdf, LinearLayout llUploadPdf, LinearLayout llVideoList, androidx.core.widget.NestedScrollView otsLayout, TextView otsLayout1, SimpleExoPlayerView playerView, ProgressBar progressBar, RecyclerView recyclerOnlineTest, Button retryButton, ImageView reviewVideo, FrameLayout root, LinearLayout shareBtn, LinearLayout showchat, TextView showchattxt, Toolbar toolbar, TextView tvBookmarkVideo, TextView tvPdf, TextView tvShare, TextView tvTitle, androidx.recyclerview.widget.RecyclerView videoListing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayouts = actionLayouts;
        this.bottomLayout = bottomLayout;
        this.chatContainer = chatContainer;
        this.chatlinearLayout = chatlinearLayout;
        this.controlsRoot = controlsRoot;
        this.cvOnlineTest = cvOnlineTest;
        this.debugTextView = debugTextView;
        this.devider = devider;
        this.fragmentChatsMessageEditText = fragmentChatsMessageEditText;
        this.fragmentChatsRecyclerView = fragmentChatsRecyclerView;
        this.fragmentChatsSendButton = fragmentChatsSendButton;
        this.hideChat = hideChat;
        this.hintLine = hintLine;
        this.llBookmarkVideo = llBookmarkVideo;
        this.llDownloadPdf = llDownloadPdf;
        this.llUploadPdf = llUploadPdf;
        this.llVideoList = llVideoList;
        this.otsLayout = otsLayout;
        this.otsLayout1 = otsLayout1;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.retryButton = retryButton;
        this.reviewVideo = reviewVideo;
        this.root = root;
        this.shareBtn = shareBtn;
        this.showchat = showchat;
        this.showchattxt = showchattxt;
        this.toolbar = toolbar;
        this.tvBookmarkVideo = tvBookmarkVideo;
        this.tvPdf = tvPdf;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.videoListing = videoListing;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x1, notifies property 2 and requests a
     * rebind. Passing null clears the click listeners on the next pass.
     */
    public abstract void setActivity(@Nullable PlayerActivity activity);
}
