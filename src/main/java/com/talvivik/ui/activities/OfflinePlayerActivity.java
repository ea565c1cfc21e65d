/*
 * Plays a downloaded video from app storage, lists the other downloaded videos of the same course,
 * and offers the lesson's PDF and bookmarks. Intent extras built by getVideoPlayerIntent carry the
 * file path, title, key, type, id and PDF data. Lifecycle callbacks create the player through
 * PlayerImp and release it, and the API level decides whether that happens in onStart/onStop or
 * onResume/onPause. For the "securevideo" type, the first bytes of the file are XORed into
 * playable form before playback and XORed again on release, and videoDecrypted tracks which state
 * the file is in. The last watch position of each video id is saved on pause and sought to when
 * the player is next built.
 */
package com.talvivik.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.DebugTextViewHelper;
import com.google.android.exoplayer2.util.Util;
import com.talvivik.databinding.ActivityOfflinePlayerBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.LocalDownloadListAdapter;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.drmplayer.IPlayer;
import com.talvivik.ui.drmplayer.IPlayerUI;
import com.talvivik.ui.drmplayer.PlaybackControlView;
import com.talvivik.ui.drmplayer.PlayerImp;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog;
import com.talvivik.ui.model.VideoBookmarkData;
import com.talvivik.utils.Base64Utils;
import com.talvivik.utils.NetworkAlertUtility;
import com.tonyodev.fetch.Fetch;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import live.hms.roomkit.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Serves as its own touch, key and click listener, player listener, PlayerImp UI callback,
 * controller visibility listener, list item listener and bookmark callback. All these events
 * therefore land on one instance and share its fields.
 */
