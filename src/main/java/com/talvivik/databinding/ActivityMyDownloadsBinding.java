/*
 * Declares the downloads screen binding: one final field per laid-out view or included binding,
 * set once in the constructor, plus a protected activity reference. The fields include a toolbar
 * binding, an empty-data binding, two lists, storage switches, and a video view with its
 * controller. A subclass supplies the slot lookup and the rebind logic, and passes every reference
 * in through the protected constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.customviews.rmswitches.RMSwitch;
import com.talvivik.ui.activities.MyDownloadsActivity;
import com.talvivik.videoplayInterface.UniversalMediaController;
import com.talvivik.videoplayInterface.UniversalVideoView;

public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityMyDownloads;

    @NonNull
    public final LinearLayout infoOuter;

    /**
     * The included toolbar's own binding rather than a View. Its rebinds and change notices are
     * observed by the subclass as local field 0.
     */
    @NonNull
    public final ToolBarBackBinding mToolbar;

    @NonNull
    public final UniversalMediaController mediaController;

    @NonNull
    public final RecyclerView myRecyclerView;

    /**
     * The included empty-data layout's binding. The subclass observes it as local field 1 and runs
     * its bindings after its own.
     */
    @NonNull
    public final LayoutEmptyDataBinding noData;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final RelativeLayout rlStoragee;

    @NonNull
    public final RMSwitch rmSwitch;

    @NonNull
    public final SwitchCompat sdcard;

    @NonNull
    public final LinearLayout storage;

    @NonNull
    public final RelativeLayout toplayout;

    @NonNull
    public final TextView totalVideo;

    @NonNull
    public final TextView tvView;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final TextView videoName;

    @NonNull
    public final UniversalVideoView videoView;

    /**
     * Holds whatever the subclass's setActivity stores. It stays null until a value is set.
     */
    protected MyDownloadsActivity mActivity;

    /**
     * _localFieldCount tells the superclass how many observed fields to track. The subclass passes
     * 2, one for each included binding. The references arrive ready-made from the subclass's slot
     * array and are only assigned here.
     */
    protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout activityMyDownloads
            , LinearLayout infoOuter
            , ToolBarBackBinding mToolbar
            , UniversalMediaController mediaController
            , RecyclerView myRecyclerView
            , LayoutEmptyDataBinding noData
            , ProgressBar progress
            , RecyclerView recyclerViewList
            , RelativeLayout rlStoragee
            , RMSwitch rmSwitch
            , SwitchCompat sdcard
            , LinearLayout storage
            , RelativeLayout toplayout
            , TextView totalVideo
            , TextView tvView
            , ImageView videoIcon
            , FrameLayout videoLayout
            , TextView videoName
            , UniversalVideoView videoView
    ) {
        // The superclass must be initialized with the root and field count before any of the final
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMyDownloads = activityMyDownloads;
        this.infoOuter = infoOuter;
        this.mToolbar = mToolbar;
        this.mediaController = mediaController;
        this.myRecyclerView = myRecyclerView;
        this.noData = noData;
        this.progress = progress;
        this.recyclerViewList = recyclerViewList;
        this.rlStoragee = rlStoragee;
        this.rmSwitch = rmSwitch;
        this.sdcard = sdcard;
        this.storage = storage;
        this.toplayout = toplayout;
        this.totalVideo = totalVideo;
        this.tvView = tvView;
        this.videoIcon = videoIcon;
        this.videoLayout = videoLayout;
        this.videoName = videoName;
        this.videoView = videoView;
    }
}
