/*
 * Plays one class video and the study tools around it. The launching intent supplies a
 * CommunityItem and related extras. The class's YouTube embed loads in a WebView, and injected
 * JavaScript strips chosen player elements from it. An ExoPlayer-backed IPlayer plays direct
 * stream URLs when a NewPipe StreamInfo result arrives. Around the player, the screen lists the
 * batch's other videos and opens linked tests, PDFs, reviews and bookmarks. When pendingHour is
 * below 5 it joins a Firebase Realtime Database group chat for the class. onCreate must run
 * getOtsData and setVideos before reading extras, because later steps write to otsItem and
 * videoAdapter. Player release is split by SDK level across onPause, onStop and onDestroy.
 */
package com.talvivik.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvivik.R
import com.talvivik.databinding.ActivityWebPlayerBinding
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.ui.FireBaseChat.GroupChatRoom
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers
import com.talvivik.ui.FireBaseChat.Messages
import com.talvivik.ui.FireBaseChat.User
import com.talvivik.ui.FireBaseChat.adapter.MessageAdapter
import com.talvivik.ui.adapter.TestAdapter
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager
import com.talvivik.ui.app.Utils.Helper
import com.talvivik.ui.app.model.OfflineData
import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow
import com.talvivik.ui.drmplayer.IPlayer
import com.talvivik.ui.drmplayer.IPlayerUI
import com.talvivik.ui.drmplayer.PlaybackControlView
import com.talvivik.ui.drmplayer.PlayerImp
import com.talvivik.ui.drmplayer.youtubeExtractor.DownloadDialog
import com.talvivik.ui.drmplayer.youtubeExtractor.ListHelper
import com.talvivik.ui.fragmentnew.ChatFragment
import com.talvivik.ui.fragments.PlusVideoDetailFragment
import com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog
import com.talvivik.ui.fragments.dialogs.VideoReviewDialog
import com.talvivik.ui.model.AttemptResponse
import com.talvivik.ui.model.CommentData
import com.talvivik.ui.model.CommunityData
import com.talvivik.ui.model.CommunityDetailData
import com.talvivik.ui.model.CommunityItem
import com.talvivik.ui.model.ConfigData
import com.talvivik.ui.model.DailyVideo
import com.talvivik.ui.model.LikeData
import com.talvivik.ui.model.OtsItem
import com.talvivik.ui.model.TestItem
import com.talvivik.ui.presenter.DiscussPresenter
import com.talvivik.ui.view.IDiscussView
import com.talvivik.utils.Constants
import com.talvivik.utils.FileUtils
import com.talvivik.utils.NetworkAlertUtility
import com.talvivik.utils.SystemUtility
import com.tonyodev.fetch.Fetch

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit

import live.hms.roomkit.ui.HMSPrebuiltOptions
import live.hms.roomkit.ui.HMSRoomKit

import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.VideoStream

/**
 * The activity is its own listener for the video list, chat messages, the discuss presenter,
 * player UI callbacks, key and touch events, ExoPlayer events, controller visibility, test list
 * clicks and the chat button. All of these callbacks therefore share the fields below, such as
 * player, communityItem, pendingHour and the chat references.
 */