@SuppressLint("Registered")
public class OfflinePlayerActivity extends BaseActivity implements View.OnKeyListener, View.OnTouchListener,
        View.OnClickListener, Player.Listener,
        IPlayerUI, PlaybackControlView.VisibilityListener,
        LocalDownloadListAdapter.OnItemClickListener, VideoBookmarkDialog.ClickBookmark {

    /**
     * Set in onCreate. The runnable posted by setVideoAreaSize checks it for null before use.
     */
    ActivityOfflinePlayerBinding binding;
    /**
     * Installed as the process-wide default cookie handler in onCreate. It keeps cookies only from
     * the server that set them.
     */
    private final static CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private View rootView;
    private Toolbar toolbar;
    /**
     * Flipped only when a hide or show animation ends, so a tap during the 400 ms animation still
     * sees the old state.
     */
    private boolean mElementsHidden;
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";

    private SimpleExoPlayerView simpleExoPlayerView;
    private Button retryButton;

    /**
     * Built with this activity as its IPlayerUI, so player callbacks such as onCreatePlayer come
     * back here.
     */
    private IPlayer player = new PlayerImp(this);

    /**
     * Holds the controls_root layout. updateButtonVisibilities leaves the retry button as its only
     * child.
     */
    private LinearLayout debugRootView;
    private TextView debugTextView;

    private int mSeekPosition;

    private DebugTextViewHelper debugViewHelper;

    private long resumePosition;
    private int resumeWindow;
    boolean isFullScreen = false;
    /**
     * The 16:9 player height, computed after the first layout pass. It is reused whenever the view
     * leaves landscape, and it stays 0 until that pass runs.
     */
    private int cachedHeight;
    ProgressBar progress_bar;
    /**
     * Holds the subset of mOfflineData whose package description names the current course. This
     * subset is what the list shows.
     */
    List<OfflineData> filterVideoData;
    List<OfflineData> mOfflineData;
    LocalDownloadListAdapter adapter;
    /**
     * The "" initial values are replaced by the intent extras in onCreate and onNewIntent, and
     * become null when an extra is missing.
     */
    String videoId = "";
    String pdfUrl = "";
    String pdfEnc = "";
    /**
     * Maps a video id to its last position in milliseconds, stored as a decimal string. It is
     * reloaded in onStart and written back in onPause.
     */
    HashMap<String, String> watchList;
    /**
     * Caps how many leading bytes encrypt touches.
     */
    private final int REVERSE_LENGTH = 28;
    /**
     * Flipped by each successful XOR pass, so it is true after an odd number of passes on the
     * current file.
     */
    private boolean videoDecrypted;


    /**
     * The extra keys set here are the ones the rest of the activity reads back. The password is
     * used up to its first "_", the title up to its first "_", and the video id after its first
     * "_" for bookmarks.
     */
    public static Intent getVideoPlayerIntent(Context context,
                                              String url,
                                              String title,
                                              int btn_visibility,
                                              String videoType,
                                              String videoPwd,
                                              String courseName,
                                              String videoId,
                                              String pdfUrl, String pdfEnc) {
        return new Intent(context, OfflinePlayerActivity.class)
                .putExtra("video_url_extra", url)
                .putExtra("title_text_extra", title)
                .putExtra("video_type", videoType)
                .putExtra("video_password", videoPwd)
                .putExtra("play_button_extra", btn_visibility)
                .putExtra("video_id", videoId)
                .putExtra("course_name", courseName)
                .putExtra("pdf_url", pdfUrl)
                .putExtra("pdf_enc", pdfEnc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        player.onCreate();
        // Replaces the default handler only when another one is installed, so recreating the
        // activity keeps the same manager.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        // The findViewById lookups below depend on this layout being inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player);
        rootView = findViewById(R.id.root);
        progress_bar = findViewById(R.id.progress_bar);
        // The root view receives all touch and key events through onTouch and onKey.
        rootView.setOnTouchListener(this);
        rootView.setOnKeyListener(this);

        debugRootView = findViewById(R.id.controls_root);
        debugTextView = findViewById(R.id.debug_text_view);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);

        simpleExoPlayerView = findViewById(R.id.player_view);
        simpleExoPlayerView.setControllerVisibilityListener(this);
        simpleExoPlayerView.requestFocus();
        try {
            player.setSpeed(1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar = findViewById(R.id.toolbar_player);
        toolbar.setNavigationIcon(R.drawable.ic_back_vector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfflinePlayerActivity.this.onBackPressed();
            }
        });
        videoId = getIntent().getStringExtra("video_id");
        pdfUrl = getIntent().getStringExtra("pdf_url");
        pdfEnc = getIntent().getStringExtra("pdf_enc");
        // The area size is posted to run after layout. The course list is loaded once here from
        // the initial intent's course name.
        setVideoAreaSize();
        filterVideoAccToCourse(getIntent().getStringExtra("course_name"));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The old intent must still be current when releasePlayer runs, because its XOR pass reads
        // the password, path and type from getIntent(). Only after that is the new intent
        // installed.
        videoId = intent.getStringExtra("video_id");
        pdfUrl = intent.getStringExtra("pdf_url");
        pdfEnc = intent.getStringExtra("pdf_enc");
        releasePlayer();
        player.resetPosition();
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start so the positions stored by onPause are seen when initPlayer
        // seeks.
        watchList = AppPreferenceManager.getVideoLastWatchPosition(getContext());
        initAfter23();

    }

    private void initAfter23() {
        // Above API 23 (M) the player lives from onStart to onStop, because from API 24 an
        // activity can stay visible while paused in multi-window mode. At or below API 23 it lives
        // from onResume to onPause through initPre23 and releasePre23.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initPlayer();
        }
    }

    private void initPlayer() {
        Uri uri = Uri.parse(getIntent().getStringExtra("video_url_extra"));
        player.initPlayer(uri);
        // Seeks to the saved position for this id. A value that fails to parse is caught, and
        // playback then starts from the player's default position.
        if (watchList.containsKey(videoId)) {
            try {
                long position = Long.parseLong(watchList.get(videoId));
                player.getExoPlayer().seekTo(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The previous helper is stopped before it is replaced, so only one helper writes to
        // debugTextView.
        if (debugViewHelper != null) {
            debugViewHelper.stop();
        }
        debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), debugTextView);
        debugViewHelper.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the part before the first "_", for example "Lesson1_part.mp4" becomes "Lesson1". A
        // title without "_" is shown whole.
        String title = getIntent().getStringExtra("title_text_extra").split("_")[0];
        binding.tvTitle.setText(title);
        toolbar.setTitle(title);
        // Decrypts before initPre23, so a player created in this method reads playable bytes.
        if (!videoDecrypted) {
            encryptDecryptVideo(getIntent().getStringExtra("video_password"), getIntent().getStringExtra("video_url_extra"), getIntent().getStringExtra("video_type"));
        }
        // Takes the name after the last '/', for example "docs/notes.pdf" gives "notes.pdf", and
        // looks for it under filesDir/classpdf.
        if (!pdfUrl.equalsIgnoreCase("")) {
            String filename = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
            String path = getFilesDir().getPath();
            File file = new File(path + "/classpdf/" + filename);

            // downloadPdf later compares this label text, so the chosen string decides whether a
            // confirmation dialog appears.
            if (file.exists()) {
                binding.downloadPdf.setVisibility(View.VISIBLE);
                binding.tvDownalodPdf.setText(getString(R.string.open_pdf));
            } else {
                binding.downloadPdf.setVisibility(View.VISIBLE);
                binding.tvDownalodPdf.setText(getString(R.string.download_pdf));
            }

        } else {
            binding.downloadPdf.setVisibility(View.GONE);
        }
        initPre23();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Starts playback as soon as the player is ready. This relies on the player view
                // already holding a player.
                binding.playerView.getPlayer().setPlayWhenReady(true);
            }
        });

    }

    private void initPre23() {
        // Also covers newer API levels when no player exists, for example after onNewIntent
        // released it.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) {
            initPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Negative positions are clamped to 0. A non-seekable window is stored as C.TIME_UNSET.
        long currPos = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0,
                player.getExoPlayer().getCurrentPosition()) : C.TIME_UNSET;
        watchList.put(videoId, String.valueOf(currPos));
        // The whole map is written back, so the positions of other videos are kept.
        AppPreferenceManager.setVideoLastWatchPosition(getContext(), watchList);
        releasePre23();

    }

    private void releasePre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        releaseAfter23();
    }

    private void releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as denied: the activity shows a toast and closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initPlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            finish();
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A press toggles the controls, and a release is passed on to performClick for
        // accessibility. Returning true consumes every event, so the root view handles the whole
        // gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back returns to portrait instead of closing the activity.
        if (isFullScreen) {
            portraitMode();
        } else {
            finish();
        }
    }

    private void portraitMode() {
        simpleExoPlayerView.setOrintation(Configuration.ORIENTATION_LANDSCAPE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Restores the cached 16:9 height. This is 0 if the layout pass in setVideoAreaSize has
        // not yet run.
        ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
        lp.width = MATCH_PARENT;
        lp.height = cachedHeight;
        binding.root.setLayoutParams(lp);
        isFullScreen = false;

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.retry_button) {
            // Retry first decrypts the file if it is not already in playable form, then builds a
            // new player.
            if (!videoDecrypted) {
                encryptDecryptVideo(getIntent().getStringExtra("video_password"), getIntent().getStringExtra("video_url_extra"), getIntent().getStringExtra("video_type"));
            }
            initPlayer();
        } else if (id == R.id.btn_add_bookmark) {
            // Takes the segment after the first "_", for example "12_345" gives "345". An id
            // without "_" throws ArrayIndexOutOfBoundsException.
            String vId = videoId.split("_")[1];
            // Pausing first keeps the position stable while the dialog is open. onClickBookmark
            // resumes playback afterwards.
            player.getExoPlayer().pause();
            long position = player.getExoPlayer().getCurrentPosition();
            VideoBookmarkDialog bookmarkDialog = new VideoBookmarkDialog(position, vId, false);
            bookmarkDialog.setDismissCallback(OfflinePlayerActivity.this);
            bookmarkDialog.show(getSupportFragmentManager(), bookmarkDialog.getTag());
        } else if (id == R.id.btn_pdf) {
            downloadPdf(binding.tvDownalodPdf);
        }
    }

    private void downloadPdf(TextView tvDownloadPdf) {

        // When the label reads "open PDF", no confirmation is shown. Both branches need a network
        // connection and open PDFActivity, passing "" for an empty or null URL or flag.
        if (!tvDownloadPdf.getText().equals(getString(R.string.open_pdf))) {
            AlertDialog.Builder downloadPdfDialog = new AlertDialog.Builder(getContext());
            downloadPdfDialog.setTitle("Download PDF");
            downloadPdfDialog.setMessage("Are you sure , you want to download pdf ?");
            downloadPdfDialog.setNegativeButton(getString(R.string.cancel_dialog_string), (dialog, which) -> dialog.dismiss());
            downloadPdfDialog.setPositiveButton(getString(R.string.yes_), (dialog, which) -> {
                dialog.dismiss();
                if (NetworkAlertUtility.isConnectingToInternet(OfflinePlayerActivity.this)) {
                    Intent pdfIntent = new Intent(OfflinePlayerActivity.this, PDFActivity.class);
                    pdfIntent.putExtra("selectedFileName", !TextUtils.isEmpty(pdfUrl) ? pdfUrl : "");
                    pdfIntent.putExtra("pdfEncrypted", !TextUtils.isEmpty(pdfEnc) ? pdfEnc : "");
                    startActivity(pdfIntent);
                } else {
                    toast(OfflinePlayerActivity.this, getString(R.string.no_internet));
                }
            });
            downloadPdfDialog.create().show();
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(OfflinePlayerActivity.this)) {
                Intent pdfIntent = new Intent(OfflinePlayerActivity.this, PDFActivity.class);
                pdfIntent.putExtra("selectedFileName", !TextUtils.isEmpty(pdfUrl) ? pdfUrl : "");
                pdfIntent.putExtra("pdfEncrypted", !TextUtils.isEmpty(pdfEnc) ? pdfEnc : "");
                startActivity(pdfIntent);
            } else {
                toast(OfflinePlayerActivity.this, getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playerState) {
        // At the end of playback the controls reappear. The progress bar shows only while
        // buffering, and its update is posted to the UI thread.
        if (playerState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();
        boolean progressBarVisibility = (playerState == Player.STATE_BUFFERING);
        runOnUiThread(() -> binding.progressBar.setVisibility(progressBarVisibility
                ? View.VISIBLE
                : View.GONE));

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }


    @Override
    public void onPlayerError(PlaybackException error) {
        // The toast is shown only when the error carries a message. The player is then told about
        // the error and the retry button is refreshed.
        if (error.getMessage() != null) {
            showToast(error.getMessage());
        }
        player.onError();
        updateButtonVisibilities();
        clearResumePosition();
        showControls();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void updateButtonVisibilities() {

        // controls_root is cleared and the retry button added back, so repeated calls never add it
        // twice.
        debugRootView.removeAllViews();

        // The retry button is shown only while the player reports that the media needs a source.
        retryButton.setVisibility(player.isMediaNeddSource() ? View.VISIBLE : View.GONE);
        debugRootView.addView(retryButton);

        player.hasPlayer();

    }

    public void showToast(int errorString) {
        showToast(getString(errorString));
    }

    public void showToast(String errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreatePlayer() {
        simpleExoPlayerView.setPlayer(player.getExoPlayer(), this);
    }

    private void releasePlayer() {
        // Does nothing when no player exists. The XOR pass therefore runs once per actual release,
        // keeping videoDecrypted in step with the file.
        if (player.hasPlayer()) {
            updateResumePosition();
            // The player is released before the file is XORed back. debugViewHelper was set by the
            // same initPlayer call that created this player.
            player.realReleasePlayer();
            debugViewHelper.stop();
            debugViewHelper = null;
            encryptDecryptVideo(getIntent().getStringExtra("video_password"), getIntent().getStringExtra("video_url_extra"), getIntent().getStringExtra("video_type"));
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The toolbar and controls_root follow the controller's visibility.
        debugRootView.setVisibility(visibility);
        toolbar.setVisibility(visibility);
    }

    private void toggleControlsVisibility() {
        // Hiding slides the toolbar up by its own height and the root view down by its own height.
        // Both animations last 400 ms.
        if (mElementsHidden) {
            showControls();
        } else {
            toolbar.animate()
                    .translationY(-toolbar.getHeight())
                    .setDuration(400L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mElementsHidden = true;
                        }
                    }).start();
            rootView.animate().translationY(rootView.getHeight())
                    .setDuration(400L)
                    .start();

        }
    }

    private void showControls() {
        debugRootView.setVisibility(View.VISIBLE);
        // Showing resets both translations to 0, undoing either slide.
        toolbar.animate()
                .translationY(0)
                .setDuration(400L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mElementsHidden = false;
                    }
                }).start();
        rootView.animate()
                .translationY(0)
                .setDuration(400L)
                .start();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Landscape fills the parent and sets isFullScreen, which onBackPressed reads. Any other
        // orientation goes back to the cached height.
        simpleExoPlayerView.setOrintation(newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true;
            binding.root.getWidth();
            ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
            lp.width = MATCH_PARENT;
            lp.height = MATCH_PARENT;
            binding.root.setLayoutParams(lp);
        } else {
            isFullScreen = false;
            ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
            lp.width = MATCH_PARENT;
            lp.height = cachedHeight;
            binding.root.setLayoutParams(lp);
        }
    }

    private void setVideoAreaSize() {
        binding.root.post(new Runnable() {
            public void run() {
                if (binding != null) {
                    int width = binding.root.getWidth();
                    // Height is width × 405/720, a 16:9 ratio. For example, a width of 1080 gives
                    // 607 after truncation.
                    cachedHeight = (int) (width * 405f / 720f);
                    ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
                    lp.width = MATCH_PARENT;
                    lp.height = cachedHeight;
                    binding.root.setLayoutParams(lp);
                    binding.playerView.requestFocus();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed, so in fullscreen it leaves landscape instead of
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Back, menu and escape return false, so they continue on to the activity. Every other key
        // on the root view is consumed.
        return !(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_ESCAPE);
    }

    private void updateResumePosition() {
        resumeWindow = player.getExoPlayer().getCurrentWindowIndex();
        // Same rule as in onPause: clamped to 0, or C.TIME_UNSET when the window is not seekable.
        resumePosition = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0,
                player.getExoPlayer().getCurrentPosition()) : C.TIME_UNSET;
    }

    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public Activity getContext() {
        return OfflinePlayerActivity.this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mSeekPosition is saved and restored under SEEK_POSITION_KEY across recreation.
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loaddata(List<OfflineData> videoData) {
        // A null or empty list leaves the RecyclerView without an adapter.
        if (videoData != null && videoData.size() > 0) {
            binding.recyclerOfflineVideo.setLayoutManager(new LinearLayoutManager(this));
            adapter = new LocalDownloadListAdapter(this, videoData, this);
            binding.recyclerOfflineVideo.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerOfflineVideo.setAdapter(adapter);
        }
    }

    private void filterVideoAccToCourse(String courseName) {
        mOfflineData = eMedicozDownloadManager.getOfflineData("video", this);
        filterVideoData = new ArrayList<>();
        for (int i = 0; i < mOfflineData.size(); i++) {
            try {
                // Matches the course name, ignoring case, against the second "_" segment of the
                // package description. For example, "pkg_Anatomy" matches "anatomy". Items that
                // lack the segment throw, are caught, and are skipped.
                if (courseName.equalsIgnoreCase(mOfflineData.get(i).getPkg_desc().split("_")[1])) {
                    filterVideoData.add(mOfflineData.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loaddata(filterVideoData);
    }

    @Override
    public void onItemClick(View view, int position, OfflineData offlineData) {
        String title = getIntent().getStringExtra("title_text_extra");
        String courseNm = getIntent().getStringExtra("course_name");
        // The link of the playing item was passed as its title when it was launched, so tapping
        // the current video does nothing.
        if (!title.equalsIgnoreCase(offlineData.getLink())) {
            String token = offlineData.getToken().replace("_video", "");
            // Request info that is missing or not finished is fetched again from Fetch by download
            // id. Only a download with STATUS_DONE is launched.
            if (offlineData.getRequestInfo() == null || offlineData.getRequestInfo().getStatus() != Fetch.STATUS_DONE) {
                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
                if (offlineData.getRequestInfo() != null && offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                    // "videocrypt" files are resolved through Helper.getOfflineVideoPath with the
                    // token. Other types use filesDir/link directly.
                    String linkPath = offlineData.getVideoType().equalsIgnoreCase("videocrypt") ? Helper.getOfflineVideoPath(getFilesDir() + "/" + offlineData.getLink(), token) : getFilesDir() + "/" + offlineData.getLink();
                    // The stored PDF URL is Base64-decoded before being passed on.
                    String pdfUrl = Base64Utils.decodeToString(offlineData.getPdfUrl());
                    // The full token is passed as the password. encryptDecryptVideo uses only its
                    // part before the first "_".
                    Intent i = getVideoPlayerIntent(OfflinePlayerActivity.this, linkPath, offlineData.getLink(), 0, offlineData.getVideoType(), offlineData.getToken(), courseNm, offlineData.getId(), pdfUrl, offlineData.getEncPdf());
                    startActivity(i);
                }
            } else {
                if (offlineData.getRequestInfo() != null && offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                    String linkPath = offlineData.getVideoType().equalsIgnoreCase("videocrypt") ? Helper.getOfflineVideoPath(getFilesDir() + "/" + offlineData.getLink(), token) : getFilesDir() + "/" + offlineData.getLink();
                    String pdfUrl = Base64Utils.decodeToString(offlineData.getPdfUrl());
                    Intent i = getVideoPlayerIntent(OfflinePlayerActivity.this, linkPath, offlineData.getLink(), 0, offlineData.getVideoType(), offlineData.getToken(), courseNm, offlineData.getId(), pdfUrl, offlineData.getEncPdf());
                    startActivity(i);
                }
            }
        }
    }

    @Override
    public void deleteVideo(int pos, List<OfflineData> mOfflineData) {

    }

    // XORs the first REVERSE_LENGTH bytes of the file in place; running it twice restores the original bytes.
    private boolean encrypt(String fileName, String Key) {
        // Stays false when the file is missing or any step throws. Exceptions are printed, not
        // rethrown.
        boolean status = false;
        try {
            File file = new File(fileName);
            if (file.exists()) {
                // Limited to the file length, so a 10-byte file has 10 bytes processed.
                final int size = (file.length() < REVERSE_LENGTH) ? (int) file.length() : REVERSE_LENGTH;
                int keyIndex = 0;
                final RandomAccessFile raf = new RandomAccessFile(file, "rw");
                final FileChannel channel = raf.getChannel();
                // The bytes are changed through a read-write memory map of just this leading
                // region.
                final MappedByteBuffer data = channel.map(FileChannel.MapMode.READ_WRITE, 0, size);
                byte c = 0;
                for (int i = 0; i < size; i++) {
                    c = data.get(i);
                    // Positions inside the key use the key's character code, and later positions
                    // use their own index. For example, with key "ab", byte 0 is XORed with 97,
                    // byte 1 with 98 and byte 2 with 2.
                    if (i <= Key.length() - 1) {
                        keyIndex = Key.charAt(i);
                    } else {
                        keyIndex = i;
                    }
                    data.put(i, (byte) (c ^ keyIndex));
                }
                // Forces the changed bytes out to the file before the channel is closed.
                data.force();
                data.clear();
                channel.close();
                raf.close();
                status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    private void encryptDecryptVideo(String vidPwd, String videoLink, String videoType) {
        // Only the "securevideo" type is processed. For other types this call does nothing, and
        // videoDecrypted stays false.
        if (videoType != null && videoType.equalsIgnoreCase("securevideo")) {
            try {
                // The key is the password up to its first "_". The flag flips only when the XOR
                // pass succeeds.
                String pwd = vidPwd.split("_")[0];
                if (encrypt(videoLink, pwd)) {
                    videoDecrypted = !videoDecrypted;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickBookmark(VideoBookmarkData videoBookmarkData) {
        // Resumes playback and jumps to the bookmark's stored time in milliseconds.
        player.getExoPlayer().setPlayWhenReady(true);
        player.getExoPlayer().seekTo(videoBookmarkData.getVideoTiming());
    }
}
