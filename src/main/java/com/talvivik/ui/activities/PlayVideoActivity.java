/*
 * Plays a list of lesson videos on one screen, with the list below the player, using one of two
 * players. When the database reports a stored copy of the selected video, the file is read through
 * a LocalSingleHttpServer that decrypts it with an ARC4 cipher and is played in the VideoView;
 * otherwise DRMPresenter fetches a URL and onDrmSuccess starts the ExoPlayer-based IPlayer.
 * Tapping a list entry re-runs the same choice for that entry, and a playback error on the stored
 * file deletes it and falls back to the online path. Lifecycle methods release and recreate the
 * ExoPlayer at points that depend on the SDK level, and mSeekPosition carries the VideoView
 * position across pause and recreation.
 */
package com.talvivik.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityPlayVideoBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.Utilss;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.PlayVideoAdapter;
import com.talvivik.ui.drmplayer.IPlayer;
import com.talvivik.ui.drmplayer.IPlayerUI;
import com.talvivik.ui.drmplayer.PlaybackControlView;
import com.talvivik.ui.drmplayer.PlayerImp;
import com.talvivik.ui.fragments.VideoFragment;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.ui.presenter.DRMPresenter;
import com.talvivik.ui.view.IDrmView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.videoplayInterface.UniversalVideoView;

import fr.telvetro.http.LocalSingleHttpServer;
import fr.telvetro.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import live.hms.roomkit.R;

/**
 * Acts as the view for DRMPresenter, the UI for IPlayer, the callback target for both players and
 * their controls, and the click listener for the lesson list.
 */
