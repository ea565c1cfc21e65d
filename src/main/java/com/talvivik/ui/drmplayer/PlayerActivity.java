/*
 * Plays a video URL taken from the launching intent through an IPlayer wrapper around ExoPlayer,
 * and stores each video's last watch position in preferences so it can resume there. For
 * "securevideo" files, the leading bytes are XORed with the password when the player is built and
 * again when it is released; the two passes cancel, so the file returns to its stored bytes
 * between sessions. Below the player the screen lists related videos, an optional PDF and online
 * tests. Tapping another video either relaunches this activity on a finished offline download or
 * routes to a streaming player, a live room, a media player or a PDF viewer. The player is built
 * in onStart and released in onStop above API 23 (M), and in onResume and onPause otherwise.
 */
package com.talvivik.ui.drmplayer;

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
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.databinding.PlayerActivityBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.MediaPlayActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.adapter.TestAdapter;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.TestItem;
import com.talvivik.ui.model.VideoBookmarkData;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import live.hms.roomkit.R;
import live.hms.roomkit.ui.HMSPrebuiltOptions;
import live.hms.roomkit.ui.HMSRoomKit;

/**
 * Implements the listeners for keys, touch, clicks, player events, controller visibility, the
 * related-video list, the bookmark dialog and the test list. As IPlayerUI it receives callbacks
 * from PlayerImp such as onCreatePlayer, updateButtonVisibilities and getContext.
 */