@Suppress("DEPRECATION", "UNUSED_EXPRESSION","NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MediaPlayActivity : BaseActivity(), AdapterVideoShow.OnVideoClickListener,
    MessageAdapter.MessageInterface, IDiscussView, IPlayerUI, View.OnKeyListener,
    View.OnTouchListener, Player.Listener, PlaybackControlView.VisibilityListener,
    TestAdapter.OnItemClickListener<TestItem>, PlaybackControlView.ChatClickListener {
    var teacherName: String? = null
    lateinit var binding: ActivityWebPlayerBinding
    var extractUrl: String? = null
    lateinit var myWebView: WebView
    var alertDialog: AlertDialog? = null
    lateinit var communityItem: CommunityItem
    lateinit var otsItem: OtsItem
    var videoData: DailyVideo? = null
    /**
     * Position of the current video in the batch list, passed to videoAdapter.notifyItem. It stays
     * -1 when the "index" extra is missing.
     */
    var index: Int = -1
    var playVideoData: DailyVideo.Homedatum? = null
    var currentDate: String? = null
    var path: String? = null
    var fileName: String? = null
    private lateinit var classes: ArraySet<String>
    lateinit var presenter: DiscussPresenter
    var liveStatus: String? = null
    var videoObjcet: DailyVideo.Homedatum? = null
    /**
     * Read from the intent only so it can be forwarded unchanged when this activity relaunches
     * itself for another video.
     */
    var showCustomPlayer: Int = 0
    lateinit var videoAdapter: AdapterVideoShow
    var result: StreamInfo? = null
    var post_id: String? = null
    /**
     * Saved to and restored from the instance state bundle under SEEK_POSITION_KEY.
     */
    private var mSeekPosition = 0
    private var SEEK_POSITION_KEY = "SEEK_POSITION_KEY"
    /**
     * Portrait height derived from the current width at a 720:405 ratio. For example, a width of
     * 1080 gives 1080 * 405 / 720 = 607.5, truncated to 607. onConfigurationChanged reuses it when
     * returning to portrait.
     */
    private var cachedHeight = 0
    /**
     * Flipped only when a slide animation ends. A tap during the 400 ms animation still sees the
     * old value and starts the same animation again.
     */
    private var mElementsHidden = false
    /**
     * Whole hours as a string, possibly with a leading minus sign. initFirebaseInstance strips the
     * sign, and values below 5 enable the class chat. It must be present, because initYoutubeView
     * and initFirebaseInstance dereference it with !! and parse it with toInt.
     */
    var pendingHour: String? = null
    private var debugViewHelper: DebugTextViewHelper? = null
    var KeyActiveStatus: String? = null
    var catId: String? = null
    /**
     * Copy of communityItem.post_url made in setView. It feeds the embed URL and the roomMember
     * record written to the chat.
     */
    var Url: String? = ""
    var teacherImg: String? = null
    var subjectName: String? = null
    var VideoName: String = ""
    var videoId: String? = null

    private lateinit var mAuth: FirebaseAuth
    private lateinit var mStorageRef: StorageReference
    private lateinit var firebaseDatabase: FirebaseDatabase
    private lateinit var myvideoRef: DatabaseReference
    /**
     * Messages node of the class group. It is set only after the profile listener in
     * initFirebaseInstance first fires, so chat loading and commentOnVideo depend on that listener
     * having run.
     */
    private var myRef: DatabaseReference? = null
    private var chatQuery: Query? = null
    private var chatListener: ValueEventListener? = null
    private var profileRef: DatabaseReference? = null
    private var profileListener: ValueEventListener? = null
    lateinit var list: ArrayList<TestItem>
    private lateinit var messageAdapter: MessageAdapter

    private var user: User? = null

    private var groupDbRef: DatabaseReference? = null
    private var groupChatDbRef: DatabaseReference? = null

    /**
     * Group key in the form "group_" + communityItem.id, shared with MessageAdapter.
     */
    private var groupId: String? = null
    var currentUser: FirebaseUser? = null
    /**
     * Built with this activity as its IPlayerUI. The ExoPlayer is attached to playerView only when
     * onCreatePlayer is called back.
     */
    private var player: IPlayer = PlayerImp(this)
    var drmPlayOrNot = false
    var playCount = 0
    /**
     * Single list reused by every chat snapshot. It is cleared and refilled each time, and
     * MessageAdapter is given this same instance.
     */
    var messagesArrayList: ArrayList<Messages> = ArrayList()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Applied before setContentView so the inflated layout picks up the theme.
        setAppTheme()

        binding =
            DataBindingUtil.setContentView(this@MediaPlayActivity, R.layout.activity_web_player)
        // otsItem is written a few steps below. If no batch item is stored in preferences, otsItem
        // stays uninitialized and that write throws.
        getOtsData()
        // Creates videoAdapter, which the delayed notifyItem call below needs.
        setVideos()
        if (intent != null) {
            if (intent.hasExtra("object")) {
                // This extra is effectively required. setView, the videoId extraction and the
                // share button read communityItem without a check.
                communityItem = intent.getParcelableExtra("object")!!
                binding.item = communityItem
            }
            if (intent.hasExtra("videoObjcet")) {
                videoObjcet = intent.getParcelableExtra("videoObjcet")
                if (videoObjcet != null) {
                    // A "videoObjcet" extra makes the OTS area visible. onResume later decides
                    // whether its test list shows.
                    binding.otsLayout.visibility = View.VISIBLE
                }
            }
            if (intent.hasExtra("index")) {
                index = intent.getIntExtra("index", -1)
            }
            if (intent.hasExtra("showCustomPlayer")) {
                showCustomPlayer = intent.getIntExtra("showCustomPlayer", 0)
            }
            if (intent.hasExtra("post_id")) {
                post_id = intent.getStringExtra("post_id")
            }
            if (intent.hasExtra("live_status")) {
                liveStatus = intent.getStringExtra("live_status")
            }
            if (intent.hasExtra("pendingHour")) {
                pendingHour = intent.getStringExtra("pendingHour")
            }
            if (intent.hasExtra("KeyActiveStatus")) {
                KeyActiveStatus = intent.getStringExtra("KeyActiveStatus")
            }
            if (intent.hasExtra("catId")) {
                catId = intent.getStringExtra("catId")
            }
        }

        if (intent != null) {
            videoData = intent.getParcelableExtra("videoData")
            teacherName = intent.getStringExtra("teacher_name")
            subjectName = intent.getStringExtra("name")
            teacherImg = intent.getStringExtra("teacher_img")
            playVideoData = intent.getParcelableExtra("playVideoData")
            currentDate = intent.getStringExtra("currentDate")
            // Teacher and subject details are copied into otsItem so the adapter can render them
            // with the list.
            otsItem.teacher_name = (teacherName)
            otsItem.subjectName = (subjectName)
            otsItem.teacherImg = (teacherImg)
            // The list is refreshed 300 ms later on the current thread's looper. videoData!!
            // throws at that point if the "videoData" extra was absent.
            Handler().postDelayed({ videoAdapter.notifyItem(videoData!!.homedata, otsItem, index, currentDate) }, 300)
        }
        // Must exist before setView, because setView reaches initialList, which adds the hidden
        // class names to this set.
        classes = ArraySet()
        myWebView = binding.myWebViewNew
        videoId = SystemUtility.extractYoutubeVideoId(communityItem.post_url)
        presenter = DiscussPresenter()
        presenter.setView(this@MediaPlayActivity)
        // Order matters here. player.onCreate prepares the player object, DRMPlayer wires controls
        // and releases any existing instance, and setView then loads the web player.
        player.onCreate()
        DRMPlayer()
        setView()

        // The shared link is built from the current item's title, URL and id plus catId, so it
        // always points at the video now shown.
        binding.shareBtn.setOnClickListener {
            Helper.createVideoDynamicLink(
                context,
                communityItem.title,
                communityItem.post_url,
                communityItem.id,
                catId
            )
        }
    }

    /**
     * Reloads the screen for a new video without recreating the activity. Unlike onCreate, extras
     * read here without a hasExtra check become null or -1 when absent rather than keeping their
     * old values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (this.intent.hasExtra("object")) {
                communityItem = intent!!.getParcelableExtra("object")!!
                binding.item = communityItem
            }
            playVideoData = intent.getParcelableExtra("playVideoData")
            currentDate = intent.getStringExtra("currentDate")
            index = intent.getIntExtra("index", -1)
            videoData = intent.getParcelableExtra("videoData")
            videoObjcet = intent.getParcelableExtra("videoObjcet")
            pendingHour = intent.getStringExtra("pendingHour")
            catId = intent.getStringExtra("catId")
            // Same delayed list refresh as onCreate, so the new index and date mark the current
            // row.
            Handler().postDelayed({ videoAdapter.notifyItem(videoData!!.homedata, otsItem, index, currentDate) }, 300)
            setView()
        }
        // releasePlayer first stores the old resume point, and resetPosition then clears it in the
        // player, so the new video does not continue from the old one.
        releasePlayer()
        player.resetPosition()
        // Later getIntent reads, such as the "UserId" extra in initFirebaseInstance, must see the
        // new extras.
        setIntent(intent)
    }

    /**
     * Parses the stored batch item JSON with Gson into OtsItem. For a null or empty string nothing
     * is assigned and otsItem remains uninitialized.
     */
    private fun getOtsData() {
        val notificationItemData = AppPreferenceManager.getRawBatchItem(this)
        if (notificationItemData != null && !notificationItemData.equals("")) {
            val type = object : TypeToken<OtsItem>() {
            }.type
            otsItem = Gson().fromJson(notificationItemData, type)
        }
    }

    private fun setVideos() {
        binding.videoListing.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.videoListing.layoutManager = layoutManager
        // Clicks on list rows come back through onVideoClick with the row's Homedatum.
        videoAdapter = AdapterVideoShow(this, this::onVideoClick)
        binding.videoListing.adapter = videoAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun DRMPlayer() {

        setVideoAreaSize()
        binding.root.setOnKeyListener(this)
        binding.playerView.setControllerVisibilityListener(this)
        binding.playerView.setControllerChatListener(this)
        binding.playerView.requestFocus()
        // Any exception from setSpeed is printed and ignored so the rest of the setup still runs.
        try {
            player.setSpeed(1f)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Does nothing unless a player already exists, so on first creation it has no effect.
        releasePlayer()
        binding.toolbar1.setTitle(VideoName)
        binding.toolbar1.setNavigationIcon(R.drawable.ic_back_button)
        binding.toolbar1.setNavigationOnClickListener{
            onBackPressed()
        }
    }

    /**
     * Runs after layout via post, because the root view's width is still 0 before measurement. The
     * height becomes width * 405 / 720.
     */
    private fun setVideoAreaSize() {
        binding.root.post {
            if (binding != null) {
                val videoWidth: Int = binding.root.width
                cachedHeight = (videoWidth * 405f / 720f).toInt()
                val cpLayoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
                cpLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                cpLayoutParams.height = cachedHeight
                binding.root.layoutParams = cpLayoutParams
                binding.playerView.requestFocus()
            }
        }
    }

    /**
     * Same 720:405 sizing for the web view. Both sizing methods write cachedHeight, so whichever
     * runs last sets the portrait height used later.
     */
    private fun setYoutubeVideoAreaSize() {
        binding.myWebViewNew.post {
            val videoWidth: Int = binding.myWebViewNew.width
            cachedHeight = (videoWidth * 405f / 720f).toInt()
            val cpLayoutParams: ViewGroup.LayoutParams = binding.myWebViewNew.layoutParams
            cpLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            cpLayoutParams.height = cachedHeight
            binding.myWebViewNew.layoutParams = cpLayoutParams
            binding.myWebViewNew.requestFocus()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Checks the orientation of the screen for landscape and portrait
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // In landscape the container height is set to the root's current width, the bottom panel
        // is hidden and the player's own chat is shown. Portrait restores cachedHeight and the
        // bottom panel.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //EXO-PLAYER FULL SCREEN
            val width: Int = binding.root.width
            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = width
            binding.root.layoutParams = params

            binding.bottomLayout.visibility = View.GONE
            binding.playerView.setChatVisible(true)
        } else {
            //EXO-PLAYER PORTRAIT SCREEN
            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = cachedHeight
            binding.root.layoutParams = params

            binding.bottomLayout.visibility = View.VISIBLE
            binding.playerView.setChatVisible(false)
        }
    }

    /**
     * Title text is the item's userName plus the teacher suffix, falling back to the app name plus
     * the same suffix when userName is null.
     */
    private fun setView() {
        binding.mToolbar.title.visibility = View.VISIBLE
        binding.mToolbar.title.text =
            if (communityItem != null && (communityItem.userName != null)) communityItem.userName + resources.getString(
                R.string.user_type_teacher
            ) else resources.getString(R.string.app_name) + resources.getString(R.string.user_type_teacher)
        binding.mToolbar.back.visibility = View.VISIBLE
        binding.mToolbar.overflow.visibility = View.GONE

        binding.mToolbar.back.setOnClickListener {
            onBackPressed()
        }
        Url = communityItem.post_url

        // liveStatus is dereferenced only when Url is non-empty, because || stops at the first
        // true test. A non-empty URL therefore needs the "live_status" extra. Both branches end in
        // initYoutubeView, which makes the web view visible again.
        if (TextUtils.isEmpty(Url) || liveStatus!!.equals("1", ignoreCase = true)) {
            binding.exoplayerLayout.visibility = View.GONE
            binding.myWebViewNew.visibility = View.VISIBLE
            initYoutubeView()
        } else {
            binding.mToolbar.toolbar.visibility = View.GONE
            binding.myWebViewNew.visibility = View.GONE
            initYoutubeView()
        }
    }

    /**
     * Shows the web player and hides the ExoPlayer area. The chat button is enabled when
     * pendingHour parses below 5: "3" enables it, while "7" leaves it in its current state.
     */
    fun initYoutubeView() {
        setYoutubeVideoAreaSize()
        binding.exoplayerLayout.visibility = View.GONE
        binding.myWebViewNew.visibility = View.VISIBLE
        if (pendingHour!!.toInt() < 5) {
            binding.showchat.visibility = View.VISIBLE
            binding.showchat.isEnabled = true
        }
        initializePlayerView()

    }

    /**
     * Dispatches clicks by view id. Each branch needs its own data to be present, as noted per
     * case.
     */
    @SuppressLint("NonConstantResourceId")
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvDownalodPdf -> {
                downloadPdf(binding.tvDownalodPdf)
            }
            R.id.otsBtn -> {
                val intent = Intent(this, OtherActivity::class.java)
                intent.putExtra("Screen", "ots")
                startActivity(intent)
            }
            R.id.changeResolution -> {
                // result is set only by onExtractSuccess, so this button works only after a stream
                // has been extracted.
                selectVideoQuality(result!!)
            }

            R.id.tvCommentAdd, R.id.iv_text -> {
                commentOnVideo()
            }
            R.id.erroTv -> {
                // A comment_Private value of "1", in any case, means comments are private to the
                // learner and educator. Any other value, including empty, means they are public.
                if (!TextUtils.isEmpty(communityItem.comment_Private) && communityItem.comment_Private.equals(
                        "1",
                        ignoreCase = true
                    )
                ) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("This Post Comment only visible to you and your Educator")
                    builder.show()
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("This Post Comment  visible to Every Learners")
                    builder.show()
                }

            }
            R.id.rlYoutubeLayout -> {
                watchYoutubeVideo(communityItem.post_url)
            }
            R.id.tvUpdatePdf -> {
                updatePDF(communityItem.id)
            }
            R.id.tvReview -> {
                // playVideoData!! requires the "playVideoData" extra. The same holds for the
                // bookmark case below.
                val videoReviewDialog: VideoReviewDialog = VideoReviewDialog(communityItem.title, communityItem.post_url, "", playVideoData!!.id)
                videoReviewDialog.show(
                    supportFragmentManager,
                    videoReviewDialog.tag
                )
            }
            R.id.addBookmark -> {
                val bookmarkDetailFragment =
                    VideoBookmarkDialog(0L, playVideoData!!.id, true)
                // A tapped bookmark plays from its moment: on the ExoPlayer while a stream plays,
                // otherwise in the YouTube embed, which has no ExoPlayer.
                bookmarkDetailFragment.setDismissCallback { data ->
                    if (player.hasPlayer()) {
                        player.getExoPlayer()!!.playWhenReady = true
                        player.getExoPlayer()!!.seekTo(data.videoTiming)
                    } else {
                        myWebView.loadUrl("https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) +
                                "?autoplay=1&disablekb=1&start=" + data.videoTiming / 1000)
                    }
                }
                bookmarkDetailFragment.show(supportFragmentManager, bookmarkDetailFragment.tag)

            }
            R.id.showchat ->{
                // The same button serves two roles depending on its label. With the open-class
                // label it opens the stream download dialog, which needs result. Otherwise it
                // loads and shows the chat.
                if (binding.showchattxt.text.toString().equals(getString(R.string.open_class_label))) {
                       openDownloadDialog(this, result!!)
                } else {
                    var messagesQuery: Query? = null
                    // Limits the chat to the last 30 messages. If the profile listener has not yet
                    // set myRef, the query is null and nothing loads, but the panels below still
                    // switch.
                    chatListener?.let { chatQuery?.removeEventListener(it) }
                    messagesQuery = myRef?.limitToLast(30)
                    chatQuery = messagesQuery
                    chatListener = messagesQuery?.addValueEventListener(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            // Each snapshot replaces the whole list, so the panel always mirrors
                            // the latest 30 messages rather than appending.
                            messagesArrayList.clear()
                            // Get Post object and use the values to update the UI
                            for (childDataSnapshot in dataSnapshot.children) {
                                val messages = childDataSnapshot.getValue(Messages::class.java)
                                messagesArrayList.add(messages!!)

                                // Messages cannot be attributed without a user id, so a missing
                                // one is filled from the signed-in Firebase uid. user must already
                                // be loaded by the profile listener.
                                if (TextUtils.isEmpty(user!!.id)) {
                                    user!!.id = (mAuth.uid)
                                }
                                // The adapter is rebuilt over the shared list, and the view
                                // scrolls to the last index. With 30 messages that is position 29.
                                runOnUiThread {
                                    if (binding != null) {
                                        binding.fragmentChatsRecyclerView.layoutManager = LinearLayoutManager(context)
                                        binding.fragmentChatsRecyclerView.setHasFixedSize(true)
                                        messageAdapter =
                                            MessageAdapter(user, groupId, messagesArrayList, this@MediaPlayActivity, context, this@MediaPlayActivity)
                                        binding.fragmentChatsRecyclerView.adapter = messageAdapter
                                        messageAdapter.notifyDataSetChanged()
                                        binding.fragmentChatsRecyclerView.scrollToPosition(messagesArrayList.size - 1)
                                    }
                                }
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            showToast(databaseError.message)
                        }
                    })
                    // Opening chat hides the OTS, test and hint panels so the chat gets the space.
                    // hideChat does not restore them.
                    binding.chatlinearLayout!!.visibility = View.VISIBLE
                    binding.fragmentChatsRecyclerView!!.visibility = View.VISIBLE
                    binding.showchat.visibility = View.GONE
                    binding.hideChat.visibility = View.VISIBLE
                    binding.otsLayout1.visibility = View.GONE
                    binding.otsLayout.visibility = View.GONE
                    binding.hintLine.visibility = View.GONE
                }
            }
            R.id.hideChat -> {
                binding.chatlinearLayout!!.visibility = View.GONE
                binding.fragmentChatsRecyclerView!!.visibility = View.GONE
                binding.showchat.visibility = View.VISIBLE
                binding.hideChat.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * The label decides the path. When it reads the view-PDF text the PDF opens at once; otherwise
     * the user confirms first. Both paths pass empty strings when the URL or the encryption flag
     * is empty.
     */
    private fun downloadPdf(tvDownloadPdf: TextView) {
        if (!tvDownloadPdf.text.equals(getString(R.string.view_pdf))) {
            val builder = android.app.AlertDialog.Builder(context)

            // Set the alert dialog title
            builder.setTitle("Download PDF")

            // Display a message on alert dialog
            builder.setMessage("Are you sure , you want to download pdf ?")

            // Set the alert dialog negative button
            builder.setNegativeButton(getString(R.string.no_label)) { dialog, which ->
                // Dismiss the dialog
                dialog.dismiss()
            }

            // Set the alert dialog positive button
            builder.setPositiveButton(
                getString(R.string.yes_label)
            ) { dialog, which ->
                dialog.dismiss()
                val intent = Intent(this, PDFActivity::class.java)
                intent.putExtra(
                    "selectedFileName",
                    if (TextUtils.isEmpty(communityItem.post_pdf_url)) "" else communityItem.post_pdf_url
                )
                intent.putExtra(
                    "pdfEncrypted",
                    if (TextUtils.isEmpty(communityItem.pdfEncrypted)) "" else communityItem.pdfEncrypted
                )
                this!!.startActivity(intent)
            }

            val dialog = builder.create()
            dialog.show()
        } else {
            val intent = Intent(this, PDFActivity::class.java)
            intent.putExtra(
                "selectedFileName",
                if (TextUtils.isEmpty(communityItem.post_pdf_url)) "" else communityItem.post_pdf_url
            )
            intent.putExtra(
                "pdfEncrypted",
                if (TextUtils.isEmpty(communityItem.pdfEncrypted)) "" else communityItem.pdfEncrypted
            )
            this!!.startActivity(intent)
        }
    }

    /**
     * Every entry must be granted before the action runs. An empty grantResults array counts as
     * all granted, because the loop never clears the flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var allGranted = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            // Request code 1001 continues with the camera pick and 1002 with the gallery pick. A
            // denial shows a permission toast instead.
            when (requestCode) {
                1001 -> pickImageFromCamera()
                1002 -> pickImageFromGallery()
            }
        } else {
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
            toast(
                this@MediaPlayActivity,
                resources.getString(R.string.permission_required)
            )
        }
    }

    /**
     * Only successful results are handled. Code 1 reloads the web player, and code 1002 logs the
     * chosen file's display name and resolved path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    initYoutubeView()
                }
                1002 -> {
                    if (data != null) {
                        val selectedFileName = data.data.toString()
                        // Display names can only be queried from content URIs, so other schemes
                        // skip the cursor lookup and go straight to path logging.
                        if (selectedFileName.startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = contentResolver.query(data.data!!, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    val displayName =
                                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    Objects.requireNonNull(
                                        MediaPlayActivity::class.java.simpleName
                                    )
                                        .let { Log.e(it, "Pdf Name - $displayName") }
                                }
                            } finally {
                                Objects.requireNonNull<Cursor>(cursor).close()
                            }
                        }
                        val uri: Uri? = data.data
                        Log.i(
                            "MessageFragment",
                            "Uri = " + uri!!.toString()
                        )
                        // FileUtils.getPath is used only for logging here. Any failure is logged
                        // and does not end the activity.
                        try {
                            FileUtils.getPath(this, uri)
                            Objects.requireNonNull(MediaPlayActivity::class.java.simpleName)
                                .let { Log.e(it, "Pdf Uri - $selectedFileName") }
                            Objects.requireNonNull(MediaPlayActivity::class.java.simpleName)
                                .let {
                                    Log.e(
                                        it,
                                        "Pdf File - " + FileUtils.getPath(
                                            this,
                                            data.data!!
                                        )
                                    )
                                }
                        } catch (e: java.lang.Exception) {
                            Objects.requireNonNull(MediaPlayActivity::class.java.simpleName)
                                .let { Log.e(it, "File select error", e) }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Callback from IPlayer once its ExoPlayer is built. It attaches that player to playerView
     * with this activity as listener.
     */
    override fun onCreatePlayer() {
        DefaultTrackSelector(this)
        binding.playerView.setPlayer(player.getExoPlayer(), this@MediaPlayActivity)
    }

    /**
     * Opens the upload page at Constants.PDF_UPLOAD_BASE_URL followed by the slug, or shows a
     * snackbar when offline.
     */
    private fun updatePDF(pdfSlug: String) {
        if (NetworkAlertUtility.isConnectingToInternet(this@MediaPlayActivity)) {
            SystemUtility.openWeb(
                this@MediaPlayActivity,
                Constants.PDF_UPLOAD_BASE_URL + pdfSlug
            )
        } else {
            snackBar(
                binding.cordinatorLayout,
                getString(R.string.internet_connection_msg)
            )
        }
    }

    /**
     * Presenter results this screen does not act on. The empty bodies drop them.
     */
    override fun onCommentSuccess(data: CommentData?) {}
    override fun onCommentPostSuccess(data: CommentData?) {}
    override fun onLikeSuccess(data: LikeData?, position: Int) {}
    override fun onCommentLikeSuccess(data: LikeData?, position: Int) {}
    override fun onBookmarkSuccess(message: String?, position: Int) {}
    override fun onAttemptSuccess(response: AttemptResponse?, position: Int, message: String?) {}

    override fun onListSuccess(data: CommunityData?) {}

    override fun onReportSuccess(message: String?) {}

    override fun onReplyPostSuccess(message: String?) {}

    override fun onDetailSuccess(data: CommunityDetailData?) {}

    override fun checkNewUpdate(
        homeFlag: Int,
        liveFlag: Int,
        livePopup: Int,
        currentDate: String?,
        configData: ConfigData?,
        textInfo: String?,
        needToCheckGroup: Int
    ) {
    }

    override fun enableLoadingBar(context: Context?, show: Boolean, message: String?) {}
    /**
     * Returns the activity itself, so every use of context in this class refers to this activity.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Acts only when a player exists. The resume point is read first so it comes from the live
     * player before release. A null debugViewHelper, which happens when no stream was started,
     * throws after the release has already run; the exception is printed and ignored.
     */
    private fun releasePlayer() {
        if (player.hasPlayer()) {
            try {
                updateResumePosition()
                player.realReleasePlayer()
                debugViewHelper!!.stop()
                debugViewHelper = null
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Starts at window 0, position 0, so the first stream start seeks to the beginning.
     * clearResumePosition switches both to UNSET, which skips the seek.
     */
    private var resumeWindow = 0
    private var resumePosition: Long = 0

    /**
     * Non-seekable content stores TIME_UNSET. Otherwise the position is clamped at zero, so a
     * reported -20 ms is stored as 0.
     */
    private fun updateResumePosition() {
        resumeWindow = player.getExoPlayer()!!.currentWindowIndex
        resumePosition =
            if (player.getExoPlayer()!!
                    .isCurrentWindowSeekable
            ) Math.max(
                0L,
                player.getExoPlayer()!!.currentPosition
            ) else C.TIME_UNSET
    }


    private fun clearResumePosition() {
        resumeWindow = C.INDEX_UNSET
        resumePosition = C.TIME_UNSET
    }

    /**
     * Release timing is split by API level. Up to 23 the player is released in onPause and
     * onDestroy. From 24, where multi-window lets a paused activity stay visible, it is released
     * in onStop.
     */
    private fun releasePre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Besides releasing the player on newer APIs, this sets the user's "online" flag to false
     * under chatRooms/userProfiles. firebaseDatabase is assigned in onResume, which always runs
     * before onStop.
     */
    override fun onStop() {
        super.onStop()
        releaseAfter23()
        myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles/")
        if (user != null) {
            myvideoRef.child(user!!.id).child("online").setValue(false)
        }
    }

    private fun releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * A down event toggles the overlay. An up event calls performClick so accessibility services
     * see a click. Returning true consumes every touch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility()
        } else if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        return true
    }

    /**
     * Slides toolbar1 up by its own height and the root down by its own height over 400 ms. The
     * hidden flag is set only when the toolbar animation ends.
     */
    private fun toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls()
        } else {
            binding.toolbar1.animate()
                .translationY(-binding.toolbar1.height.toFloat())
                .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mElementsHidden = true
                    }
                }).start()
            binding.root.animate()
                .translationY(binding.root.height.toFloat()).setDuration(400).start()
        }
    }

    /**
     * Makes controlsRoot visible first so the views slide back into a shown container, then
     * returns both translations to 0.
     */
    private fun showControls() {
        binding.controlsRoot.visibility = View.VISIBLE
        binding.toolbar1.animate()
            .translationY(0f)
            .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mElementsHidden = false
                }
            }).start()
        binding.root.animate().translationY(0f).setDuration(400).start()
    }

    @Suppress("DEPRECATION")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            showControls()
        }
        updateButtonVisibilities()
        val showProgress: Boolean = (playbackState == Player.STATE_BUFFERING)
        runOnUiThread { binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE }
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRenderedFirstFrame() {}

    /**
     * Shows the error text when present and lets the player handle the error. It then clears the
     * resume point so the next start begins fresh, and falls back to the web player.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error.message != null) {
            showToast(error.message!!)
        }
        player.onError()
        updateButtonVisibilities()
        showControls()
        clearResumePosition()
        initYoutubeView()
    }

    override fun updateButtonVisibilities() {
        player.hasPlayer()
    }

    /**
     * Returns true, consuming the key, for everything except back, escape and menu. Those three
     * pass through to normal handling, so back reaches onKeyDown.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE && keyCode != KeyEvent.KEYCODE_MENU
    }

    fun showToast(toast: String) {
        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show()
    }


    /**
     * pauseTimers pauses JavaScript timers for all WebViews in the process. onResume calls
     * resumeTimers to undo it.
     */
    override fun onPause() {
        super.onPause()
        releasePre23()
        profileListener?.let { profileRef?.removeEventListener(it) }
        profileListener = null
        myWebView.onPause()
        myWebView.stopLoading()
        myWebView.pauseTimers()
    }

    /**
     * Releases the player on old APIs and destroys the web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePre23()
        chatListener?.let { chatQuery?.removeEventListener(it) }
        chatListener = null
        webPlayerreleasePlayer()
    }

    private fun webPlayerreleasePlayer() {
        myWebView.stopLoading()
        myWebView.destroy()
        myWebView.loadUrl("")
    }

    /**
     * Handles HTML5 fullscreen requests from the embedded player. The video view is laid over the
     * window's decor view in landscape, and the previous UI flags and orientation are put back
     * when fullscreen ends.
     */
    inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private val playerActivity: MyChrome = this
        private var savedOrientation = 0

        /**
         * Returns null while no fullscreen view is shown. Otherwise it decodes a bitmap from a
         * fixed resource id in the app's resources.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(
                applicationContext.resources,
                2130837573
            )
        }

        /**
         * Undoes onShowCustomView in reverse order. It removes the view, restores the saved UI
         * flags and orientation, and notifies the WebView through the callback. It then clears the
         * callback and re-runs element hiding, since the player re-renders on exit.
         */
        override fun onHideCustomView() {
            (this@MediaPlayActivity.window.decorView as FrameLayout).removeView(this.mCustomView)
            this.mCustomView = null
            this@MediaPlayActivity.window.decorView.systemUiVisibility =
                this.mOriginalSystemUiVisibility
            this@MediaPlayActivity.requestedOrientation = this.savedOrientation
            this.mCustomViewCallback!!.onCustomViewHidden()
            this.mCustomViewCallback = null
            hideSomeSectionOfBlog(myWebView)
        }


        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            // A second request while one view is shown closes fullscreen instead of stacking
            // another view.
            if (this.mCustomView != null) {
                onHideCustomView()
                return
            }
            this.mCustomView = view
            view.isLongClickable = true
            this.mOriginalSystemUiVisibility =
                this@MediaPlayActivity.window.decorView.systemUiVisibility
            this.savedOrientation = this@MediaPlayActivity.requestedOrientation
            this.mCustomViewCallback = callback
            // Assumes the supplied view is a FrameLayout. Its direct children get long-click
            // listeners that consume the event through ShowCustomView.
            val frame = view as FrameLayout
            val frameViewCount = frame.childCount
            for (i in 0 until frameViewCount) {
                val vChild = frame.getChildAt(i)
                if (vChild != null) {
                    vChild.isLongClickable = true
                    vChild.setOnLongClickListener { ShowCustomView(it) }
                }
            }
            (this@MediaPlayActivity.window.decorView as FrameLayout).addView(
                this.mCustomView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Replaces the window's system UI flags with a fixed value and forces landscape while
            // the video is fullscreen.
            this@MediaPlayActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            this@MediaPlayActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(myWebView)
        }

        fun ShowCustomView(v: View): Boolean {
            return true
        }

        /**
         * Returning true marks every console message as handled.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            consoleMessage.message()
            consoleMessage.sourceId()
            consoleMessage.lineNumber()
            return true
        }
    }

    /**
     * Restarts the web view paused in onPause and re-applies the element hiding.
     */
    protected override fun onResume() {
        super.onResume()
        myWebView = binding.myWebViewNew
        hideSomeSectionOfBlog(myWebView)
        myWebView.resumeTimers()
        myWebView.onResume()
        // The PDF button label depends on whether filesDir/classpdf already holds a file named
        // after the URL's last segment. For example, ".../notes/a.pdf" looks for "a.pdf".
        if (communityItem.post_pdf_url != null && !communityItem.post_pdf_url.equals("", ignoreCase = true)) {
            path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "//classpdf/"
            fileName =
                communityItem.post_pdf_url.substring(communityItem.post_pdf_url.lastIndexOf('/') + 1)
            val filesPath = filesDir.path
            val pdfFile = File(filesPath + "/classpdf/" + fileName)
            if (pdfFile.exists()) {
                binding.downloadPdf.visibility = View.VISIBLE
                binding.tvDownalodPdf.text = getString(R.string.view_pdf)
            } else {
                binding.downloadPdf.visibility = View.VISIBLE
                binding.tvDownalodPdf.text = getString(R.string.download_pdf)
            }
        } else {
            binding.downloadPdf.visibility = View.GONE
        }

        // Runs on every resume, so the chat references and the profile listener are set up again
        // each time the screen returns.
        initFirebaseInstance()
        binding.bottomLayout.visibility = View.VISIBLE
        // Checks the orientation of the screen for landscape and portrait
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.bottomLayout.visibility = View.GONE
            binding.playerView.setChatVisible(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.playerView.setChatVisible(false)
        }

        // Restarts a known stream when the player was released earlier. That happens in onPause on
        // API 23 and below, or in onStop above it, which leaves no player.
        if ((Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) && !TextUtils.isEmpty(extractUrl)) {
            onExtractSuccess(extractUrl, result)
        }

        // The test list is rebuilt from videoObjcet.dlbTeIds. Every entry gets dlbTestType 0, so a
        // tap always opens DailyTestActivity through onItemClick.
        list = ArrayList();
        if (videoObjcet != null && videoObjcet!!.dlbTeIds != null && videoObjcet!!.dlbTeIds!!.size > 0) {
            binding.otsLayout1.visibility = View.VISIBLE
            binding.recyclerOnlineTest.visibility = View.VISIBLE
            for (i in 0 until videoObjcet!!.dlbTeIds!!.size) {
                val testItem = TestItem();
                testItem.dlbTeId = videoObjcet!!.dlbTeIds!!.get(i).id
                testItem.dlbTeName = videoObjcet!!.dlbTeIds!!.get(i).name
                testItem.dlbTestType = 0
                list.add(testItem);
            }
            val lichatAdapter = TestAdapter(this, list, this, 1, "")
            val mLinearLayoutManager = LinearLayoutManager(this)
            binding.recyclerOnlineTest.layoutManager = mLinearLayoutManager
            binding.recyclerOnlineTest.itemAnimator = DefaultItemAnimator()
            binding.recyclerOnlineTest.adapter = lichatAdapter
        } else {
            binding.otsLayout1.visibility = View.GONE
            binding.hintLine.visibility =  View.GONE
            binding.recyclerOnlineTest.visibility = View.GONE
        }
    }

    /**
     * Tries the YouTube app with the extracted id through the vnd.youtube scheme. Only when no app
     * handles it does it open the original URL in whatever handles ACTION_VIEW.
     */
    fun watchYoutubeVideo(videoUrl: String?) {
        val id = SystemUtility.extractYoutubeVideoId(videoUrl)
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id))
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(videoUrl)
        )
        try {
            this@MediaPlayActivity.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            this@MediaPlayActivity.startActivity(webIntent)
        }
    }

    /** Loads the YouTube embed player for [Url] into the given web view. */
    fun initializeWebView(view: WebView) {
        // classes must be filled before hideSomeSectionOfBlog iterates it.
        initialList()
        hideSomeSectionOfBlog(view)
        view.settings.javaScriptEnabled = true
        view.settings.useWideViewPort = true
        view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        view.settings.loadWithOverviewMode = true
        view.webChromeClient = MyChrome()
        // Reports a fixed desktop browser user agent to the embed page.
        view.settings.userAgentString =
            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        view.settings.displayZoomControls = true
        view.settings.allowContentAccess = false
        view.webViewClient = com.talvivik.ui.webplayer.initializeWebView(this)
        // The companion initializeWebView returns true, so long clicks are consumed.
        view.setOnLongClickListener { MediaPlayActivity.initializeWebView(it) }
        val embedUrl = "https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) +
                "?autoplay=1&disablekb=1"
        view.loadUrl(embedUrl)
        if (alertDialog?.isShowing != true) {
            prohibitionDialog().show()
        }
    }

    // CSS class names of YouTube player elements to hide in the embedded player
    private fun initialList() {
        // ArraySet ignores duplicates, so repeated calls from each setView still leave exactly ten
        // entries.
        classes.add("ytp-chrome-top-buttons")
        classes.add("ytp-title")
        classes.add("showinfo=0")
        classes.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        classes.add("ytp-button ytp-endscreen-next")
        classes.add("ytp-button ytp-endscreen-previous")
        classes.add("ytp-show-cards-title")
        classes.add("ytp-endscreen-content")
        classes.add("ytp-chrome-top")
        classes.add("ytp-pause-overlay")
    }

    /** Hides and removes the listed player elements, then shows the settings and fullscreen buttons again. */
    fun hideSomeSectionOfBlog(view: WebView?) {
        if (view != null) {
            // Any exception while injecting scripts is swallowed so the screen keeps loading.
            try {
                val iterator = classes.iterator()
                while (iterator.hasNext()) {
                    val className = iterator.next()
                    // Hiding affects only the first element with the class, while removal deletes
                    // every match.
                    hideElementByClassName(view, className)
                    removeElementByClassName(view, className)
                }
                hideContextMenu(view)
                // After one second the settings and fullscreen buttons are set back to inline
                // display, so the user keeps quality and fullscreen access after the clean-up.
                Handler(Looper.getMainLooper()).postDelayed({
                    view.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                    view.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                }, 1000)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A tap on the video already playing is ignored, compared by id as a string in any case.
     * Otherwise a CommunityItem is built from the row; pstType must be numeric or parseInt throws.
     */
    override fun onVideoClick(view: View, index: Int, homedatum: DailyVideo.Homedatum, isForOnline: Boolean) {
        if (!playVideoData!!.id.toString().equals(homedatum.id, ignoreCase = true)) {
            val item = CommunityItem()
            item.id = (homedatum.id)
            item.title = (homedatum.title)
            item.post_pdf_url = (homedatum.postPdfUrl)
            item.setPostedDate(homedatum.postedDate)
            item.post_url = (homedatum.postUrl)
            item.pst_type = (Integer.parseInt(homedatum.pstType))
            item.comment_Private = (homedatum.getComment_is_private())
            item.pdfEncrypted = (homedatum.getPdfEncrypted())
            // activstatus must be numeric. With an inactive status of 0, only rows whose pstType
            // is "1" can play, and other rows open the package purchase flow.
            if (otsItem.activstatus!!.toInt() == 0) {
                if (homedatum.pstType.equals("1", ignoreCase = true)) {
                    // getVideoPlayCountTime is compared against 1000. Larger values show a toast
                    // with the posted date instead of playing. A value of 0 plays.
                    if (homedatum.getVideoPlayCountTime(currentDate) > 1000) {
                        toast(
                            this@MediaPlayActivity,
                            "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(
                                homedatum.postedDate
                            )
                        )
                    } else {
                        sendPlayerActivity(homedatum, index, item, isForOnline)
                    }
                } else {
                    Helper.buyPackages(true, otsItem, context)
                }
            } else {
                if (homedatum.getVideoPlayCountTime(currentDate) > 1000) {
                    toast(
                        this@MediaPlayActivity,
                        "This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(
                            homedatum.postedDate
                        )
                    )
                } else {
                    sendPlayerActivity(homedatum, index, item, isForOnline)
                }
            }
        }
    }

    /**
     * Chooses where a selected video plays. The online path is taken when online play was asked
     * for, when no offline record exists, or when the record already carries requestInfo.
     * Otherwise the downloaded copy is played.
     */
    private fun sendPlayerActivity(
        homedatum: DailyVideo.Homedatum,
        index: Int,
        item: CommunityItem,
        isForOnline: Boolean
    ) {
        val offlineData: OfflineData? = eMedicozDownloadManager.getOfflineDataIds(
            homedatum.id, "video", this@MediaPlayActivity,
            homedatum.id
        )
        if (isForOnline || offlineData == null || offlineData.requestInfo != null) {
            if (NetworkAlertUtility.isConnectingToInternet(context)) {
                // A viewer code with no HLS path opens the HMSRoomKit prebuilt room, with the
                // stored user name and id as options.
                if (homedatum.viewer100msCode != null && !homedatum.viewer100msCode.equals("") && (homedatum.awsHslPath == null || homedatum.awsHslPath.equals(""))) {
                    val hmsPrebuiltOptions = HMSPrebuiltOptions(
                        AppPreferenceManager.getUserName(context),
                        AppPreferenceManager.getUserId(context),
                        null,
                        false
                    )
                    HMSRoomKit.launchPrebuilt(
                        homedatum.viewer100msCode,
                        this@MediaPlayActivity,
                        hmsPrebuiltOptions
                    )
                } else if ((homedatum.awsFullUrl != null && !homedatum.awsFullUrl.equals("")) || (homedatum.awsHslPath != null && !homedatum.awsHslPath.equals(
                        ""
                    ))
                ) {
                    val intent = Intent(this@MediaPlayActivity, PlayerActivity::class.java)
                    intent.putExtra("teacher_name", teacherName)
                    intent.putExtra("name", subjectName)
                    intent.putExtra("teacher_img", teacherImg)
                    intent.putExtra("videoData", videoData)
                    intent.putExtra("playVideoData", homedatum)
                    intent.putExtra("videoObjcet", homedatum)
                    intent.putExtra("currentDate", currentDate)
                    // The remaining time is converted to whole hours. For example, 7,200,000 ms
                    // becomes "2", and -7,200,000 ms becomes "-2", whose sign initFirebaseInstance
                    // later strips.
                    intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(homedatum.getVideoPlayCountTime(currentDate)))
                    intent.putExtra("index", index)
                    intent.putExtra("catId", catId)
                    startActivity(intent)
                    finish()
                } else if (item.post_url != null && !item.post_url.equals("")) {
                    val intent = Intent(context, MediaPlayActivity::class.java)
                    intent.putExtra("object", item)
                    intent.putExtra("videoObjcet", homedatum)
                    intent.putExtra("index", index)
                    intent.putExtra("KeyActiveStatus", "1")
                    intent.putExtra("live_status", homedatum.class_is_live)
                    intent.putExtra("showCustomPlayer", showCustomPlayer)
                    intent.putExtra(
                        "fromScreen",
                        PlusVideoDetailFragment::class.java.simpleName
                    )
                    intent.putExtra(
                        "pendingHour",
                        "" + TimeUnit.MILLISECONDS.toHours(homedatum.getVideoPlayCountTime(currentDate))
                    )

                    intent.putExtra("teacher_name", teacherName)
                    intent.putExtra("name", subjectName)
                    intent.putExtra("teacher_img", teacherImg)
                    intent.putExtra("videoData", videoData)
                    intent.putExtra("playVideoData", homedatum)
                    intent.putExtra("videoObjcet", homedatum)
                    intent.putExtra("currentDate", currentDate)
                    intent.putExtra("catId", catId)
                    startActivity(intent)
                } else {
                    // A row with neither video source nor URL offers its PDF after confirmation,
                    // checking the network only once the user says yes. With no PDF either, it
                    // tells the user the class is still processing.
                    if (!TextUtils.isEmpty(item.post_pdf_url)) {
                        val builder = android.app.AlertDialog.Builder(context)

                        // Set the alert dialog title
                        builder.setTitle("Download PDF")

                        // Display a message on alert dialog
                        builder.setMessage("Are you sure , you want to download pdf ?")

                        // Set the alert dialog negative button
                        builder.setNegativeButton(getString(R.string.no_label)) { dialog, which ->
                            // Dismiss the dialog
                            dialog.dismiss()
                        }

                        // Set the alert dialog positive button
                        builder.setPositiveButton(
                            getString(R.string.yes_label)
                        ) { dialog, which ->
                            dialog.dismiss()
                            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                                val intent = Intent(context, PDFActivity::class.java)
                                intent.putExtra(
                                    "selectedFileName",
                                    if (TextUtils.isEmpty(item.post_pdf_url)) "" else item.post_pdf_url
                                )
                                intent.putExtra(
                                    "fromScreen",
                                    PlusVideoDetailFragment::class.java.simpleName
                                )
                                intent.putExtra(
                                    "pdfEncrypted",
                                    if (TextUtils.isEmpty(item.pdfEncrypted)) "" else item.pdfEncrypted
                                )
                                startActivity(intent)
                                finish()
                            } else {
                                toast(
                                    this,
                                    getString(R.string.internet_connection_msg)
                                )
                            }
                        }

                        val dialog = builder.create()
                        dialog.show()
                    } else {
                        toast(
                            context,
                            "please wait, your class is in processing..."
                        )
                    }
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(context)
            }
        } else {
            // The stored download request is looked up by download id. Only a request whose status
            // equals 903 is played; any other status leaves the tap without effect.
            offlineData.requestInfo = eMedicozDownloadManager.getFetchInstance()
                .get(offlineData.downloadid!!)
            if (offlineData.requestInfo != null && offlineData.requestInfo.status == Fetch.STATUS_DONE) {
                var offLineUrlPath = ""
                // "videocrypt" downloads, matched in any case, are resolved with the row's
                // awsUrlToken through Helper.getOfflineVideoPath. Other types play the file under
                // filesDir directly.
                offLineUrlPath = if (offlineData.videoType.equals(
                        "videocrypt",
                        ignoreCase = true
                    )
                ) {
                    Helper.getOfflineVideoPath(
                        filesDir.toString() + "/" + offlineData.link,
                        homedatum.awsUrlToken
                    )
                } else {
                    filesDir.toString() + "/" + offlineData.link
                }
                val intent = com.talvivik.ui.drmplayer.PlayerActivity.getVideoPlayerIntent(
                    context,
                    offLineUrlPath,
                    homedatum.title,
                    0,
                    item
                )
                intent.putExtra("teacher_name", teacherName)
                intent.putExtra("name", subjectName)
                intent.putExtra("teacher_img", teacherImg)
                intent.putExtra("videoData", videoData)
                intent.putExtra("playVideoData", homedatum)
                intent.putExtra("currentDate", currentDate)
                intent.putExtra(
                    "pendingHour",
                    "" + TimeUnit.MILLISECONDS.toHours(homedatum.getVideoPlayCountTime(currentDate))
                )
                intent.putExtra("index", index)
                intent.putExtra("videoType", offlineData.getVideoType())
                intent.putExtra("videoPassword", offlineData.getToken())
                intent.putExtra("catId", catId)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Shows the chat as a fragment in the chat container, passing the loaded user, the current
     * video and the hours window.
     */
    override fun onChatClickListener(v: View?) {
        addFragment(
          R.id.chat_container,
            ChatFragment.newInstance(user, playVideoData,pendingHour)
        );
    }

    @SuppressLint("SetTextI18n")
    open fun onExtractSuccess(url: String?, result: StreamInfo?) {
        if (!TextUtils.isEmpty(url)) {
            try {
                extractUrl = url
                this@MediaPlayActivity.result = result
                val uri = Uri.parse(url)
                player.initPlayer(uri)
                if (resumeWindow != C.INDEX_UNSET) {
                    player.getExoPlayer()!!.seekTo(resumeWindow, resumePosition)
                }
                debugViewHelper = DebugTextViewHelper(
                    player.getExoPlayer(),
                    binding.debugTextView
                )
                debugViewHelper!!.start()
                binding.playerView.player!!.playWhenReady = true
                binding.changeResolution.visibility = View.VISIBLE
                // While the stream plays, the chat button is disabled and dimmed to 30% opacity.
                binding.showchat.isEnabled = false
                binding.showchat.isClickable = false
                binding.showchat.setAlpha(0.3f)
            } catch (ex: Exception) {
                ex.printStackTrace()
                initYoutubeView()
            }
        } else {
            initYoutubeView()
        }
    }

    /**
     * Whatever the new visibility, the extra overlay and toolbar1 are hidden, on the UI thread.
     */
    override fun onVisibilityChange(visibility: Int) {
        runOnUiThread(Runnable {
            binding.controlsRoot.visibility = View.GONE
            binding.toolbar1.visibility = View.GONE
        })
    }

    /**
     * Taps on the test card act. Type 1 opens the result screen and keeps this screen;
     * any other type opens the daily test and finishes this screen.
     */
    override fun onItemClick(view: View, position: Int, item: TestItem) {
        if (view.id == R.id.dataOuter) {
            if (item.dlbTestType.toInt() == 1) {
                val i = Intent(this@MediaPlayActivity, TestResultActivity::class.java)
                i.putExtra("fromScreen", "PreparationTest")
                i.putExtra("fromRequiedScreen", "TopicTest")
                i.putExtra("testId", item.dlbTeId)
                i.putExtra("title", item.dlbTeName)
                i.putExtra("category_id", item.dlbCId)
                i.putExtra("testType", item.dlbTeType)
                startActivity(i)
            } else {
                val i = Intent(this@MediaPlayActivity, DailyTestActivity::class.java)
                i.putExtra("fromScreen", "HomeTest")
                i.putExtra("TestId", item.dlbTeId)
                i.putExtra("TestType", "")
                i.putExtra("TestName", item.dlbTeName)
                i.putExtra("SubCatID", item.dlbCId)
                i.putExtra("QuestionData", "")
                i.putExtra("position", position)
                startActivity(i)
                finish()
            }
        }
    }

    /**
     * Refreshes the Firebase handles and takes an initial user from the "UserId" extra. The
     * profile listener replaces that user.
     */
    private fun initFirebaseInstance() {
        mAuth = FirebaseAuth.getInstance()
        user = intent.getSerializableExtra("UserId") as User?
        firebaseDatabase = FirebaseDatabase.getInstance()
        groupChatDbRef =
            firebaseDatabase.getReference("chatRooms/groupChatRoom/")
         myvideoRef =
            firebaseDatabase.getReference("chatRooms/userProfiles")
        mStorageRef = FirebaseStorage.getInstance().reference
        // Strips the minus sign so a negative hour count such as "-3" is treated as "3".
        // pendingHour must not be null here.
        pendingHour = pendingHour!!.replace("-", "")
        currentUser = mAuth.currentUser
        // Only a signed-in user within fewer than 5 hours joins the chat. Everyone else sees the
        // video list and no chat button.
        if (currentUser != null && pendingHour!!.toInt() < 5) {
            myvideoRef =
                firebaseDatabase.getReference("chatRooms/userProfiles/" + currentUser!!.uid)

            // Fires once with the current profile and again on every change. Each time it stores
            // the room entry if none is stored, re-adds the member and resets myRef and groupDbRef.
            profileRef = myvideoRef
            profileListener = myvideoRef.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                    user = dataSnapshot.getValue(User::class.java)


                    if (user != null)
                        Log.e(
                            "MessageFragment",
                            "Value is: $user"
                        )
                    if (user == null) return

                    // Join the class group chat room by default

                    val roomName = communityItem.id.toString() + "_" + communityItem.title


                    val chatRoom = GroupChatRoom()
                    val groupId = "group_" + communityItem.id
                    this@MediaPlayActivity.groupId = "group_" + communityItem.id

                    // Uses a 12-hour hour field (hh), unlike the 24-hour HH that commentOnVideo
                    // uses for messages.
                    val date = SimpleDateFormat("MM/dd/yyyy hh:mm:ss").format(Date())
                    chatRoom.setGroupId(groupId)
                    chatRoom.setGroupName(roomName)
                    chatRoom.setCreatedByName(user!!.firstName + " " + user!!.lastName)
                    chatRoom.setCreatedById(user!!.id)
                    chatRoom.setCreatedOn(date)

                    // The room is stored only when nothing is stored at the group node yet, so
                    // existing members and the creator are kept.
                    groupChatDbRef!!.child(groupId).runTransaction(object : Transaction.Handler {
                        override fun doTransaction(currentData: MutableData): Transaction.Result {
                            if (currentData.value == null) currentData.value = chatRoom
                            return Transaction.success(currentData)
                        }

                        override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                        }
                    })

                    // An empty profile id is filled from the auth uid, both in the database and
                    // locally, before it is used as the member key.
                    if (TextUtils.isEmpty(user!!.id)) {
                        myvideoRef.child("id").setValue(mAuth.uid)
                        user!!.id = (mAuth.uid)
                    }
                    // Join the room's member list with online status
                    val roomMember =
                        GroupOnlineUsers(
                            user!!.id,
                            user!!.firstName + " " + user!!.lastName,
                            Url,
                            false
                        )
                    groupChatDbRef!!.child(groupId).child("membersListWithOnlineStatus")
                        .child(user!!.id)
                        .setValue(roomMember)
                    myRef = firebaseDatabase.getReference("chatRooms/messages/$groupId")
                    groupDbRef =
                        firebaseDatabase.getReference("chatRooms/groupChatRoom/$groupId/membersListWithOnlineStatus")
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Failed to read value
                    Log.w(
                        "MessageFragment",
                        "Failed to read value.",
                        databaseError.toException()
                    )
                }
            })
            binding.videoListing.visibility = View.GONE
        } else {
            binding.showchat.visibility = View.GONE
            binding.videoListing.visibility = View.VISIBLE
        }
    }

    /**
     * Opens a comment sheet whose close icon also sends. Non-empty text is written as a
     * "textMessage" under a new push key in myRef, and the sheet closes. Empty text leaves the
     * sheet open and writes nothing. myRef and user must already be set by the profile listener.
     */
    fun commentOnVideo() {
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.setContentView(R.layout.modal_comment_text)
        val close_iv = mBottomSheetDialog.findViewById<AppCompatImageView>(R.id.iv_close)
        val mEtComment = mBottomSheetDialog.findViewById<AppCompatEditText>(R.id.mEtComment)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(mBottomSheetDialog.window!!.attributes)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        mBottomSheetDialog.window!!.attributes = layoutParams
        mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Objects.requireNonNull<AppCompatImageView>(close_iv).setOnClickListener {
            SystemUtility.hideVirtualKeyboard(this)
            if (!mEtComment!!.text!!.toString().isEmpty()) {
                val messageId: String = myRef!!.push().getKey()!!
                val date = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Date())
                val messages =
                    Messages(messageId, mEtComment.text.toString(), user!!.id, user!!.firstName + " " + user!!.lastName, date, "textMessage", true)
                myRef!!.child(messageId).setValue(messages)
                mEtComment.setText("")
                mEtComment.clearFocus()
                mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                mBottomSheetDialog.dismiss()
            }
        }
        mBottomSheetDialog.show()
        mBottomSheetDialog.setOnCancelListener { dialog -> dialog.dismiss() }
    }

    /**
     * Sorts the video streams with ListHelper and preselects the first one in the download dialog.
     * Any failure is printed and no dialog appears.
     */
    fun openDownloadDialog(c: Context?, info: StreamInfo) {
        try {
            val videoStreams: List<VideoStream> = ListHelper.getSortedStreamVideosList(
                c,
                info.videoStreams,
                null, false
            )
            val dialog = DownloadDialog.newInstance(info)
            dialog.setVideoStreams(videoStreams)
            dialog.setAudioStreams(info.audioStreams)
            dialog.setSelectedVideoStream(0)
            dialog.setSubtitleStreams(info.subtitles)
            dialog.show(supportFragmentManager, "downloadDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds parallel arrays from videoStreams so the chosen index maps to its URL. With streams
     * [720p, 360p], picking the second entry plays the 360p URL.
     */
    fun selectVideoQuality(result: StreamInfo) {
        val streamsListQuality = arrayOfNulls<String>(result.videoStreams.size)
        val streamsListUrl = arrayOfNulls<String>(result.videoStreams.size)
        for (i in 0 until result.videoStreams.size) {
            streamsListQuality[i] = result.videoStreams[i].resolution
            streamsListUrl[i] = result.videoStreams[i].url
        }

        val builder = android.app.AlertDialog.Builder(context)

        // Set a title for alert dialog
        builder.setTitle("Select Play Video Quality.")
        // Set the list of items for alert dialog
        builder.setItems(streamsListQuality) { dialogInterface, i ->
            // Restart playback with the stream of the selected quality
            releasePre23()
            // releasePlayer saves the current position before release, so the new quality resumes
            // at the same point. On API 23 and below the release has already happened one step
            // earlier, and this call finds no player.
            releasePlayer()
            extractUrl = streamsListUrl.get(i)
            val uri = Uri.parse(extractUrl)
            player.initPlayer(uri)
            if (resumeWindow != C.INDEX_UNSET) {
                player.getExoPlayer()!!.seekTo(resumeWindow, resumePosition)
            }
            debugViewHelper = DebugTextViewHelper(
                player.getExoPlayer(),
                binding.debugTextView
            )
            debugViewHelper!!.start()
            // The new stream starts paused. The user resumes it from the controls.
            runOnUiThread { binding.playerView.player!!.setPlayWhenReady(false) }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Pauses playback, if an ExoPlayer exists (a YouTube class has none), then asks for
     * confirmation. Only "yes" releases the player on old APIs and finishes the activity.
     */
    override fun onBackPressed() {
        player.getExoPlayer()?.pause()
        val builder = android.app.AlertDialog.Builder(context)

        // Set the alert dialog title
        builder.setTitle("Class Exit ?")

        // Display a message on alert dialog
        builder.setMessage("Keep Learning , Keep continue\nAre you sure , you want to exit from class ?")

        // Set the alert dialog negative button
        builder.setNegativeButton(getString(R.string.no_label)) { dialog, which ->
            // Dismiss the dialog
            dialog.dismiss()
        }

        // Set the alert dialog positive button
        builder.setPositiveButton(
            getString(R.string.yes_label)
        ) { dialog, which ->
            dialog.dismiss()
            releasePre23()
            super.onBackPressed()
            finish()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Back is always routed to the confirmation dialog and reported as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Loads the embed page, then removes clickability and the long-click handler from the web view
     * itself.
     */
    private fun initializePlayerView() {
        initializeWebView(myWebView)
        myWebView.isLongClickable = false
        myWebView.isClickable = false
        myWebView.setOnLongClickListener(null)
    }

    fun scheduleHideContent(myWebView: WebView) {
        // Posts the runnable built by webplayer.scheduleHideContent to run three seconds later on
        // the main thread.
        Handler(Looper.getMainLooper()).postDelayed(com.talvivik.ui.webplayer.scheduleHideContent(this, myWebView), 3000)
    }

    /**
     * The class name is inserted inside a single-quoted JavaScript string, so it must not contain
     * a quote.
     */
    private fun hideElementByClassName(myWebView: WebView, className: String) {
        myWebView.loadUrl(
            "javascript:(function() { " +
                    "var elements = document.getElementsByClassName('" + className + "')[0].style.display='none';" +
                    " })()"
        )
    }

    /**
     * getElementsByClassName returns a live collection that shrinks as elements are removed, so
     * the loop removes the first element until none are left.
     */
    private fun removeElementByClassName(myWebView: WebView, className: String) {
        myWebView.loadUrl(
            "javascript:(function() {  " +
                    "var elements = document.getElementsByClassName('" + className + "');" +
                    " while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);" +
                    "  })()"
        )
    }

    /**
     * Injects a style rule into the page head that sets the player's context menu width to zero.
     */
    private fun hideContextMenu(myWebView: WebView) {
        myWebView.loadUrl(
            "javascript:(function() { " +
                    "var css = document.createElement('style'); " +
                    " css.type = 'text/css'; " +
                    "var styles = '.ytp-contextmenu { width: 0px !important}';" +
                    "if (css.styleSheet) css.styleSheet.cssText = styles;" +
                    " else css.appendChild(document.createTextNode(styles));" +
                    "document.getElementsByTagName('head')[0].appendChild(css); })()"
        )
    }

    /**
     * Each call builds a new non-cancelable "Please Wait..." dialog and stores it in alertDialog,
     * replacing the previous reference.
     */
    fun prohibitionDialog(): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setMessage("Please Wait...")
            .setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        return alertDialog!!
    }

    companion object {
        // Consumes long clicks on the web view
        fun initializeWebView(myWebView: View): Boolean {
          return true
        }
    }

}
