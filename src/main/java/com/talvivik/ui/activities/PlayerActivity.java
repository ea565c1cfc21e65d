/*
 * Plays one class video in an activity built around an IPlayer wrapper over ExoPlayer, and shows
 * the actions tied to that video: PDF download or upload, bookmark, review, share, linked online
 * tests, and a list of other videos from the same day. Intent extras fill the shared fields
 * (playVideoData, videoData, pendingHour, catId and others), which setData and the lifecycle
 * methods then read. The player is created in onResume and released in onPause or onStop depending
 * on the SDK level, and the last position of each video is saved to preferences. When a user is
 * signed in and pendingHour is below 5, a Firebase Realtime Database group chat for the video is
 * joined and can be shown inline or in a fragment. Picking another video hands off to this
 * activity again, to the offline DRM player, to a 100ms room, to MediaPlayActivity or to
 * PDFActivity.
 */
package com.talvivik.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.DebugTextViewHelper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.ActivityPlayerBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.GroupChatRoom;
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers;
import com.talvivik.ui.FireBaseChat.Messages;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.FireBaseChat.adapter.MessageAdapter;
import com.talvivik.ui.adapter.TestAdapter;
import com.talvivik.ui.app.CustomViews.qualityutil.TrackSelectionDialogNew;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow;
import com.talvivik.ui.drmplayer.IPlayer;
import com.talvivik.ui.drmplayer.IPlayerUI;
import com.talvivik.ui.drmplayer.PlaybackControlView;
import com.talvivik.ui.drmplayer.PlayerImp;
import com.talvivik.ui.fragmentnew.ChatFragment;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog;
import com.talvivik.ui.fragments.dialogs.VideoReviewDialog;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.DailyVideo.Homedatum;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.TestItem;
import com.talvivik.ui.model.VideoBookmarkData;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;

import java.io.File;
import java.lang.reflect.Type;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import live.hms.roomkit.ui.HMSPrebuiltOptions;
import live.hms.roomkit.ui.HMSRoomKit;

/**
 * Acts as its own listener for the video list, touch, key and click events, ExoPlayer events,
 * IPlayer UI callbacks, player-control callbacks, bookmark selection and test-list clicks, so
 * every callback below runs on this instance and works on the same binding and player fields.
 */