@SuppressLint("Registered")
public class PlayerActivity extends BaseActivity implements View.OnKeyListener, View.OnTouchListener, View.OnClickListener, Player.Listener,
        IPlayerUI, PlaybackControlView.VisibilityListener, AdapterVideoShow.OnVideoClickListener, VideoBookmarkDialog.ClickBookmark,
        TestAdapter.OnItemClickListener<TestItem> {

    /**
     * Bundle key under which mSeekPosition is written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * Default cookie manager to support cookies.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        // The manager is installed process-wide in onCreate.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    PlayerActivityBinding binding;
    CommunityItem communityItem;
    OtsItem otsItem;
    ProgressBar progress_bar;

    private View rootView;
    private Toolbar toolbar;
    private Button retryButton;
    private LinearLayout debugRootView;
    private TextView debugTextView;
    private SimpleExoPlayerView simpleExoPlayerView;

    private DebugTextViewHelper debugViewHelper;
    private boolean mElementsHidden;
    /**
     * Built at field initialisation with this activity as its UI callback. Every playback call
     * goes through it, and getExoPlayer() exposes the underlying ExoPlayer.
     */
    private IPlayer player = new PlayerImp(this);
    private int mSeekPosition;
    DailyVideo videoData;
    DailyVideo.Homedatum playVideoData;
    String teacherName;
    String subjectName;
    String teacherImg;
    /**
     * Index of the playing video in the related list, passed to the adapter so it can mark it; -1
     * when the intent carries no "index".
     */
    int currentPosition = 0;
    ArrayList<TestItem> list;
    String currentDate;
    /**
     * Map from video id to last position in milliseconds, kept as a string. It is loaded in
     * onStart, read in initPlayer and written in onPause.
     */
    HashMap<String, String> watchList;
    String pendingHour;
    String videoType;
    String videoPassword;
    AdapterVideoShow videoAdapter;
    DailyVideo.Homedatum videoObjcet;
    String fileName;
    /**
     * Number of leading bytes that encrypt alters; a file shorter than this is altered in full.
     */
    private final int REVERSE_LENGTH = 28;

    /**
     * Adds the community item under "object", which onCreate binds to the layout and onResume uses
     * for the PDF entry. The start position travels under "play_button_extra".
     */
    public static Intent getVideoPlayerIntent(Context context, String videoUrl, String titleText, int videoStartPos, CommunityItem communityItem) {
        return new Intent(context, PlayerActivity.class)
                .putExtra("video_url_extra", videoUrl)
                .putExtra("title_text_extra", titleText)
                .putExtra("play_button_extra", videoStartPos)
                .putExtra("object", communityItem);
    }

    /**
     * With no "object" extra, communityItem stays null. The PDF check in onResume then throws, and
     * its catch sets the full title extra instead of the shortened one.
     */
    public static Intent getVideoPlayerIntent(Context context, String videoUrl, String titleText, int videoStartPos) {
        return new Intent(context, PlayerActivity.class)
                .putExtra("video_url_extra", videoUrl)
                .putExtra("title_text_extra", titleText)
                .putExtra("play_button_extra", videoStartPos);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // To go fullscreen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature has to run before any content view is set, so both window calls come
        // ahead of super.onCreate and setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Lets PlayerImp prepare itself before any view or player is bound to it.
        player.onCreate();

        // Installs the shared manager only if another handler is set, so recreating the activity
        // does not replace it needlessly.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        // Data binding inflates the layout; the findViewById lookups below resolve against it.
        binding = DataBindingUtil.setContentView(this, R.layout.player_activity);
        rootView = findViewById(R.id.root);
        progress_bar = findViewById(R.id.progress_bar);
        // A touch on the root toggles the controls through onTouch, and onKey decides which keys
        // the root swallows.
        rootView.setOnTouchListener(this);
        rootView.setOnKeyListener(this);

        debugRootView = findViewById(R.id.controls_root);
        debugTextView = findViewById(R.id.debug_text_view);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
        simpleExoPlayerView = findViewById(R.id.player_view);
        // Controller show and hide events reach onVisibilityChange, which mirrors them onto the
        // debug row and the toolbar.
        simpleExoPlayerView.setControllerVisibilityListener(this);
        simpleExoPlayerView.requestFocus();
        try {
            // Resets playback to normal speed; a failure is logged and ignored so the screen still
            // opens.
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // To show actionBar
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Sizes the video area once layout has measured the root width; see setVideoAreaSize.
        setVideoAreaSize();
        // Must run before the delayed adapter update below, because it is what creates
        // videoAdapter.
        setVideos();
        // Fills otsItem from the saved batch JSON. The setters below require it to be non-null.
        getOtsData();
        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                communityItem = getIntent().getParcelableExtra("object");
                binding.setItem(communityItem);
            }
            videoData = getIntent().getParcelableExtra("videoData");
            teacherName = getIntent().getStringExtra("teacher_name");
            subjectName = getIntent().getStringExtra("name");
            teacherImg = getIntent().getStringExtra("teacher_img");
            playVideoData = getIntent().getParcelableExtra("playVideoData");
            currentDate = getIntent().getStringExtra("currentDate");
            pendingHour = getIntent().getStringExtra("pendingHour");
            videoType = getIntent().getStringExtra("videoType");
            videoPassword = getIntent().getStringExtra("videoPassword");
            currentPosition = getIntent().getIntExtra("index", -1);
            // catId keeps its default "" when the extra is absent.
            if (getIntent().hasExtra("catId")) {
                catId = getIntent().getStringExtra("catId");
            }
            otsItem.setTeacher_name(teacherName);
            otsItem.setSubjectName(subjectName);
            otsItem.setTeacherImg(teacherImg);
            // Posts the related-list refresh 300 ms later on the main thread, handing the adapter
            // the day's videos, the batch item, the current index and the date.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItem(videoData.homedata, otsItem, currentPosition, currentDate);
                }
            }, 300);
        }

        // A non-null videoObjcet shows the test section; onResume fills the test list from its
        // test ids.
        if (getIntent().hasExtra("videoObjcet")) {
            videoObjcet = getIntent().getParcelableExtra("videoObjcet");
            if (videoObjcet != null) {
                binding.otsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Releasing first saves the old resume position and re-applies the XOR to the old file.
        // getIntent() still returns the previous intent here, because setIntent runs only at the
        // end.
        releasePlayer();
        // Clears the stored position so the next video does not start where the previous one
        // stopped.
        player.resetPosition();
        try {
            videoData = intent.getParcelableExtra("videoData");
            playVideoData = intent.getParcelableExtra("playVideoData");
            teacherName = intent.getStringExtra("teacher_name");
            subjectName = intent.getStringExtra("name");
            teacherImg = intent.getStringExtra("teacher_img");
            currentDate = intent.getStringExtra("currentDate");
            currentPosition = intent.getIntExtra("index", -1);
            videoType = intent.getStringExtra("videoType");
            videoObjcet = intent.getParcelableExtra("videoObjcet");
            videoPassword = intent.getStringExtra("videoPassword");
            // Unlike onCreate, a missing "catId" overwrites the field with null.
            catId = intent.getStringExtra("catId");
            otsItem.setTeacher_name(teacherName);
            otsItem.setSubjectName(subjectName);
            otsItem.setTeacherImg(teacherImg);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItem(videoData.homedata, otsItem, currentPosition, currentDate);
                }
            }, 300);
        } catch (Exception e) {
            // Any failure while reading the new extras is logged, and the intent is still
            // installed below.
            e.printStackTrace();
        }
        // Installed last, so the next initPlayer, run from onStart or onResume, reads the new URL,
        // type and password.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start so positions saved by onPause in an earlier session are seen.
        watchList = AppPreferenceManager.getVideoLastWatchPosition(getContext());
        initAfter23();
    }

    private void initAfter23() {
        // API 24 and above; older APIs build the player in onResume through initPre23.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initPlayer();
        }
    }

    private void initPlayer() {
        // First XOR pass on the file, done before the player opens it. The URL extra serves
        // directly as a file path here, so a secure video must be given as a local path.
        encryptDecryptVideo(videoPassword, getIntent().getStringExtra("video_url_extra"), videoType);
        final Uri videoUri = Uri.parse(getIntent().getStringExtra("video_url_extra"));
        player.initPlayer(videoUri);

        // Resumes at the saved position for this video id. If the value does not parse, the
        // exception is logged and playback starts at the beginning.
        if (watchList.containsKey(playVideoData.getId())) {
            try {
                long time = Long.parseLong(watchList.get(playVideoData.getId()));
                player.getExoPlayer().seekTo(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Binds the debug text to the new ExoPlayer; releasePlayer stops it and clears the
        // reference.
        debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), debugTextView);
        debugViewHelper.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 or below this always builds the player. On newer APIs it builds one only when
        // none exists, for example after onNewIntent has released it while the activity stayed
        // started.
        initPre23();

        try {
            String titile = null;
            // The title is the text before the first underscore, so "Anatomy_Part1" shows as
            // "Anatomy". A null extra or communityItem throws and falls into the catch, which
            // shows the raw extra.
            titile = getIntent().getStringExtra("title_text_extra").split("_")[0];
            toolbar.setTitle(titile);
            binding.tvTitle.setText(titile);
            if (communityItem.getPost_pdf_url() != null && !communityItem.getPost_pdf_url().equalsIgnoreCase("")) {
                // Takes the last path segment, so ".../notes/ch1.pdf" gives "ch1.pdf". Its
                // presence under filesDir/classpdf picks the label, and downloadPdf later compares
                // that label to choose between opening the file and asking for confirmation.
                fileName = communityItem.getPost_pdf_url().substring(communityItem.getPost_pdf_url().lastIndexOf('/') + 1);
                String path = getContext().getFilesDir().getPath();
                if (new File(path + "/classpdf/" + fileName).exists()) {
                    binding.downloadPdf.setVisibility(View.VISIBLE);
                    binding.tvDownalodPdf.setText(getString(R.string.download_open_pdf));
                } else {
                    binding.downloadPdf.setVisibility(View.VISIBLE);
                    binding.tvDownalodPdf.setText(getString(R.string.download_pdf));
                }

            } else {
                binding.downloadPdf.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toolbar.setTitle(getIntent().getStringExtra("title_text_extra"));
            binding.tvTitle.setText(getIntent().getStringExtra("title_text_extra"));
        }
        // onResume already runs on the UI thread, so runOnUiThread executes this at once and
        // starts playback on the view's player.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playerView.getPlayer().setPlayWhenReady(true);
            }
        });
        // The test list is rebuilt on each resume. Every entry gets test type 0, so onItemClick
        // sends these entries to DailyTestActivity.
        list = new ArrayList<>();
        if (videoObjcet != null && videoObjcet.getDlbTeIds() != null && videoObjcet.getDlbTeIds().size() > 0) {
            binding.otsLayout1.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
            for (int i = 0; i < videoObjcet.getDlbTeIds().size(); i++) {
                TestItem item = new TestItem();
                item.setDlbTeId(videoObjcet.getDlbTeIds().get(i).getId());
                item.setDlbTeName(videoObjcet.getDlbTeIds().get(i).getName());
                item.setDlbTestType(0);
                list.add(item);
            }
            TestAdapter testAdapter = new TestAdapter(PlayerActivity.this, list, this, 1, "");
            LinearLayoutManager llm = new LinearLayoutManager(PlayerActivity.this);
            binding.recyclerOnlineTest.setLayoutManager(llm);
            binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerOnlineTest.setAdapter(testAdapter);
        } else {
            binding.otsLayout1.setVisibility(View.GONE);
            binding.hintLine.setVisibility(View.GONE);
            binding.recyclerOnlineTest.setVisibility(View.GONE);
        }
    }

    private void setVideos() {
        binding.recyclerVideoList.setHasFixedSize(true);
        binding.recyclerVideoList.setLayoutManager(new LinearLayoutManager(PlayerActivity.this));
        // Clicks on a related video arrive at onVideoClick.
        videoAdapter = new AdapterVideoShow(PlayerActivity.this, this::onVideoClick);
        binding.recyclerVideoList.setAdapter(videoAdapter);
    }

    private void initPre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) {
            initPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position under the current video id. A non-seekable window stores
        // C.TIME_UNSET, and initPlayer later passes that value to seekTo.
        long time = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0, player.getExoPlayer().getCurrentPosition())
                : C.TIME_UNSET;
        watchList.put(playVideoData.getId(), String.valueOf(time));
        AppPreferenceManager.setVideoLastWatchPosition(getContext(), watchList);
        // On API 23 or below the player is released here; newer APIs wait for onStop.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onPause or onStop has released the player, hasPlayer() is false and this call does
        // nothing. Clearing binding lets the posted sizing runnable detect that the activity is
        // gone.
        releasePlayer();
        binding = null;
    }

    private void releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks only at the first result, for any request code. A grant builds the player; a
        // denial shows a toast and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initPlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            finish();
        }
    }

    /**
     * Leaves fullscreen: forces portrait, clears the fullscreen flag and restores the 16:9 height
     * from cachedHeight. Resetting isFullScreen makes the next back press show the exit dialog.
     */
    private void portraitMode() {
        simpleExoPlayerView.setOrintation(Configuration.ORIENTATION_LANDSCAPE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams parms = binding.root.getLayoutParams();
        parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
        parms.height = cachedHeight;
        binding.root.setLayoutParams(parms);
        isFullScreen = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Press toggles the controls and release calls performClick for accessibility. Returning
        // true consumes every touch on the root.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            toggleControlsVisibility();
        else if (ev.getAction() == MotionEvent.ACTION_UP)
            v.performClick();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_pdf:
                downloadPdf(binding.tvDownalodPdf);
                break;
            case R.id.share:
                // Builds a shareable link from the playing video's title, URL and id plus catId.
                Helper.createVideoDynamicLink(getContext(), playVideoData.getTitle(), playVideoData.getPostUrl(), playVideoData.getId(), catId);
                break;
            case R.id.retry_button:
                initPlayer();
                break;
            case R.id.pdfBtn:
                updatePDF(communityItem.getId());
                break;
            case R.id.test_btn:
                Intent intent = new Intent(this, OtherActivity.class);
                intent.putExtra("Screen", "ots");
                startActivity(intent);
                break;
            case R.id.set_bookmark:
                // Pauses and passes the current millisecond position to the dialog;
                // onClickBookmark resumes playback afterwards.
                player.getExoPlayer().setPlayWhenReady(false);
                long currentSeekPosition = player.getExoPlayer().getCurrentPosition();
                VideoBookmarkDialog dialog = new VideoBookmarkDialog(currentSeekPosition, playVideoData.getId(), false);
                dialog.setDismissCallback(this);
                dialog.show(getSupportFragmentManager(), dialog.getTag());
                break;
            default:
                break;
        }
    }

    private void downloadPdf(TextView txtPdf) {
        // The label set in onResume decides the path. When the file is already stored, it opens
        // right away but still requires connectivity. Otherwise a confirmation dialog comes first.
        if (txtPdf.getText().equals(getString(R.string.download_open_pdf))) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                Intent pdfIntent = new Intent(this, PDFActivity.class);
                // Empty strings stand in for a missing PDF URL or encryption value so the viewer
                // always receives both extras.
                pdfIntent.putExtra("selectedFileName", !TextUtils.isEmpty(communityItem.getPost_pdf_url()) ? communityItem.getPost_pdf_url() : "");
                pdfIntent.putExtra("pdfEncrypted", !TextUtils.isEmpty(communityItem.getPdfEncrypted()) ? communityItem.getPdfEncrypted() : "");
                startActivity(pdfIntent);
            } else {
                toast(this, getString(R.string.no_internet_connection));
            }
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
            alertBuilder.setTitle("Download PDF");
            alertBuilder.setMessage("Are you sure , you want to download pdf ?");
            alertBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            alertBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    Intent pdfIntent = new Intent(this, PDFActivity.class);
                    pdfIntent.putExtra("selectedFileName", !TextUtils.isEmpty(communityItem.getPost_pdf_url()) ? communityItem.getPost_pdf_url() : "");
                    pdfIntent.putExtra("pdfEncrypted", !TextUtils.isEmpty(communityItem.getPdfEncrypted()) ? communityItem.getPdfEncrypted() : "");
                    startActivity(pdfIntent);
                } else {
                    toast(this, getString(R.string.no_internet_connection));
                }
            });
            AlertDialog dialog = alertBuilder.create();
            dialog.show();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner is shown only while progressStatus is still true. It starts true, so the
        // first buffering shows the spinner; once the player first reaches READY the flag stays
        // false, and later buffering keeps the spinner hidden.
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        } else if (playbackState == Player.STATE_READY) {
            progressStatus = false;
        }

        updateButtonVisibilities();
        boolean b = playbackState == Player.STATE_BUFFERING;
        runOnUiThread(() -> binding.progressBar.setVisibility(b && progressStatus ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onPlayerError(PlaybackException e) {
        // A non-null message is toasted. The player is then told of the error, the retry button is
        // refreshed, and the resume point is cleared so a retry does not seek back into the
        // failing position.
        String errorString = null;
        if (e.getMessage() != null) {
            errorString = e.getMessage();
            showToast(errorString);
        }
        player.onError();
        updateButtonVisibilities();
        clearResumePosition();
        showControls();
    }

    @Override
    public void updateButtonVisibilities() {
        // Rebuilds the debug row with only the retry button. The button is visible when the player
        // reports that its media source must be rebuilt.
        debugRootView.removeAllViews();
        retryButton.setVisibility(player.isMediaNeddSource() ? View.VISIBLE : View.GONE);
        debugRootView.addView(retryButton);

        player.hasPlayer();
    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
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
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onCreatePlayer() {
        // Called by PlayerImp once its ExoPlayer exists, so the view is bound to each new
        // instance.
        simpleExoPlayerView.setPlayer(player.getExoPlayer(), this);
    }

    private void releasePlayer() {
        // Guarded so that repeated calls from onPause, onStop and onDestroy act only once per
        // player. The position is read before release, the debug helper is stopped, and then the
        // second XOR pass restores the file.
        if (player.hasPlayer()) {
            updateResumePosition();
            player.realReleasePlayer();
            // Requires that initPlayer ran for this player, since that is where debugViewHelper is
            // created.
            debugViewHelper.stop();
            debugViewHelper = null;
            encryptDecryptVideo(videoPassword, getIntent().getStringExtra("video_url_extra"), videoType);
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Mirrors the controller's visibility onto the debug row and toolbar.
        debugRootView.setVisibility(visibility);
        toolbar.setVisibility(visibility);
    }

    private void toggleControlsVisibility() {
        // When visible, slides the toolbar up and the root down by their own heights over 400 ms.
        // mElementsHidden becomes true only when the toolbar animation ends, so a tap during the
        // slide starts another hide.
        if (mElementsHidden) {
            showControls();
        } else {
            toolbar.animate()
                    .translationY(-toolbar.getHeight())
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mElementsHidden = true;
                        }
                    })
                    .start();

            rootView.animate()
                    .translationY(rootView.getHeight())
                    .setDuration(400)
                    .start();
        }
    }

    /**
     * Returns both views to translation 0 and makes the debug row visible. The hidden flag clears
     * when the toolbar animation ends.
     */
    private void showControls() {
        debugRootView.setVisibility(View.VISIBLE);
        toolbar.animate()
                .translationY(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mElementsHidden = false;
                    }
                })
                .start();

        rootView.animate()
                .translationY(0)
                .setDuration(400)
                .start();
    }

    /**
     * Portrait video height computed in setVideoAreaSize; portraitMode and onConfigurationChanged
     * restore it when fullscreen ends.
     */
    private int cachedHeight;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // In landscape the area takes the full width and a height equal to the root's width as
        // currently laid out. For example, a 1080 px wide root becomes 1080 px tall, and
        // isFullScreen routes the back key to portraitMode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Config the video size
            int width = binding.root.getWidth();
            ViewGroup.LayoutParams parms = binding.root.getLayoutParams();
            parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parms.height = width;
            binding.root.setLayoutParams(parms);
            isFullScreen = true;
        } else {
            // Config the video size
            ViewGroup.LayoutParams parms = binding.root.getLayoutParams();
            parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parms.height = cachedHeight;
            binding.root.setLayoutParams(parms);
            isFullScreen = false;
        }
    }

    private void setVideoAreaSize() {
        // Posting defers the work until the root has been measured, so getWidth() is no longer 0.
        binding.root.post(new Runnable() {
            @Override
            public void run() {
                // Skips the work if onDestroy has already cleared the binding.
                if (binding != null) {

                    int width = binding.root.getWidth();
                    // 405/720 is 9/16: a 1080 px width gives 607.5, truncated to 607 px.
                    cachedHeight = (int) (width * 405f / 720f);
                    ViewGroup.LayoutParams videoParms = binding.root.getLayoutParams();
                    videoParms.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoParms.height = cachedHeight;
                    binding.root.setLayoutParams(videoParms);
                    binding.playerView.requestFocus();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only returns to portrait. Otherwise playback pauses and a dialog
        // asks to leave. Cancel keeps the screen paused; OK releases on older APIs and then
        // finishes.
        if (isFullScreen) {
            portraitMode();
        } else {
            player.getExoPlayer().setPlayWhenReady(false);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
            alertBuilder.setTitle("Class Exit ?");
            alertBuilder.setMessage("Keep Leaning , Keep continue\nAre you sure , you want to exit from class ?");
            alertBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                dialog.dismiss();
            });
            alertBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                releasePre23();
                super.onBackPressed();
                finish();
            });
            AlertDialog dialog = alertBuilder.create();
            dialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the same fullscreen or exit-dialog logic and
        // consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateResumePosition() {
        // Records the window and position just before release; a non-seekable window gets
        // C.TIME_UNSET.
        resumeWindow = player.getExoPlayer().getCurrentWindowIndex();
        resumePosition = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0, player.getExoPlayer().getCurrentPosition())
                : C.TIME_UNSET;
    }

    private void clearResumePosition() {
        // Resets both values to ExoPlayer's unset markers after an error.
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updatePDF(String postId) {
        // Opens the upload page for this post in a browser, built as the base URL plus the post
        // id; offline, a toast is shown instead.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            SystemUtility.openWeb(this, Constants.PDF_UPLOAD_BASE_URL + postId);
        } else {
            toast(this, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onVideoClick(View v, int position, DailyVideo.Homedatum item, boolean flag) {
        // Tapping the video already playing does nothing. The list item is copied into a
        // CommunityItem, and parseInt throws on a non-numeric post type.
        if (!playVideoData.getId().toString().equalsIgnoreCase(item.getId())) {
            CommunityItem ci = new CommunityItem();
            ci.setId(item.getId());
            ci.setTitle(item.getTitle());
            ci.setPost_pdf_url(item.getPostPdfUrl());
            ci.setPostedDate(item.getPostedDate());
            ci.setPost_url(item.getPostUrl());
            ci.setPst_type(Integer.parseInt(item.getPstType()));
            ci.setComment_Private(item.getComment_is_private());
            ci.setPdfEncrypted(item.getPdfEncrypted());
            // With activstatus 0, only items of post type "1" can play; other types open the
            // package purchase flow. With any other status every item can play. In both cases a
            // remaining wait above 1000 ms shows the availability date instead: 3,600,000 ms gives
            // the toast, while 0 opens the video.
            if (otsItem.getActivstatus() == 0) {
                if (item.getPstType().equalsIgnoreCase("1")) {
                    long timeMilli = item.getVideoPlayCountTime(currentDate);
                    if (timeMilli > 1000) {
                        toast(this, "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(item.getPostedDate()));
                    } else {
                        sendPlayerActivity(item, position, ci);
                    }
                } else {
                    Helper.buyPackages(true, otsItem, getContext());
                }
            } else {
                long timeMilli = item.getVideoPlayCountTime(currentDate);
                if (timeMilli > 1000) {
                    toast(this, "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(item.getPostedDate()));
                } else {
                    sendPlayerActivity(item, position, ci);
                }
            }
        }
    }

    private void sendPlayerActivity(DailyVideo.Homedatum item, int position, CommunityItem ci) {
        // Looks up a download record for this video id.
        OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(item.getId() , "video" , getContext() , item.getId());
        // The download path runs only when a record exists and its request info is not yet loaded.
        // It then asks Fetch for the status, and only a finished download relaunches this
        // activity.
        if (offlineData != null && offlineData.getRequestInfo() == null) {
            offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
            // 903: download finished
            if (offlineData != null && offlineData.getRequestInfo() != null && offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                // Plain downloads play straight from filesDir. For the "videocrypt" type, Helper
                // derives the path from the file and the item's token.
                String videoUrl = !offlineData.getVideoType().equalsIgnoreCase("videocrypt") ?
                        getFilesDir() + "/" + offlineData.getLink() :
                        Helper.getOfflineVideoPath(getFilesDir() + "/" + offlineData.getLink(), item.getAwsUrlToken());
                Intent intent = PlayerActivity.getVideoPlayerIntent(getContext(), videoUrl, item.getTitle(), 0, ci);
                intent.putExtra("teacher_name", teacherName);
                intent.putExtra("name", subjectName);
                intent.putExtra("teacher_img", teacherImg);
                intent.putExtra("videoData", videoData);
                intent.putExtra("playVideoData", item);
                intent.putExtra("currentDate", currentDate);
                long hour = item.getVideoPlayCountTime(currentDate);
                // Milliseconds become whole hours, so 5,400,000 ms is sent as "1".
                intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(hour));
                intent.putExtra("index", position);
                intent.putExtra("videoType", offlineData.getVideoType());
                // The stored token becomes videoPassword, which encryptDecryptVideo splits at "_"
                // to get the XOR key.
                intent.putExtra("videoPassword", offlineData.getToken());
                intent.putExtra("catId", catId);
                startActivity(intent);
            }
        } else {
            // Online routing is tried in this order: a viewer code with no HLS path joins a live
            // room; a full URL or HLS path opens the streaming player; a post URL opens
            // MediaPlayActivity; a PDF URL opens the PDF viewer. Anything else only shows a
            // processing toast. Each activity-launching route finishes this screen.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                if (item.getViewer100msCode() != null && !item.getViewer100msCode().equalsIgnoreCase("") && (item.getAwsHslPath() == null || item.getAwsHslPath().equalsIgnoreCase(""))) {
                    // Joins the room with the user name and id saved in preferences.
                    HMSRoomKit.INSTANCE.launchPrebuilt(item.getViewer100msCode(), this, new HMSPrebuiltOptions(AppPreferenceManager.getUserName(getContext()), AppPreferenceManager.getUserId(getContext()), null, false));
                } else if ((item.getAwsFullUrl() != null && !item.getAwsFullUrl().equalsIgnoreCase("")) || (item.getAwsHslPath() != null && !item.getAwsHslPath().equalsIgnoreCase(""))) {
                    // This is the PlayerActivity in the activities package, not this class, hence
                    // the fully qualified name.
                    Intent intent = new Intent(this, com.talvivik.ui.activities.PlayerActivity.class);
                    intent.putExtra("teacher_name", teacherName);
                    intent.putExtra("name", subjectName);
                    intent.putExtra("teacher_img", teacherImg);
                    intent.putExtra("videoData", videoData);
                    intent.putExtra("playVideoData", item);
                    intent.putExtra("videoObjcet", item);
                    intent.putExtra("currentDate", currentDate);
                    long hour = item.getVideoPlayCountTime(currentDate);
                    intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(hour));
                    intent.putExtra("index", position);
                    intent.putExtra("catId" , catId);
                    startActivity(intent);
                    finish();
                }else if (ci.getPost_url() != null && !ci.getPost_url().equalsIgnoreCase("")) {
                    Intent intent = new Intent(getContext(), MediaPlayActivity.class);
                    intent.putExtra("object", ci);
                    intent.putExtra("videoObjcet", item);
                    intent.putExtra("index", position);
                    intent.putExtra("KeyActiveStatus", "1");
                    intent.putExtra("live_status", item.getClass_is_live());
                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                    long hours = item.getVideoPlayCountTime(currentDate);
                    intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(hours));
                    intent.putExtra("teacher_name", teacherName);
                    intent.putExtra("name", subjectName);
                    intent.putExtra("teacher_img", teacherImg);
                    intent.putExtra("videoData", videoData);
                    intent.putExtra("playVideoData", item);
                    intent.putExtra("videoObjcet", item);
                    intent.putExtra("currentDate", currentDate);
                    intent.putExtra("catId" , catId);
                    startActivity(intent);
                    finish();
                }else if(!TextUtils.isEmpty(ci.getPost_pdf_url())){
                    Intent pdfIntent = new Intent(getContext(), PDFActivity.class);
                    pdfIntent.putExtra("selectedFileName", !TextUtils.isEmpty(ci.getPost_pdf_url()) ? ci.getPost_pdf_url() : "");
                    pdfIntent.putExtra("fromScreen" , PlusVideoDetailFragment.class.getSimpleName());
                    pdfIntent.putExtra("pdfEncrypted", !TextUtils.isEmpty(ci.getPdfEncrypted()) ? ci.getPdfEncrypted() : "");
                    startActivity(pdfIntent);
                    finish();
                }else {
                    toast(getContext(), "please wait, your class is in processing...");
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
            }
        }

    }

    private void getOtsData() {
        // Parses the saved batch JSON with Gson. A null or empty string leaves otsItem unchanged,
        // and it starts out null.
        String json = AppPreferenceManager.getRawBatchItem(this);
        if (json != null && !json.equals("")) {
            final Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(json, type);
        }
    }

    /**
     * Written by updateResumePosition and clearResumePosition.
     */
    private int resumeWindow;
    private long resumePosition;
    boolean isFullScreen = false;
    /**
     * True until the player first reaches READY; see onPlayerStateChanged.
     */
    boolean progressStatus = true;
    /**
     * Passed on to share links and to every activity launched for another video.
     */
    String catId = "";

    // XORs the first bytes of the file with the password; applying it twice restores the file
    private boolean encrypt(String inputFile, String password) {
        try {
            File file = new File(inputFile);
            if (!file.exists())
                return false;
            RandomAccessFile rafile = new RandomAccessFile(file, "rw");
            long length = rafile.length();
            // Alters min(length, REVERSE_LENGTH) bytes; a 10-byte file has all 10 changed.
            int size = (length >= REVERSE_LENGTH) ? REVERSE_LENGTH : (int) (length);
            FileChannel fileChannel = rafile.getChannel();
            // Maps the header read-write so the bytes are changed in place without copying the
            // file.
            MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, size);
            for (int i = 0; i < size; i++) {
                byte dByte = mappedByteBuffer.get(i);
                // Index i uses the password's i-th char while one exists, and i itself after that.
                // With an 8-char password, bytes 0 to 7 use the chars and bytes 8 to 27 use their
                // index. Casting to byte keeps the low 8 bits, so each byte maps to the same
                // result on every pass.
                byte rByte = (byte) (i > password.length() - 1 ? (dByte ^ i) : (dByte ^ password.charAt(i)));
                mappedByteBuffer.put(i, rByte);
            }
            // Flushes the mapped change to storage before the channel and file are closed.
            mappedByteBuffer.force();
            mappedByteBuffer.clear();
            fileChannel.close();
            rafile.close();
            // Returns false for a missing file or any I/O failure; callers ignore the result.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void encryptDecryptVideo(String token, String videoUrl, String videoType) {
        // Only "securevideo" files are touched. The key is the token's text before the first
        // underscore, so "abc_123" gives "abc". A null token or URL throws, is logged, and leaves
        // the file unchanged.
        if (videoType != null && videoType.equalsIgnoreCase("securevideo")) {
            try {
                encrypt(videoUrl, token.split("_")[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickBookmark(VideoBookmarkData data) {
        // Resumes playback, paused when the dialog opened, and jumps to the bookmark time in
        // milliseconds.
        player.getExoPlayer().setPlayWhenReady(true);
        player.getExoPlayer().seekTo(data.getVideoTiming());
    }

    @Override
    public void onItemClick(View v, int position, TestItem item) {
        // Only clicks on the row body act. Test type 1 opens the result screen. Any other type
        // opens the daily test and finishes this screen; entries built in onResume always have
        // type 0.
        if (v.getId() == R.id.dataOuter) {
            if (item.getDlbTestType() == 1) {
                Intent intent = new Intent(this, TestResultActivity.class);
                intent.putExtra("fromScreen", "PreparationTest");
                intent.putExtra("fromRequiedScreen", "TopicTest");
                intent.putExtra("testId", item.getDlbTeId());
                intent.putExtra("title", item.getDlbTeName());
                intent.putExtra("category_id", item.getDlbCId());
                intent.putExtra("testType", item.getDlbTeType());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", item.getDlbTeId());
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", item.getDlbTeName());
                intent.putExtra("SubCatID", item.getDlbCId());
                intent.putExtra("QuestionData", "");
                intent.putExtra("position", position);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back, escape and menu return false so normal handling runs, which sends back to
        // onKeyDown. Every other key reaching the root view is consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_MENU:
                return false;
            default:
                return true;
        }
    }
}