public class PlayVideoActivity extends BaseActivity
    implements
        IDrmView,
        MediaPlayer.OnCompletionListener,
        IPlayerUI,
        UniversalVideoView.VideoViewCallback,
        View.OnKeyListener,
        View.OnTouchListener,
        Player.Listener,
        PlaybackControlView.VisibilityListener,
        PlayVideoAdapter.OnItemClickListener<VideoItem> {
    /**
     * Read by onBackPressed together with isFullscreen; either being true makes back leave full
     * screen instead of closing the screen.
     */
    public boolean isFullScreen;
    /**
     * Set only by onScaleChange, which the VideoView reports when it enters or leaves full screen.
     */
    private boolean isFullscreen;
    String topicId, videoTitle, endDate, grouptitle;
    int selectedPosition, topicIndex;
    int activeStatus;
    PlayVideoAdapter videoAdapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Lessons passed in the "videoList" extra; selectedPosition indexes into it and every use
     * checks the index against its size first.
     */
    ArrayList<VideoItem> list;
    DatabaseHandler db;
    ActivityPlayVideoBinding binding;
    /**
     * Decrypting local server for the stored file; only one instance is kept, and it is stopped
     * before being replaced or when playback ends or the player switches.
     */
    LocalSingleHttpServer mServer;
    DRMPresenter presenter;
    /**
     * Constructed with this activity so the player can call back into onCreatePlayer; it is null
     * only if construction fails.
     */
    private IPlayer player = new PlayerImp(this);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragment state is removed before super.onCreate so the system does not re-create
        // fragments from it; any failure in the base class is logged and setup continues.
        try {
            if (savedInstanceState != null) {
                savedInstanceState.remove("android:fragments");
            }
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAppTheme();
        player.onCreate();

        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setActivity(this);
        db = new DatabaseHandler(getApplicationContext());
        // Resets a shared full-screen counter read elsewhere in the app each time a video screen
        // opens.
        HomeActivity.full_screen_con = 0;
        if (getIntent() != null) {
            if (getIntent().hasExtra("KeyEndDate")) {
                endDate = getIntent().getStringExtra("KeyEndDate");
            }
            if (getIntent().hasExtra("scroll_pos")) {
                selectedPosition = getIntent().getIntExtra("scroll_pos", 0);
            }
            if (getIntent().hasExtra("videoList")) {
                list = new ArrayList<>();
                list = getIntent().getParcelableArrayListExtra("videoList");
            }
            if (getIntent().hasExtra("topicId")) {
                topicId = getIntent().getStringExtra("topicId");
            }
            if (getIntent().hasExtra("topicIndex")) {
                topicIndex = getIntent().getIntExtra("topicIndex", 0);
            }
            if (getIntent().hasExtra("activestatus")) {
                activeStatus = getIntent().getIntExtra("activestatus", 0);
            }
            if (getIntent().hasExtra("activity_name")) {
                grouptitle = getIntent().getStringExtra("activity_name");
            }
        }

        // Title falls back from the Hindi title to the English one to an empty string; for example
        // a Hindi title of "" and English "Fractions" gives "Fractions".
        if (list != null && list.size() > 0) {
            if (selectedPosition < list.size()) {
                videoTitle = TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleH()) ? (TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleE()) ? "" : list.get(selectedPosition).getDlbVTitleE()) : list.get(selectedPosition).getDlbVTitleH();
                VideoFragment.video_name = videoTitle;
                binding.videoName.setText(videoTitle);
                binding.totalVideo.setText(
                        String.format("%d Lessons", list.size()));
            }
        }

        setRecyclerViewData();

        presenter = new DRMPresenter();
        presenter.setView(this);

        setVideoAreaSize();

        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.requestFocus();

        binding.onlineOuter.setOnTouchListener(this);
        binding.onlineOuter.setOnKeyListener(this);

        try {
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle(videoTitle);
        // This MediaController is anchored to the VideoView but not attached to it; the bound
        // mediaController above is the one the VideoView uses.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.toolbar1.setNavigationIcon(R.drawable.ic_arrow_back_);
        binding.toolbar1.setTitle(videoTitle);
        binding.toolbar1.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        // A non-empty path means the video is stored locally, so the local VideoView is shown;
        // otherwise the online ExoPlayer area is shown and a DRM URL is requested, but only when
        // the network is up.
        String path = db.CheckVideo(videoTitle + " hindi"); // check video store in local storage
        if (!TextUtils.isEmpty(path) && path.length() > 0) {
            binding.onlineOuter.setVisibility(View.GONE);
            binding.localOuter.setVisibility(View.VISIBLE);
            setLocalVideo(videoTitle);
        } else {
            binding.onlineOuter.setVisibility(View.VISIBLE);
            binding.localOuter.setVisibility(View.GONE);
            if (list != null && list.size() > 0 && selectedPosition < list.size()) {
                if (NetworkAlertUtility.isConnectingToInternet(PlayVideoActivity.this))
                  presenter.getDRMInDb(PlayVideoActivity.this, list.get(selectedPosition).getDlbVSlug());
                else
                    NetworkAlertUtility.showNetworkFailureAlert(PlayVideoActivity.this);
            }
        }
    }

    /**
     * Copies download state from DownloadManager into each item before building the adapter, so
     * the list shows progress for videos already downloading or downloaded.
     */
    private void setRecyclerViewData() {
        if (list != null && list.size() > 0) {
            try {
                DownloadInfo dInfo = null;
                for (VideoItem item : list) {
                    // Downloads are looked up by the item's Hindi URL; a match copies progress and
                    // a finished/total size text and marks the item with status 3.
                    dInfo = DownloadManager.getInstance().getDownloadInfo(
                            item.getDlbAwsVUrl().getHindi());
                    if (dInfo != null) {
                        item.setProgress(dInfo.getProgress());
                        item.setDownloadPerSize(
                                Utilss.getDownloadPerSize(
                                        dInfo.getFinished(),
                                        dInfo.getLength()));
                        item.setStatus(3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoAdapter = new PlayVideoAdapter(this, list, this, activeStatus, endDate, binding.recyclerViewList, topicId, topicIndex);
            dataLayoutManager = new LinearLayoutManager(this);
            binding.recyclerViewList.setLayoutManager(dataLayoutManager);
            binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewList.setAdapter(videoAdapter);
            // Scrolls the list so the entry that was tapped on the previous screen is in view.
            binding.recyclerViewList.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Plays a stored file by serving it through a fresh local HTTP server that decrypts it, then
     * handing the server's URL to the VideoView; the file name is the title plus " hindi.mp4".
     */
    public void setLocalVideo(final String videoTitle) {
        final String filePath;
        // The app's internal files directory is checked first; if the file is not there, the
        // external app data path is used without checking that it exists.
        if (new File(getFilesDir() + "/" + videoTitle + " hindi.mp4").exists()) {
            filePath = getFilesDir() + "/" + videoTitle + " hindi.mp4";
        } else
            filePath = SystemUtility.getPath(this) + "/Android/data/com.talvivik/files/" + videoTitle + " hindi.mp4";
        binding.mediaController.setTitle(videoTitle);
        try {
            if (mServer != null) {
                mServer.stop();
            }
            mServer = new LocalSingleHttpServer();
            Cipher c = getCipher();
            // Without a cipher the server would serve the file bytes unchanged; getCipher is the
            // only source of one here.
            if (c != null) {
                mServer.setCipher(c);
            }

            mServer.start();
            String proxyUrl = mServer.getURL(filePath);
            // An empty URL from the server means it cannot serve the file, so the user gets an
            // error toast instead of playback.
            if (proxyUrl.length() > 0) {
                binding.videoView.setVideoPath(proxyUrl);
            } else {
                toast(this, getResources().getString(R.string.string_videoError2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            toast(this, getResources().getString(R.string.string_videoError2));
        }
        // On prepare, a position saved by onPause or onRestoreInstanceState is applied once and
        // then cleared, so a later prepare starts from the beginning.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mSeekPosition > 0) {
                    mp.seekTo(mSeekPosition);
                    mSeekPosition = 0;
                }
                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mp.start();
            }
        });
        // Treats any playback error as a bad stored file: it is deleted, its database record
        // removed and the list refreshed, then the same lesson is retried through the online DRM
        // path.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                File deleteFile = new File(filePath);
                if (deleteFile.exists())
                    deleteFile.delete();
                if (db == null)
                    db = new DatabaseHandler(PlayVideoActivity.this);
                db.removeofflineVideo(videoTitle);
                if (videoAdapter != null)
                    videoAdapter.notifyDataSetChanged();
                //show toast
                toast(PlayVideoActivity.this, getResources().getString(R.string.error_video_deleted));
                if (list != null && list.size() > 0 && selectedPosition < list.size()) {
                    setExoView();
                    //get drm
                    if (NetworkAlertUtility.isConnectingToInternet(PlayVideoActivity.this))
                    presenter.getDRMInDb(PlayVideoActivity.this, list.get(selectedPosition).getDlbVSlug());
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(PlayVideoActivity.this);
                }
                // Returning false lets the VideoView also run its default error handling.
                return false;
            }
        });

    }

    /**
     * Switches from the local VideoView to the ExoPlayer area: stops the VideoView if it is
     * playing, stops and drops the decrypting server, then hides the VideoView.
     */
    private void setExoView() {
        binding.localOuter.setVisibility(View.GONE);
        binding.onlineOuter.setVisibility(View.VISIBLE);
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.closePlayer();
            binding.videoView.stopPlayback();
        }
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        binding.videoView.setVisibility(View.GONE);
        if (binding.playerView != null && player.hasPlayer()) {
            binding.playerView.requestFocus();
        }

    }

    /**
     * Called when the local video reaches its end; the server is stopped because nothing else will
     * read from it.
     */
    public void onCompletion(MediaPlayer mp) {
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }

    /**
     * Registers with the licensing library, then builds an ARC4 cipher in decrypt mode from the
     * bytes of the key string; ARC4 is a stream cipher, so the server can decrypt the file as it
     * streams.
     */
    protected Cipher getCipher() throws GeneralSecurityException {
        Licensing.allow(this);
        Licensing.setDeveloperMode(true);
        final String key = "YOUR_ARC4_KEY";
        final SecretKey sk = new SecretKeySpec(key.getBytes(), "ARC4");
        final Cipher c = Cipher.getInstance("ARC4");
        c.init(Cipher.DECRYPT_MODE, sk);
        return c;
    }

    /**
     * Releases in order: the VideoView, the decrypting server, then the ExoPlayer if one exists.
     */
    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");

        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        if (player != null && player.hasPlayer()) {
            player.realReleasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Either full-screen flag makes back leave full screen; on Android O and later with the
        // user's picture-in-picture setting on, back shrinks into picture-in-picture; otherwise
        // the screen closes.
        if (isFullscreen || isFullScreen) {
            binding.videoView.setFullscreen(false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                (AppPreferenceManager.getUserPipMode(this))) {
            if (binding.videoOuter == null) return;
            PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
            // The picture-in-picture window takes the ratio of the video area's current width to
            // height, for example 1080 by 660 pixels gives 1080:660.
            final Rational aspectRatio = new Rational(binding.videoOuter.getWidth(), binding.videoOuter.getHeight());
            pipBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pipBuilder.build());
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * On SDK 23 and below the ExoPlayer is released here; on newer SDKs that happens in onStop
     * instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePre23();
        Log.d("", "onPause ");
        // Saving the position only while playing means a paused video keeps whatever position was
        // last stored.
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("", "onPause mSeekPosition=" + mSeekPosition);
            binding.videoView.pause();
        }

    }

    /**
     * Paired with releaseAfter23 so the player is released exactly once per stop: on pause for SDK
     * 23 and below, on stop above it.
     */
    private void releasePre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    /**
     * Posts the size change so it runs after layout; the visible area becomes full width and 220dp
     * high, and only one of the two areas is resized, chosen by visibility at call time.
     */
    private void setVideoAreaSize() {
        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            binding.localOuter.post(new Runnable() {
                public void run() {
                    if (binding != null) {
                        ViewGroup.LayoutParams lp = binding.localOuter.getLayoutParams();
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = getVideoHeight();
                        binding.localOuter.setLayoutParams(lp);
                        binding.videoView.requestFocus();
                    }

                }
            });
        } else if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            binding.onlineOuter.post(new Runnable() {
                public void run() {
                    ViewGroup.LayoutParams lp = binding.onlineOuter.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = getVideoHeight();
                    binding.onlineOuter.setLayoutParams(lp);
                }
            });
        }
    }

    /**
     * Position in milliseconds to resume the local VideoView from; zero means start from the
     * beginning.
     */
    private int mSeekPosition;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("", "onSaveInstanceState Position=" + binding.videoView.getCurrentPosition());
        // Stores the position captured by onPause, not the live position that is only logged
        // above.
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
                Log.d("", "onRestoreInstanceState Position=" + mSeekPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseAfter23();
    }

    private void releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    /**
     * True once the toolbar has been slid off screen; it changes only when an animation finishes,
     * so taps during the 400 ms animation see the old state.
     */
    private boolean mElementsHidden;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press toggles the controls and a release is forwarded as a click; returning true keeps
        // all touch events on the online area for this handler.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Controls are shown again when playback ends, and the progress bar is visible only while the
     * player is buffering.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();
        boolean isProgress = (playbackState == Player.STATE_BUFFERING);
        binding.progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Shows the error text when there is one, lets the player handle the error, then brings the
     * controls back so the user can act.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        if (error.getMessage() != null) {
            showToast(error.getMessage());
        }
        player.onError();
        updateButtonVisibilities();
        showControls();
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void updateButtonVisibilities() {
        player.hasPlayer();
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Called by the player once its ExoPlayer exists, so the view is bound only after creation.
     */
    @Override
    public void onCreatePlayer() {
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    /**
     * Release failures are only logged so lifecycle callbacks always finish.
     */
    private void releasePlayer() {
        if (player.hasPlayer()) {
            try {
                player.realReleasePlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the toolbar in step with the player's own controls.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        binding.toolbar1.setVisibility(
                visibility);
    }


    /**
     * Hiding slides the toolbar up by its height and the online area down by its height; showing
     * slides both back to zero.
     */
    private void toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls();
        } else {
            binding.toolbar1.animate().translationY(-binding.toolbar1.getHeight())
                    .setDuration(400).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {mElementsHidden = true;}
            }).start();

            binding.onlineOuter.animate().translationY(binding.onlineOuter.getHeight()).setDuration(400).start();
        }
    }

    /**
     * Back, escape and menu return false so the activity still receives them; every other key is
     * consumed and does nothing.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_MENU:
                return false;
            default:
                return true;
        }
    }

    private void showControls() {
        binding.toolbar1.animate().translationY(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {mElementsHidden = false;}
        }).start();

        binding.onlineOuter.animate().translationY(0).setDuration(400).start();
    }

    /**
     * Only the local area is resized: full screen fills the parent and hides the info panel,
     * leaving full screen restores the 220dp height and the panel.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            if (isFullscreen) {
                ViewGroup.LayoutParams layoutParams = binding.localOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.localOuter.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.localOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.localOuter.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d("", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d("", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingEnd UniversalVideoView callback");
    }

    /**
     * Only the online area is resized here: landscape fills the screen and hides the info panel,
     * portrait restores the 220dp height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // keep the video in full screen
        binding.playerView.setOrintation(newConfig.orientation);
        if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewGroup.LayoutParams layoutParams = binding.onlineOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.onlineOuter.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.onlineOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.onlineOuter.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On SDKs above 23 the player is re-created here, matching its release in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            restartPlayer();
        }
    }

    /**
     * Re-creates the ExoPlayer only when a DRM URL has already been received, no player exists and
     * the online area is showing, so local playback never starts it.
     */
    private void restartPlayer() {
        if (mDrmUrl != null && !player.hasPlayer() && binding.onlineOuter.getVisibility() == View.VISIBLE) {
            initPlayer(mDrmUrl);
        }
    }

    /**
     * On SDK 23 and below the player is re-created here, matching its release in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            restartPlayer();
        }
        Class24App.getInstance().trackScreenView("MyPackage Screen");

    }

    /**
     * An entry may be played when the package is active (status 1) or the entry's type is "1",
     * compared without case; otherwise a message says it is unavailable.
     */
    @Override
    public void onItemClick(View view, int position, VideoItem videoItem) {
        if (activeStatus == 1 || (!TextUtils.isEmpty(videoItem.getDlb_v_type()) && videoItem.getDlb_v_type().equalsIgnoreCase("1")))
        {
            try {
                itemClicked(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast(this, getString(R.string.string_inactive_item_message));
        }

    }

    /**
     * Does nothing when the tapped entry's Hindi or English title matches the name already shown,
     * so tapping the current lesson does not restart it.
     */
    private void itemClicked(int position) {
        HomeActivity.full_screen_con = 0;
        setVideoAreaSize();
        if (list != null && list.size() > 0 && position < list.size()) {
            if (!binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleH()) && !binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleE())) {
                // Stored copies are looked up by the Hindi title only, and setLocalVideo below is
                // also given the Hindi title.
                String path = db.CheckVideo(list.get(position).getDlbVTitleH() + " hindi"); // check video store in local storage or not
                videoTitle = TextUtils.isEmpty(list.get(position).getDlbVTitleH()) ? (TextUtils.isEmpty(list.get(position).getDlbVTitleE()) ? "" : list.get(position).getDlbVTitleE()) : list.get(position).getDlbVTitleH();
                selectedPosition = position;
                binding.videoName.setText(videoTitle);
                binding.toolbar1.setTitle(list.get(position).getDlbVTitleH());
                VideoFragment.video_name = list.get(position).getDlbVTitleH();
                if (path.trim().length() > 0) {
                    binding.localOuter.setVisibility(View.VISIBLE);
                    binding.onlineOuter.setVisibility(View.GONE);
                    // Stops the ExoPlayer from playing on in the hidden online area while the
                    // local file plays.
                    if (binding.playerView != null && player.hasPlayer()) {
                        player.getExoPlayer().setPlayWhenReady(false);
                    }
                    setLocalVideo(list.get(position).getDlbVTitleH());
                    binding.videoView.setVisibility(View.VISIBLE);

                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Without a network the current video keeps playing and a snackbar reports the
                    // failure.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        setExoView();
                        try {
                            presenter.getDRMInDb(this, list.get(position).getDlbVSlug());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            videoAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showSnackBar(getResources().getString(R.string.network_failed_error), null, null);
                    }
                }
            }
        }
    }

    /**
     * Snackbar text is white; the action and its yellow colour are added only when a listener is
     * given.
     */
    public void showSnackBar(String msg, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Parse and player start-up errors are only logged, leaving the screen without online
     * playback.
     */
    private void initPlayer(String url) {
        try {
            Uri uri = Uri.parse(url);

            player.initPlayer(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Last URL from the DRM presenter; restartPlayer reuses it to re-create the player after a
     * lifecycle release.
     */
    private String mDrmUrl;

    /**
     * Stores the URL for later restarts, drops any current player, then starts a new one on SDK 23
     * and below or whenever no player is left.
     */
    @Override
    public void onDrmSuccess(String urlList) {
        mDrmUrl = urlList;
        releasePlayer();
        if (Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) {
            initPlayer(urlList);
        }
    }

    // 220dp in pixels, rounded
    private int getVideoHeight() {
        // Converts 220dp to pixels, adding 0.5 before the cast to round; for example density 2.625
        // gives 577.5 + 0.5, which becomes 578.
        return (int) (getContext().getResources().getDisplayMetrics().density * 220.0f + 0.5f);
    }

    /**
     * Gives the presenter and other callers this activity as their context.
     */
    @Override
    public Activity getContext() {
        return this;
    }
}