public class PlayerActivity extends BaseActivity implements AdapterVideoShow.OnVideoClickListener, View.OnKeyListener, View.OnTouchListener, View.OnClickListener, Player.Listener, IPlayerUI, PlaybackControlView.VisibilityListener, PlaybackControlView.ChatClickListener, PlaybackControlView.QualityCLickListener, VideoBookmarkDialog.ClickBookmark, TestAdapter.OnItemClickListener<TestItem> {
    /**
     * One process-wide cookie store that onCreate installs as the JVM default CookieHandler, so
     * HTTP requests made through java.net share its cookies.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;


    static {
        // ACCEPT_ORIGINAL_SERVER is the standard java.net policy that stores a cookie only when
        // its domain matches the server that sent it.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    ActivityPlayerBinding binding;
    AdapterVideoShow videoAdapter;
    String currentDate, catId;
    /**
     * Portrait height of the player area, computed once in setVideoAreaSize and reused by
     * onConfigurationChanged when the device returns to portrait.
     */
    private int cachedHeight;
    /**
     * Index of the playing video in the day's list, from the "index" extra; -1 when the extra is
     * absent.
     */
    int currentPosition = 0;
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    private DebugTextViewHelper debugViewHelper;
    /**
     * resumeWindow and resumePosition are set by updateResumePosition before a release and reset
     * to the ExoPlayer unset constants by clearResumePosition after an error.
     */
    private long resumePosition;
    private int resumeWindow;
    /**
     * True only after the hide animation in toggleControlsVisibility has finished, and false again
     * after the show animation ends.
     */
    private boolean mElementsHidden;
    DailyVideo videoData;
    /**
     * playVideoData is the video being played and is read throughout without a null check, so the
     * "playVideoData" extra must be present; videoObjcet, when present, supplies the linked test
     * ids used by setData.
     */
    DailyVideo.Homedatum playVideoData, videoObjcet;
    /**
     * pendingHour arrives as a string and is compared with 5 via Integer.parseInt in several
     * places, so it must hold a decimal integer; initializeFirebaseInstance strips any minus sign
     * from it.
     */
    String teacherName, subjectName, teacherImg, pendingHour;
    OtsItem otsItem;
    private FirebaseDatabase firebaseDatabase;
    private User user;
    FirebaseUser currentUser;
    private FirebaseAuth mAuth;
    /**
     * myRef points at the chat messages of the current group and stays null until the profile
     * listener in initializeFirebaseInstance has fired at least once; myvideoRef is the profile
     * node whose listener onPause removes.
     */
    private DatabaseReference myRef, groupDbRef, groupChatDbRef, myvideoRef;
    String groupId;
    ArrayList<Messages> messagesArrayList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private StorageReference mStorageRef;
    /**
     * Set while the track selection dialog is open and cleared by the dialog's dismiss callback.
     */
    private boolean isShowingTrackSelectionDialog = false;
    /**
     * Created with this activity as its IPlayerUI, so the wrapper calls back into onCreatePlayer
     * and updateButtonVisibilities.
     */
    private IPlayer player = new PlayerImp(this);
    /**
     * Lets the buffering spinner show only until playback first reaches STATE_READY; no code in
     * this class sets it back to true.
     */
    boolean progressStatus = true;
    /**
     * Map of video id to the last saved position in milliseconds as a string, loaded in onResume
     * and written back in onPause.
     */
    HashMap<String, String> watchList;
    ArrayList<TestItem> list;
    /**
     * chatQuery and chatListener are kept together so the listener can be detached from the exact
     * query it was added to, both when chat is reopened and in onDestroy.
     */
    private Query chatQuery;
    private ValueEventListener chatListener;
    /**
     * Non-null only while the profile listener is attached; onPause uses it to detach and then
     * clears it.
     */
    private ValueEventListener profileListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the shared cookie manager only when a different handler is the default, so
        // recreating the activity does not replace it again.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        setStatusBarColor(getResources().getColor(R.color.black));
        setAppTheme();
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        binding.setActivity(this);
        player.onCreate();
        // Loads otsItem from preferences before it is filled with teacher and subject data below;
        // if nothing is stored, otsItem keeps its previous value.
        getOtsData();
        // The video adapter is created here, before the delayed runnable below calls notifyItem on
        // it.
        setVideos();
        if (getIntent() != null) {

            videoData = getIntent().getParcelableExtra("videoData");
            teacherName = getIntent().getStringExtra("teacher_name");
            subjectName = getIntent().getStringExtra("name");
            teacherImg = getIntent().getStringExtra("teacher_img");
            playVideoData = getIntent().getParcelableExtra("playVideoData");
            currentDate = getIntent().getStringExtra("currentDate");
            pendingHour = getIntent().getStringExtra("pendingHour");
            // Falls back to -1 when no index is passed, so the adapter receives an out-of-list
            // position in that case.
            currentPosition = getIntent().getIntExtra("index", -1);
            if (getIntent().hasExtra("catId")) {
                catId = getIntent().getStringExtra("catId");
            }
            otsItem.setTeacher_name(teacherName);
            otsItem.setSubjectName(subjectName);
            otsItem.setTeacherImg(teacherImg);

            // new Handler() binds to the main looper here, so notifyItem runs on the UI thread
            // about 100 ms after onCreate, once the list has been laid out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItem(videoData.homedata, otsItem, currentPosition, currentDate);

                }
            }, 100);
            // The test-link area is shown only when a non-null videoObjcet extra arrives; setData
            // decides whether its test list is filled.
            if (getIntent().hasExtra("videoObjcet")) {
                videoObjcet = getIntent().getParcelableExtra("videoObjcet");
                if (videoObjcet != null) {
                    binding.otsLayout.setVisibility(View.VISIBLE);

                }
            }
        }
        // Touch on the root toggles the toolbar and controls; the key listener lets only menu,
        // escape and back keys through.
        binding.root.setOnTouchListener(this);
        binding.root.setOnKeyListener(this);
        binding.retryButton.setOnClickListener(this);
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.setControllerChatListener(this);
        binding.playerView.setQualityListener(this);
        binding.playerView.requestFocus();

        // Normal speed is set right away; any exception from the wrapper is logged and ignored so
        // the screen still opens.
        try {
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.toolbar.setNavigationIcon(R.drawable.exit_video);
        // Reads the title from playVideoData, so a missing "playVideoData" extra stops onCreate at
        // this point.
        binding.toolbar.setTitle(playVideoData.getTitle());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The size is applied in a posted runnable, because the root width is known only after the
        // first layout pass.
        setVideoAreaSize();
        setData(playVideoData);
    }


    @Override
    public void onBackPressed() {
        // With more than one fragment on the back stack (for example an open chat fragment), back
        // only pops the top fragment; otherwise playback pauses and the exit has to be confirmed.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            player.getExoPlayer().pause();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Class Exit ?");
            alertDialog.setMessage("Keep Learning , Keep continue\nAre you sure , you want to exit from class ?");
            alertDialog.setNegativeButton(getString(R.string.alert_dlg_cancel_msg), (dialog, which) -> dialog.dismiss());
            // super.onBackPressed is called from inside the lambda so the normal back handling
            // runs only after the user picks yes; finish then closes the activity.
            alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                dialog.dismiss();
                super.onBackPressed();
                finish();
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {

            // Re-reads the same extras as onCreate because this activity is started again with a
            // new video from sendPlayerActivity; here catId is overwritten even when the extra is
            // absent, in which case it becomes null.
            videoData = intent.getParcelableExtra("videoData");
            teacherName = intent.getStringExtra("teacher_name");
            subjectName = intent.getStringExtra("name");
            teacherImg = intent.getStringExtra("teacher_img");
            playVideoData = intent.getParcelableExtra("playVideoData");
            currentDate = intent.getStringExtra("currentDate");
            videoObjcet = intent.getParcelableExtra("videoObjcet");
            currentPosition = intent.getIntExtra("index", -1);
            pendingHour = intent.getStringExtra("pendingHour");
            catId = intent.getStringExtra("catId");
            otsItem.setTeacher_name(teacherName);
            otsItem.setSubjectName(subjectName);
            otsItem.setTeacherImg(teacherImg);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdapter.notifyItem(videoData.homedata, otsItem, currentPosition, currentDate);

                }
            }, 100);
            // Rebuilds the text, buttons and test list for the new video before the old player is
            // released.
            setData(playVideoData);

        }
        // Releasing here leaves hasPlayer false, so the next onResume creates a player for the new
        // playVideoData on every SDK level; resetPosition clears the wrapper's stored position so
        // the old video's offset is not reused.
        releasePlayer();
        player.resetPosition();
        // Replacing the stored intent makes later getIntent calls, such as the "UserId" read in
        // initializeFirebaseInstance, see the new extras.
        setIntent(intent);
    }

    private void releasePlayer() {
        // Does nothing when no player exists, so onPause, onStop, onNewIntent and onDestroy can
        // all call it without checking.
        if (player.hasPlayer()) {
            // The resume position must be read before realReleasePlayer, because afterwards the
            // ExoPlayer instance can no longer report it.
            updateResumePosition();
            player.realReleasePlayer();
            debugViewHelper.stop();
            debugViewHelper = null;
        }
    }


    private void updateResumePosition() {
        // Stores the current window and position; for a non-seekable window the position becomes
        // C.TIME_UNSET, and Math.max clamps a negative position to 0.
        resumeWindow = player.getExoPlayer().getCurrentWindowIndex();
        resumePosition = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0, player.getExoPlayer().getCurrentPosition()) : C.TIME_UNSET;
    }

    private void setVideoAreaSize() {
        // Runs after layout; the binding check returns early when the activity was destroyed
        // before the runnable executed.
        binding.root.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                int width = binding.root.getWidth();
                // Keeps a 720:405 frame, which is 16:9; a root 1080 px wide gives 1080 × 405 / 720
                // = 607.5, truncated to 607 px.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoPlayerParams = binding.root.getLayoutParams();
                videoPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoPlayerParams.height = cachedHeight;
                binding.root.setLayoutParams(videoPlayerParams);
                binding.playerView.requestFocus();
            }
        });
    }

    private void setData(Homedatum playVideoData) {
        binding.tvTitle.setText(playVideoData.getTitle());
        binding.toolbar.setTitle(playVideoData.getTitle());
        // The upload PDF entry is shown only when the stored admin flag equals "1".
        if (AppPreferenceManager.getIsUserAdmin(this).equals("1")) {
            binding.llUploadPdf.setVisibility(View.VISIBLE);
        } else {
            binding.llUploadPdf.setVisibility(View.GONE);
        }
        if (AppPreferenceManager.getIsUserAdmin(this).equals("1")) {
            binding.shareBtn.setVisibility(View.VISIBLE);
        } else {
            binding.shareBtn.setVisibility(View.VISIBLE);
        }
        // The download entry is shown for any non-empty PDF URL; onResume later sets its label to
        // replay or download based on the local file.
        if (playVideoData.getPostPdfUrl() != null && !playVideoData.getPostPdfUrl().equalsIgnoreCase("")) {
            binding.llDownloadPdf.setVisibility(View.VISIBLE);
        } else {
            binding.llDownloadPdf.setVisibility(View.GONE);
        }

        // A pendingHour of 3 or any negative number shows the chat button; 5 or more hides it.
        if (Integer.parseInt(pendingHour) < 5) {
            binding.showchat.setVisibility(View.VISIBLE);
        } else {
            binding.showchat.setVisibility(View.GONE);
        }
        binding.llUploadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePDF(playVideoData.getId());

            }
        });
        binding.llDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPdf(playVideoData, binding.tvPdf);

            }
        });

        // Pauses first so the position passed to the bookmark dialog, in milliseconds, matches the
        // frame on screen; the chosen bookmark comes back through onClickBookmark.
        binding.llBookmarkVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.getExoPlayer().pause();
                long currentPosition = player.getExoPlayer().getCurrentPosition();
                VideoBookmarkDialog videoBookmarkDialog = new VideoBookmarkDialog(currentPosition, playVideoData.getId(), false);
                videoBookmarkDialog.setDismissCallback(PlayerActivity.this);
                videoBookmarkDialog.show(getSupportFragmentManager(), videoBookmarkDialog.getTag());
            }
        });
        binding.reviewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Homedatum homedatum = playVideoData;

                // Prefers the HLS path when it is non-empty and falls back to the full URL, the
                // same choice initPlayer makes.
                String vUrl = (homedatum.getAwsHslPath() != null && !homedatum.getAwsHslPath().equalsIgnoreCase("")) ? homedatum.getAwsHslPath() : homedatum.getAwsFullUrl();
                player.getExoPlayer().pause();
                VideoReviewDialog videoReviewDialog = new VideoReviewDialog(homedatum.getTitle(), vUrl, homedatum.getAwsUrlToken(), homedatum.getId());
                videoReviewDialog.show(getSupportFragmentManager(), videoReviewDialog.getTag());

            }
        });

        // The list is replaced on every call so tests from a previous video do not remain after
        // onNewIntent.
        list = new ArrayList<>();
        if (videoObjcet != null) {
            if (videoObjcet.getDlbTeIds() != null && videoObjcet.getDlbTeIds().size() > 0) {
                binding.otsLayout1.setVisibility(View.VISIBLE);
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);

                // Each linked test becomes a TestItem with type 0, which onItemClick routes to
                // DailyTestActivity.
                for (int o = 0; o < videoObjcet.getDlbTeIds().size(); o++) {
                    TestItem testItem = new TestItem();
                    testItem.setDlbTeId(videoObjcet.getDlbTeIds().get(o).getId());
                    testItem.setDlbTeName(videoObjcet.getDlbTeIds().get(o).getName());
                    testItem.setDlbTestType(0);
                    list.add(testItem);
                }
                TestAdapter testAdapter = new TestAdapter(this, list, this, 1, "");
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.recyclerOnlineTest.setLayoutManager(layoutManager);
                binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerOnlineTest.setAdapter(testAdapter);

            } else {
                binding.otsLayout1.setVisibility(View.GONE);
                binding.hintLine.setVisibility(View.GONE);
                binding.recyclerOnlineTest.setVisibility(View.GONE);
            }

        } else {
            binding.otsLayout1.setVisibility(View.GONE);
            binding.hintLine.setVisibility(View.GONE);
            binding.recyclerOnlineTest.setVisibility(View.GONE);
        }
    }

    private void getOtsData() {
        // Deserializes the stored batch JSON with Gson; an empty or null string leaves otsItem
        // unchanged.
        String res = AppPreferenceManager.getRawBatchItem(this);
        if (res != null && !res.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(res, type);
        }
    }

    private void setVideos() {
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.videoListing.setHasFixedSize(true);
        binding.videoListing.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new AdapterVideoShow(this, this::onVideoClick);
        binding.videoListing.setAdapter(videoAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the chat listener before release, so snapshot callbacks no longer arrive for
        // this activity.
        if (chatQuery != null) {
            chatQuery.removeEventListener(chatListener);
        }
        releasePlayer();
        // Posted runnables such as setVideoAreaSize and the chat adapter update check for this
        // null binding and do nothing after destruction.
        binding = null;

    }

    @Override
    public void onVideoClick(View view, int position, Homedatum model, boolean forceFullVideo) {
        // A tap on the video that is already playing is ignored.
        if (!playVideoData.getId().toString().equalsIgnoreCase(model.getId())) {
            CommunityItem testItem = new CommunityItem();
            testItem.setId((model.getId()));
            testItem.setTitle(model.getTitle());
            testItem.setPost_pdf_url(model.getPostPdfUrl());
            testItem.setPostedDate(model.getPostedDate());
            testItem.setPost_url(model.getPostUrl());
            // pstType must be a decimal integer string, because Integer.parseInt reads it here.
            testItem.setPst_type(Integer.parseInt(model.getPstType()));
            testItem.setComment_Private(model.getComment_is_private());
            testItem.setPdfEncrypted(model.getPdfEncrypted());
            // With activstatus 0 only videos whose pstType is "1" can open; any other type shows
            // the package purchase flow instead.
            if (otsItem.getActivstatus() == 0) {
                if (model.getPstType().equalsIgnoreCase("1")) {
                    // A play-count value above 1000 blocks the video and shows its posted date
                    // instead; 1000 or less opens it. The same check runs when activstatus is not
                    // 0.
                    if (model.getVideoPlayCountTime(currentDate) > 1000) {
                        toast(this, "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(model.getPostedDate()));

                    } else {
                        sendPlayerActivity(model, position, testItem, forceFullVideo);
                    }
                } else {
                    Helper.buyPackages(true, otsItem, getContext());

                }
            } else {
                if (model.getVideoPlayCountTime(currentDate) > 1000) {
                    toast(this, "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(model.getPostedDate()));
                } else {
                    sendPlayerActivity(model, position, testItem, forceFullVideo);
                }

            }

        }
    }

    private void sendPlayerActivity(Homedatum model, final int position, CommunityItem testItem, boolean forceFullVideo) {
        // Looks up a local download record for the video id; the offline branch is taken only when
        // forceFullVideo is false, a record exists and its request info has not been loaded yet.
        OfflineData offlineDownloadModel = eMedicozDownloadManager.getOfflineDataIds(model.getId(), "video", getContext(), model.getId());
        if (!forceFullVideo && offlineDownloadModel != null && offlineDownloadModel.getRequestInfo() == null) {
            // Loads the download status from the Fetch instance; nothing is launched unless that
            // status is STATUS_DONE.
            offlineDownloadModel.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDownloadModel.getDownloadid()));
            if (offlineDownloadModel.getRequestInfo() != null && offlineDownloadModel.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                // For "videocrypt" downloads the file path and the video's token are passed
                // through Helper.getOfflineVideoPath; other types play the file in the app files
                // directory directly.
                String url = offlineDownloadModel.getVideoType().equalsIgnoreCase("videocrypt") ? Helper.getOfflineVideoPath((getFilesDir() + "/" + offlineDownloadModel.getLink()), model.getAwsUrlToken()) : getFilesDir() + "/" + offlineDownloadModel.getLink();
                Intent intent = com.talvivik.ui.drmplayer.PlayerActivity.getVideoPlayerIntent(getContext(), url, model.getTitle(), 0, testItem);
                intent.putExtra("teacher_name", teacherName);
                intent.putExtra("name", subjectName);
                intent.putExtra("teacher_img", teacherImg);
                intent.putExtra("videoData", videoData);
                intent.putExtra("playVideoData", model);
                intent.putExtra("currentDate", currentDate);
                // The play-count value is turned into whole hours, so 9,000,000 ms becomes "2",
                // which the next screen compares with 5.
                intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(model.getVideoPlayCountTime(currentDate)));
                intent.putExtra("index", position);
                intent.putExtra("videoType", offlineDownloadModel.getVideoType());
                intent.putExtra("videoPassword", offlineDownloadModel.getToken());
                intent.putExtra("catId", catId);
                startActivity(intent);
                // This activity finishes because the offline video opens in a separate player
                // activity.
                finish();

            }
        } else {
            // Every online path needs a connection; without one only the network failure alert is
            // shown.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                // A non-empty 100ms viewer code with no HLS path opens a prebuilt HMSRoomKit room,
                // using the stored user name and user id.
                if (model.getViewer100msCode() != null && !model.getViewer100msCode().equalsIgnoreCase("") && (model.getAwsHslPath() == null || model.getAwsHslPath().equalsIgnoreCase(""))) {
                    HMSRoomKit.INSTANCE.launchPrebuilt(model.getViewer100msCode(), this, new HMSPrebuiltOptions(AppPreferenceManager.getUserName(getContext()), AppPreferenceManager.getUserId(getContext()), null, false));
                } else {
                    // A recorded stream (full URL or HLS path) reopens this activity with the new
                    // video as both playVideoData and videoObjcet; this activity is not finished
                    // here, so onNewIntent may receive the new extras.
                    if ((model.getAwsFullUrl() != null && !model.getAwsFullUrl().equalsIgnoreCase("")) || (model.getAwsHslPath() != null && !model.getAwsHslPath().equalsIgnoreCase(""))) {
                        Intent intentRecoded = new Intent(this, PlayerActivity.class);
                        intentRecoded.putExtra("teacher_name", teacherName);
                        intentRecoded.putExtra("name", subjectName);
                        intentRecoded.putExtra("teacher_img", teacherImg);
                        intentRecoded.putExtra("videoData", videoData);
                        intentRecoded.putExtra("playVideoData", model);
                        intentRecoded.putExtra("videoObjcet", model);
                        intentRecoded.putExtra("currentDate", currentDate);
                        intentRecoded.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(model.getVideoPlayCountTime(currentDate)));
                        intentRecoded.putExtra("index", position);
                        intentRecoded.putExtra("catId", catId);
                        startActivity(intentRecoded);

                    } else {
                        // With no stream URLs, a non-empty post URL sends the item to
                        // MediaPlayActivity with the same teacher, day and index extras.
                        if (testItem.getPost_url() != null && !testItem.getPost_url().equalsIgnoreCase("")) {
                            Intent intent = new Intent(getContext(), MediaPlayActivity.class);
                            intent.putExtra("object", testItem);
                            intent.putExtra("videoObjcet", model);
                            intent.putExtra("index", position);
                            intent.putExtra("KeyActiveStatus", "1");
                            intent.putExtra("live_status", model.getClass_is_live());
                            intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                            intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(model.getVideoPlayCountTime(currentDate)));
                            intent.putExtra("teacher_name", teacherName);
                            intent.putExtra("name", subjectName);
                            intent.putExtra("teacher_img", teacherImg);
                            intent.putExtra("videoData", videoData);
                            intent.putExtra("playVideoData", model);
                            intent.putExtra("videoObjcet", model);
                            intent.putExtra("currentDate", currentDate);
                            intent.putExtra("catId", catId);

                            startActivity(intent);
                            finish();
                        } else if (!TextUtils.isEmpty(testItem.getPost_pdf_url())) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                            alertDialog.setTitle("Download PDF");
                            alertDialog.setMessage("Are you sure , you want to download pdf ?");
                            alertDialog.setNegativeButton(getString(R.string.alert_dlg_cancel_msg), (dialog, which) -> dialog.dismiss());
                            alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                dialog.dismiss();
                                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                                    Intent intent = new Intent(this, PDFActivity.class);
                                    intent.putExtra("selectedFileName", !TextUtils.isEmpty(testItem.getPost_pdf_url()) ? testItem.getPost_pdf_url() : "");
                                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                    intent.putExtra("pdfEncrypted", !TextUtils.isEmpty(testItem.getPdfEncrypted()) ? testItem.getPdfEncrypted() : "");
                                    startActivity(intent);
                                    finish();

                                } else {
                                    toast(this, getString(R.string.offline_msg));
                                }
                            });
                            AlertDialog alert = alertDialog.create();
                            alert.show();
                        } else {
                            // Nothing to play or open yet, so the user is told the class is still
                            // processing.
                            toast(getContext(), "please wait, your class is in processing...");

                        }
                    }
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
            }
        }
    }

    private void updatePDF(String video_id) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Opens the upload page for this video id in a browser; offline, only a toast is
            // shown.
            SystemUtility.openWeb(this, Constants.PDF_UPLOAD_BASE_URL + video_id);
        } else {
            toast(this, getString(R.string.offline_msg));

        }
    }

    private void downloadPdf(Homedatum model, TextView downloadPdf) {
        // The replay label, set by onResume when the PDF already exists locally, skips the
        // confirmation dialog and opens PDFActivity directly.
        if (!downloadPdf.getText().equals(getString(R.string.replay))) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Download PDF");
            alertDialog.setMessage("Are you sure , you want to download pdf ?");
            alertDialog.setNegativeButton(getString(R.string.alert_dlg_cancel_msg), (dialog, which) -> dialog.dismiss());
            alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                dialog.dismiss();
                Intent intent = new Intent(this, PDFActivity.class);
                intent.putExtra("selectedFileName", !TextUtils.isEmpty(model.getPostPdfUrl()) ? model.getPostPdfUrl() : "");
                intent.putExtra("pdfEncrypted", !TextUtils.isEmpty(model.getPdfEncrypted()) ? model.getPdfEncrypted() : "");
                startActivity(intent);
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } else {
            Intent intent = new Intent(this, PDFActivity.class);
            intent.putExtra("selectedFileName", !TextUtils.isEmpty(model.getPostPdfUrl()) ? model.getPostPdfUrl() : "");
            intent.putExtra("pdfEncrypted", !TextUtils.isEmpty(model.getPdfEncrypted()) ? model.getPdfEncrypted() : "");
            startActivity(intent);
        }
    }

    private void initPlayer() {
        // Uses the HLS path when it is non-empty, otherwise the full URL.
        Uri url = Uri.parse((playVideoData.getAwsHslPath() != null && !playVideoData.getAwsHslPath().equalsIgnoreCase("")) ? playVideoData.getAwsHslPath() : playVideoData.getAwsFullUrl());
        player.initPlayer(url);
        // Resumes from the position saved in onPause for this video id; a stored value that cannot
        // be parsed or sought is logged and playback starts from the wrapper's default.
        if (watchList.containsKey(playVideoData.getId())) {
            try {
                long position = Long.parseLong(watchList.get(playVideoData.getId()));
                player.getExoPlayer().seekTo(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The debug text view is bound to the new ExoPlayer instance; releasePlayer stops it and
        // clears the reference.
        debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
        debugViewHelper.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The watch list has to be loaded before initPre23, because initPlayer reads it to seek.
        watchList = AppPreferenceManager.getVideoLastWatchPosition(getContext());
        // Creates the player only when the SDK rule in initPre23 allows it, so a player kept from
        // onPause on newer devices is reused.
        initPre23();
        // Already on the main thread here, so the runnable runs at once and starts playback once
        // the player is ready.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playerView.getPlayer().setPlayWhenReady(true);
            }
        });
        // Takes the file name after the last slash of the PDF URL, so ".../notes/a.pdf" gives
        // "a.pdf", and checks files/classpdf for it.
        String fileName = playVideoData.getPostPdfUrl() == null ? "" : playVideoData.getPostPdfUrl().substring(playVideoData.getPostPdfUrl().lastIndexOf('/') + 1);
        if (fileName != null && !fileName.equalsIgnoreCase("")) {
            String path = getFilesDir().getPath();
            File mFile = new File(path + "/classpdf/" + fileName);
            if (mFile.exists()) {
                binding.llDownloadPdf.setVisibility(View.VISIBLE);
                binding.tvPdf.setText(getString(R.string.replay));
            } else {
                binding.llDownloadPdf.setVisibility(View.VISIBLE);
                binding.tvPdf.setText(getString(R.string.download));
            }
        } else {
            binding.llDownloadPdf.setVisibility(View.GONE);
        }

        // Called on every resume, so the profile listener detached in onPause is attached again.
        initializeFirebaseInstance();
        binding.playerView.setQualityVisible(true);
        // Both orientations set full screen; landscape hides the bottom layout and shows the chat
        // button inside the player only when pendingHour is below 5.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.GONE);
            if (Integer.parseInt(pendingHour) < 5) {
                binding.playerView.setChatVisible(true);
                binding.playerView.setSpeedVisible(false);
                binding.playerView.setLiveBlinkerVisible(true);
            } else {
                binding.playerView.setChatVisible(false);
                binding.playerView.setSpeedVisible(true);
                binding.playerView.setLiveBlinkerVisible(false);

            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.playerView.setChatVisible(false);
            if (Integer.parseInt(pendingHour) < 5) {
                binding.playerView.setSpeedVisible(false);
                binding.playerView.setLiveBlinkerVisible(true);
            } else {
                binding.playerView.setSpeedVisible(true);
                binding.playerView.setLiveBlinkerVisible(false);
            }
        }

    }

    private void initPre23() {
        // On SDK 23 or lower the player is released in onPause and always rebuilt here; above 23
        // it survives until onStop and is rebuilt only if it was released.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) {
            initPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches from the same per-user reference the listener was added to in
        // initializeFirebaseInstance.
        if (profileListener != null) {
            myvideoRef.removeEventListener(profileListener);
            profileListener = null;
        }

        // Saves the position for this video id in milliseconds, clamped at 0, or C.TIME_UNSET when
        // the window cannot be sought, before the player may be released below.
        long position = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0, player.getExoPlayer().getCurrentPosition()) : C.TIME_UNSET;
        watchList.put(playVideoData.getId(), String.valueOf(position));
        AppPreferenceManager.setVideoLastWatchPosition(getContext(), watchList);
        // Releases only on SDK 23 or lower; newer devices keep playing until onStop.
        releasePre23();
    }

    private void releasePre23() {
        // Pairs with initPre23: on SDK 23 or lower the player lives only between onResume and
        // onPause.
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
        // Above SDK 23 the player lives between onResume and onStop, so it stays alive while the
        // activity is visible but paused.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked; granted starts the player, refused shows a
        // toast and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initPlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the views bound through binding.setActivity as well as the retry
        // button.
        switch (v.getId()) {
            case R.id.sendButton:
            case R.id.messageButton:
                // Both ids open the comment bottom sheet.
                commentOnVideo();
                break;
            case R.id.retry_button:
                // Rebuilds the player for the same video after an error.
                initPlayer();
                break;
            // Hiding chat brings back the test-link areas that showing chat hid.
            case R.id.hideChat:
                binding.chatlinearLayout.setVisibility(View.GONE);
                binding.fragmentChatsRecyclerView.setVisibility(View.GONE);
                binding.showchat.setVisibility(View.VISIBLE);
                binding.hideChat.setVisibility(View.GONE);
                binding.otsLayout1.setVisibility(View.VISIBLE);
                binding.otsLayout.setVisibility(View.VISIBLE);
                binding.hintLine.setVisibility(View.VISIBLE);
                break;
            case R.id.shareBtn:
                Helper.createVideoDynamicLink(getContext(), playVideoData.getTitle(), playVideoData.getPostUrl(), playVideoData.getId(), catId);
                break;

            case R.id.showchat:
                // Reads only the latest 30 messages, so older messages are not shown.
                Query limitedQuery = null;

                // Define a limit for the number of messages you want to retrieve
                int limit = 30;


                if (myRef != null) {
                    // myRef is null until the profile listener has run; then no query is attached
                    // but the chat layout is still shown below.
                    limitedQuery = myRef.limitToLast(limit);
                }

                // Add a ValueEventListener to the filtered data snapshot.
                if (limitedQuery != null) {
                    // Detaches the previous listener first, so opening chat several times keeps a
                    // single active listener.
                    if (chatQuery != null) {
                        chatQuery.removeEventListener(chatListener);
                    }
                    chatQuery = limitedQuery;
                    chatListener = limitedQuery.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            // Clear the messages.
                            messagesArrayList.clear();

                            // Iterate through the dataSnapshot to get the messages.
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                // Each snapshot rebuilds the shared list from scratch, so deleted
                                // messages disappear as well.
                                Messages message = snapshot.getValue(Messages.class);
                                // Add the messages to the ArrayList.
                                messagesArrayList.add(message);
                                // Fills in the user id from Firebase auth when the profile has
                                // none, so the adapter can tell the user's own messages apart.
                                if (TextUtils.isEmpty(user.getId())) {
                                    user.setId(mAuth.getUid());
                                }
                                // Set up the RecyclerView and Adapter.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding != null) {
                                            binding.fragmentChatsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                            binding.fragmentChatsRecyclerView.setHasFixedSize(true);
                                            // One UI update is posted per message; each builds a
                                            // new adapter over the shared list, so the final state
                                            // shows every message read.
                                            messageAdapter = new MessageAdapter(user, groupId, messagesArrayList, PlayerActivity.this, getContext(), new PlayerMessageInterfaceImpl(PlayerActivity.this));
                                            binding.fragmentChatsRecyclerView.setAdapter(messageAdapter);
                                            messageAdapter.notifyDataSetChanged();
                                            // Scrolls to the newest message at the last index of
                                            // the list.
                                            binding.fragmentChatsRecyclerView.scrollToPosition(messagesArrayList.size() - 1);
                                        }
                                    }
                                });

                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // A failed read or a permission error shows the database error message
                            // as a toast.
                            showToast(databaseError.getMessage());
                        }
                    });
                }


                // These visibility changes run even when no query could be attached.
                binding.chatlinearLayout.setVisibility(View.VISIBLE);
                binding.fragmentChatsRecyclerView.setVisibility(View.VISIBLE);
                binding.showchat.setVisibility(View.GONE);
                binding.hideChat.setVisibility(View.VISIBLE);
                binding.otsLayout1.setVisibility(View.GONE);
                binding.otsLayout.setVisibility(View.GONE);
                binding.hintLine.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press toggles the controls, a release forwards to performClick, and returning true
        // consumes every touch event on the root.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returning false lets menu, escape and back reach the activity, so back still triggers
        // onBackPressed; every other key is consumed here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playback end brings the controls back; the first STATE_READY turns off the buffering
        // spinner for the rest of this instance.
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        } else if (playbackState == Player.STATE_READY) {
            progressStatus = false;
        }
        updateButtonVisibilities();
        // The spinner shows only while buffering and before playback has first been ready.
        boolean status = (playbackState == Player.STATE_BUFFERING);
        runOnUiThread(() -> {
            binding.progressBar.setVisibility(status && this.progressStatus ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Shows the error text when there is one, lets the wrapper handle the error, shows the
        // retry button and controls, and drops the stored resume position.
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
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void updateButtonVisibilities() {
        // Clears the controls container and re-adds only the retry button, visible when the
        // wrapper reports isMediaNeddSource.
        binding.controlsRoot.removeAllViews();
        binding.retryButton.setVisibility(player.isMediaNeddSource() ? View.VISIBLE : View.GONE);
        binding.controlsRoot.addView(binding.retryButton);
        if (!player.hasPlayer()) {
            return;
        }
    }

    /**
     * Resolves the string resource and shows it through the string overload below.
     */
    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    /**
     * Uses the application context so the toast is tied to the application rather than to this
     * activity.
     */
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCreatePlayer() {
        // Called by the wrapper when it creates its ExoPlayer, so the player view is attached to
        // each new instance.
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The toolbar follows the visibility of the player controls.
        binding.toolbar.setVisibility(visibility);
    }

    private void toggleControlsVisibility() {
        // The flag changes only when an animation finishes, so a tap during the 400 ms animation
        // still reads the old state.
        if (mElementsHidden) {
            showControls();
        } else {
            // Moves the toolbar up by its own height, out of view.
            binding.toolbar.animate().translationY(-binding.toolbar.getHeight()).setDuration(400).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mElementsHidden = true;
                }
            }).start();

            // Slides the controls down by their own height, the reverse of the translation reset in
            // showControls.
            binding.controlsRoot.animate().translationY(binding.controlsRoot.getHeight()).setDuration(400).start();

        }
    }

    private void showControls() {
        // Makes the controls visible, then animates the toolbar and controls back to their resting
        // position over 400 ms.
        binding.controlsRoot.setVisibility(View.VISIBLE);
        binding.toolbar.animate().translationY(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mElementsHidden = false;
            }
        }).start();

        binding.controlsRoot.animate().translationY(0).setDuration(400).start();


    }

    private void clearResumePosition() {
        // Marks both values as unset using the ExoPlayer constants.
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context used by dialogs and utilities here.
        return this;
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both branches add the full-screen flag, so full screen is kept in either orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //<---- Landscape Mode ---->//

            // Take full screen width
            binding.fragmentChatsRecyclerView.setVisibility(View.GONE);
            binding.chatlinearLayout.setVisibility(View.GONE);
            int width = binding.root.getWidth();

            // In landscape the player area becomes a square as wide as the root's current width,
            // and the inline chat is hidden.
            int height = width;

            ViewGroup.LayoutParams videoPlayerParams = binding.root.getLayoutParams();
            videoPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoPlayerParams.height = height;
            binding.root.setLayoutParams(videoPlayerParams);
            binding.bottomLayout.setVisibility(View.GONE);
            if (Integer.parseInt(pendingHour) < 5) {
                binding.playerView.setChatVisible(true);
                binding.playerView.setSpeedVisible(false);
                binding.playerView.setLiveBlinkerVisible(true);
            } else {
                binding.playerView.setChatVisible(false);
                binding.playerView.setSpeedVisible(true);
                binding.playerView.setLiveBlinkerVisible(false);

            }
        } else {
            ViewGroup.LayoutParams videoPlayerParams = binding.root.getLayoutParams();
            videoPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait restores the 16:9 height cached in setVideoAreaSize.
            videoPlayerParams.height = cachedHeight;
            binding.root.setLayoutParams(videoPlayerParams);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.playerView.setChatVisible(false);
            if (Integer.parseInt(pendingHour) < 5) {
                binding.playerView.setSpeedVisible(false);
                binding.playerView.setLiveBlinkerVisible(true);
            } else {
                binding.playerView.setSpeedVisible(true);
                binding.playerView.setLiveBlinkerVisible(false);

            }
        }
    }

    @Override
    public void onChatClickListener(View view) {

        // Shows the overlay container and adds a ChatFragment with the current user, video and
        // pendingHour; hideChatOverlay hides the container again.
        binding.chatContainer.setVisibility(View.VISIBLE);
        addFragment(R.id.chat_container, ChatFragment.newInstance(user, playVideoData, pendingHour));

    }


    public void commentOnVideo() {
        // Opens a bottom sheet for one text message; the message is written directly to the
        // group's message list.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_comment);
        @Nullable AppCompatImageView sendButton = dialog.findViewById(R.id.sendButton);
        @Nullable AppCompatEditText fieldMessage = dialog.findViewById(R.id.fieldMessage);

        // Copies the dialog's window attributes, then sets full width, wrap-content height and
        // horizontal centering, with a transparent background.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(sendButton);
        sendButton.setOnClickListener(v -> {
            SystemUtility.hideVirtualKeyboard(this);
            // Empty text is ignored and the sheet stays open; a non-empty message needs myRef,
            // which the profile listener sets.
            if (!Objects.requireNonNull(fieldMessage.getText()).toString().isEmpty()) {

                // push().getKey() creates a new unique child key, which then serves as both the
                // message id and its node name.
                String id = myRef.push().getKey();
                String pattern = "MM/dd/yyyy HH:mm:ss";

                // The message time uses the 24-hour "HH" pattern, so 2:05 pm is written as 14:05.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                String date = simpleDateFormat.format(new Date());
                Messages messages = new Messages(id, fieldMessage.getText().toString(), user.getId(), user.getFirstName() + " " + user.getLastName(), date, "textMessage", true);
                myRef.child(id).setValue(messages);
                fieldMessage.setText("");
                fieldMessage.clearFocus();
                // Hides the sheet before dismissing it once the message has been written.
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                dialog.dismiss();
            }
        });

        dialog.show();

        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
    }

    public void hideChatOverlay() {
        // Hides the chat fragment container that onChatClickListener showed.
        binding.chatContainer.setVisibility(View.GONE);
    }

    @Override
    public void onQualityClickListener(View view) {
        // The flag is cleared in the dismiss callback passed to the dialog.
        isShowingTrackSelectionDialog = true;
        TrackSelectionDialogNew trackSelectionDialog = TrackSelectionDialogNew.Companion.createForTrackSelector(player.getTrackSelector(), dismissedDialog -> isShowingTrackSelectionDialog = false);
        trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
    }

    private void initializeFirebaseInstance() {
        // Gets the auth and database instances, reads the user passed as the "UserId" extra and
        // decides whether chat is offered.
        mAuth = FirebaseAuth.getInstance();
        user = (User) getIntent().getSerializableExtra("UserId");

        firebaseDatabase = FirebaseDatabase.getInstance();
        groupChatDbRef = firebaseDatabase.getReference("chatRooms/groupChatRoom/");
        myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles");
        mStorageRef = FirebaseStorage.getInstance().getReference();
        // Removes every minus sign, so "-7" becomes "7"; setData in onCreate has already compared
        // the unstripped value, where -7 showed the chat button, and here 7 hides it.
        pendingHour = pendingHour.replace("-", "");
        currentUser = mAuth.getCurrentUser();
        // Without a signed-in user, or with pendingHour 5 or more, chat is hidden and the video
        // list is shown instead.
        if (currentUser == null || Integer.parseInt(pendingHour) >= 5) {
            binding.showchat.setVisibility(View.GONE);
            binding.llVideoList.setVisibility(View.VISIBLE);
        } else {
            binding.llVideoList.setVisibility(View.GONE);
            binding.showchat.setVisibility(View.VISIBLE);

            // Narrows the profile reference to the signed-in user's node; onPause detaches the
            // listener from this same reference.
            myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles/" + currentUser.getUid());
            // Runs once with the current profile and again on each change; a missing profile
            // leaves the chat references unset.
            profileListener = myvideoRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                    user = dataSnapshot.getValue(User.class);
                    if (user != null) {
                        Log.e(EmailActivity.TAG, "Value is: " + user.toString());
                    }
                    if (user == null) {
                        return;
                    }
                    // The group id is "group_" plus the video id, so every viewer of the same
                    // video shares one room and one message path.
                    String groupName = playVideoData.getId() + "_" + playVideoData.getTitle();
                    GroupChatRoom groupChatRoom = new GroupChatRoom();
                    String groupId = "group_" + playVideoData.getId();
                    PlayerActivity.this.groupId = "group_" + playVideoData.getId();
                    // The room's creation time uses the 12-hour "hh" pattern without an AM/PM
                    // marker, so 2:05 pm is written as 02:05.
                    String pattern = "MM/dd/yyyy hh:mm:ss";

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    String date = simpleDateFormat.format(new Date());
                    groupChatRoom.setGroupId(groupId);
                    groupChatRoom.setGroupName(groupName);
                    groupChatRoom.setCreatedByName(user.getFirstName() + " " + user.getLastName());
                    groupChatRoom.setCreatedById(user.getId());
                    groupChatRoom.setCreatedOn(date);

                    // Stored only when nothing is stored under this group id yet, so existing
                    // members and the creator are kept.
                    groupChatDbRef.child(groupId).runTransaction(new Transaction.Handler() {
                        @NonNull
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                            // The transaction sets the room only when the node is empty and
                            // otherwise returns the data unchanged.
                            if (currentData.getValue() == null) {
                                currentData.setValue(groupChatRoom);
                            }
                            return Transaction.success(currentData);
                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                        }
                    });

                    // When the profile has no id, the auth uid is written to the profile node and
                    // to the local user.
                    if (TextUtils.isEmpty(user.getId())) {
                        myvideoRef.child("id").setValue(mAuth.getUid());
                        user.setId(mAuth.getUid());
                    }
                    // Adds or overwrites this user's entry in the room's member list, with the
                    // online flag set to false.
                    GroupOnlineUsers groupOnlineUsers = new GroupOnlineUsers(user.getId(), user.getFirstName() + " " + user.getLastName(), playVideoData.getPostUrl(), false);
                    groupChatDbRef.child(groupId).child("membersListWithOnlineStatus").child(user.getId()).setValue(groupOnlineUsers);
                    // Setting myRef here is what lets showchat and commentOnVideo reach this
                    // group's messages.
                    myRef = firebaseDatabase.getReference("chatRooms/messages/" + PlayerActivity.this.groupId);
                    groupDbRef = firebaseDatabase.getReference("chatRooms/groupChatRoom/" + PlayerActivity.this.groupId + "/membersListWithOnlineStatus");
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    Log.w(EmailActivity.TAG, "Failed to read value.", error.toException());
                }
            });

        }
    }


    @Override
    public void onClickBookmark(VideoBookmarkData videoBookmarkData) {
        // Resumes playback and jumps to the bookmark time chosen in the dialog.
        player.getExoPlayer().setPlayWhenReady(true);
        player.getExoPlayer().seekTo(videoBookmarkData.getVideoTiming());

    }

    @Override
    public void onItemClick(View view, int position, TestItem testItem) {
        switch (view.getId()) {
            case R.id.dataOuter:
                // Type 1 tests open their results screen; all others, including the type 0 items
                // built in setData, open DailyTestActivity.
                if (testItem.getDlbTestType() == 1) {
                    Intent intent = new Intent(this, TestResultActivity.class);
                    intent.putExtra("fromScreen", "PreparationTest");
                    intent.putExtra("fromRequiedScreen", "TopicTest");
                    intent.putExtra("testId", testItem.getDlbTeId());
                    intent.putExtra("title", testItem.getDlbTeName());
                    intent.putExtra("category_id", testItem.getDlbCId());
                    intent.putExtra("testType", testItem.getDlbTeType());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, DailyTestActivity.class);
                    intent.putExtra("fromScreen", "HomeTest");
                    intent.putExtra("TestId", testItem.getDlbTeId());
                    intent.putExtra("TestType", "");
                    intent.putExtra("TestName", testItem.getDlbTeName());
                    intent.putExtra("SubCatID", testItem.getDlbCId());
                    intent.putExtra("QuestionData", "");
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Unlike the results path, starting a test also closes this player.
                    finish();
                }
                break;
        }


    }
}
