/*
 * Shows one feed item in detail: a YouTube video embedded in a WebView, plus bookmark, teacher,
 * capsule, PDF, download and quiz actions, with a countdown on the quiz button. onCreate builds
 * the Feed from the launch intent, or from a notification's Article JSON, binds it, and hands off
 * to initView, which wires the presenter, database handler, WebView player and countdown. The
 * presenter answers through the IHomeDetailView callbacks, and child screens answer through
 * onActivityResult. Both paths set feedChanged, so onBackPressed returns the edited Feed to the
 * caller. An IPlayer wrapping ExoPlayer is also held and released on pause or stop depending on
 * SDK level, and the WebView is destroyed in onDestroy.
 */
package com.talvivik.ui.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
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
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.talvivik.Class24App
import com.talvivik.databinding.ActivityHomeDetailBinding
import com.talvivik.db.DatabaseHandler
import com.talvivik.db.Utills
import com.talvivik.db.model.Feed
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.ui.adapter.HomePlusAdapter
import com.talvivik.ui.drmplayer.IPlayer
import com.talvivik.ui.drmplayer.IPlayerUI
import com.talvivik.ui.drmplayer.PlaybackControlView
import com.talvivik.ui.drmplayer.PlayerImp
import com.talvivik.ui.model.Article
import com.talvivik.ui.model.ArticleData
import com.talvivik.ui.model.PlusItem
import com.talvivik.ui.model.QuestionData
import com.talvivik.ui.presenter.HomeDetailPresenter
import com.talvivik.ui.view.IHomeDetailView
import com.talvivik.ui.webplayer.HomeDetailsWebView
import com.talvivik.ui.webplayer.scheduleHideContentHomeDetail
import com.talvivik.utils.ColorUtility
import com.talvivik.utils.Constants
import com.talvivik.utils.DateUtility
import com.talvivik.utils.NetworkAlertUtility
import com.talvivik.utils.SystemUtility
import com.talvivik.utils.permission.PermissionCaller

import live.hms.roomkit.R

import org.schabi.newpipe.extractor.stream.StreamInfo

import java.util.concurrent.TimeUnit

/**
 * Serves as the presenter's view, the adapter's click target, the IPlayer's UI host and an
 * ExoPlayer listener at once. Several Player.Listener overrides further down are left empty.
 */
class HomeDetailActivity : DetailBaseActivity(), IHomeDetailView, HomePlusAdapter.OnItemClickListener<PlusItem>, IPlayerUI,
        View.OnKeyListener, View.OnTouchListener, Player.Listener, PlaybackControlView.VisibilityListener {

    lateinit var binding: ActivityHomeDetailBinding
    lateinit var presenter: HomeDetailPresenter
    /**
     * Must be assigned by the "object" extra or by the notification path before binding.setItem
     * runs in onCreate. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mFeed: Feed
    /**
     * Position of this item in the caller's list. It goes back as "pos" from onBackPressed and is
     * passed to the quiz request and the test screen.
     */
    var index = 0
    var mDatabaseHandler: DatabaseHandler? = null
    /**
     * Set by a bookmark toggle, a test result or a teacher-screen result. It is the only thing
     * deciding whether onBackPressed sends RESULT_OK with the feed.
     */
    var feedChanged = false
    /**
     * Written by updateResumePosition just before the player is released. clearResumePosition
     * resets this pair to the C.INDEX_UNSET and C.TIME_UNSET markers.
     */
    private var resumeWindow = 0
    private var resumePosition = 0L
    var currentDate: String? = ""
    var fromScreen: String? = ""
    /**
     * The intent's "Url" extra when it is non-empty, otherwise the feed's English video URL.
     * initializeWebView extracts the YouTube id from it to build the embed address.
     */
    var Url: String? = ""
    var VideoName: String? = ""
    /**
     * Kept across recreation only through onSaveInstanceState and onRestoreInstanceState under
     * SEEK_POSITION_KEY.
     */
    private var mSeekPosition = 0
    private val SEEK_POSITION_KEY = "SEEK_POSITION_KEY"
    lateinit var alertDialog: AlertDialog
    /**
     * Class names that hideSomeSectionOfBlog strips from the embedded page. It is created only in
     * initYoutubeView. Without a video id it stays unset, and reading it in hideSomeSectionOfBlog
     * throws inside that method's try, where the exception is swallowed.
     */
    private lateinit var classes: ArraySet<String>
    /**
     * PlayerImp gets this activity as its IPlayerUI, so player callbacks such as onCreatePlayer
     * and getContext come back here.
     */
    private var player: IPlayer = PlayerImp(this)
    /**
     * initYoutubeView sets this to false. onResume calls onExtractSuccess only when it is true and
     * extractUrl is non-empty.
     */
    var drmPlayOrNot = false
    var mBackstackLost = false
    var i = 0
    /**
     * Flipped only in the animation-end listeners. It changes 400 ms after a toggle, not at the
     * moment of the tap.
     */
    private var mElementsHidden = false
    /**
     * The last height computed by setVideoAreaSize. onConfigurationChanged restores it when
     * returning to portrait, and it is 0 if no size pass has run yet.
     */
    private var cachedHeight = 0
    var result: StreamInfo? = null
    /**
     * Source URL for the download action. While it is empty, both the download click and the
     * permission callback do nothing.
     */
    var extractUrl: String = ""
    private var countDown: MyCountDown? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are set before setContentView so the first frame is already fullscreen and
        // keeps the screen awake during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // FLAG_SECURE blocks screenshots and screen recording, and hides the content in the
        // recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail)
        binding.setActivity(this)

        // Each extra is read only when present, so a missing key leaves the field at its default:
        // an empty string, or 0 for index.
        if (intent != null) {
            if (intent.hasExtra("Url")) {
                Url = intent.getStringExtra("Url")
            }
            if (intent.hasExtra("VideoName")) {
                VideoName = intent.getStringExtra("VideoName")
            }
            if (intent.hasExtra("object")) {
                // The !! throws if the key exists but holds no parcelable Feed.
                mFeed = intent.getParcelableExtra("object")!!
            }
            if (intent.hasExtra("index")) {
                index = intent.getIntExtra("index", -1)
            }
            if (intent.hasExtra("currentDate")) {
                currentDate = intent.getStringExtra("currentDate")
            }
            if (intent.hasExtra("fromScreen")) {
                fromScreen = intent.getStringExtra("fromScreen")
            }

            // A notification launch carries the article as JSON under "list". The feed built from
            // it replaces any "object" extra read above, and currentDate comes from the JSON
            // instead.
            if (intent.hasExtra("from")) {
                if (intent.hasExtra("list")) {
                    if (intent.getStringExtra("from")
                                    .equals("notification")
                    ) {
                        // A null or unparseable "list" leads to null or an exception here. A null
                        // result skips the conversion and leaves mFeed as set above.
                        val data: ArticleData? = Gson().fromJson(intent.getStringExtra("list"), ArticleData::class.java)
                        if (data != null) {
                            currentDate = data.getDlbCurrentDate()
                            // Only the first article in the list is shown. An empty list leaves
                            // mFeed untouched.
                            if (data.getArticalList() != null && data.getArticalList().size > 0) {
                                val article: Article = data.getArticalList().get(0)
                                if (article != null) {
                                    mFeed = getArticleIntoFeed(article);
                                }
                            }

                        }
                    }
                }
            }

        }
        binding.setItem(mFeed)
        // The category name picks both the teacher icon drawable and the colour multiplied over
        // it. An empty name keeps the layout's default image.
        if (!TextUtils.isEmpty(mFeed.getCategoryName())) {
            binding.imgTeacher.setImageResource(ColorUtility.getDrawable(mFeed.getCategoryName()))
            binding.imgTeacher.setColorFilter(ColorUtility.getBackgroundColor(mFeed.getCategoryName()), PorterDuff.Mode.MULTIPLY)
        }
        // The explicit "Url" extra wins over the feed's own video URL.
        if (TextUtils.isEmpty(Url)) {
            Url = mFeed.getVideoURLEnglish();
        }
        // The player is set up before initView so that its callbacks can reach the binding, which
        // already exists at this point.
        player.onCreate()
        initView()
    }

    /**
     * Also re-run from onNewIntent. Each run creates a new presenter and, when a video id exists,
     * reloads the WebView and shows a new wait dialog.
     */
    private fun initView() {

        binding.mToolbar.overflow.visibility = View.GONE
        // The toolbar title is the feed's post date in the formatted text form from DateUtility.
        binding.mToolbar.title.setText(DateUtility.getFormattedDateWithText(mFeed.getPostDate()))
        binding.mToolbar.back.setOnClickListener({ onBackPressed() })
        presenter = HomeDetailPresenter()
        presenter.setView(this)
        // Bookmark value 1 means bookmarked and picks the filled icon. Any other value shows the
        // empty icon.
        if (mFeed != null && mFeed.getTopicBookmark() == 1) {
            binding.bookmark.setImageResource(R.drawable.ic_favorite_true)
        } else {
            binding.bookmark.setImageResource(R.drawable.ic_favorite_false)
        }
// init database handler
        if (mDatabaseHandler == null) {
            mDatabaseHandler = DatabaseHandler(this)
        }
        // Resets any resume point so a new item never resumes at the previous item's position.
        clearResumePosition()

        // The embedded player is only set up when the feed has a video id. Otherwise the WebView
        // is never loaded and classes stays unset.
        if (mFeed != null && !TextUtils.isEmpty(mFeed.getVideoId())) {
            val days =
                    SystemUtility.printDifferenceinHours(Utills.getToday(), mFeed!!.getTopicActiveDate()).toInt()
            initYoutubeView()
        }

        // For a feed with a test, the button counts down only when a countdown is needed and more
        // than one second remains. For example, 65,000 ms shows 01:05 and ticks down every second
        // until onFinish writes the start label. Otherwise the label is written directly.
        countDown?.cancel()
        if (!TextUtils.isEmpty(mFeed.getTestId())) {
            if (mFeed.isQuizCountNeed(currentDate) && mFeed.getQuizCountTime(currentDate) > 1000) {
                binding.btnStart.visibility = View.VISIBLE
                countDown = MyCountDown(
                        mFeed.getQuizCountTime(currentDate), 1000,
                        binding.btnStart
                )
                countDown?.start()
            } else {
                binding.btnStart.text = resources.getString(R.string.start)
            }
        }
    }

    /**
     * Hides the ExoPlayer layout so the WebView is the only player shown. classes is created here
     * because initializeWebView fills and reads it right away.
     */
    private fun initYoutubeView() {
        binding.exoplayerLayout.visibility = View.GONE
        drmPlayOrNot = false
        classes = ArraySet<String>()
        initializeWebView(binding.myWebViewNew);
        // Click and long-press are turned off on the WebView itself. initializeWebView also
        // installs a long-click listener that consumes the press.
        binding.myWebViewNew.isLongClickable = false
        binding.myWebViewNew.isClickable = false
        binding.myWebViewNew.setOnLongClickListener(null)

    }

    /**
     * First tries the YouTube app through the vnd.youtube scheme with the extracted video id. When
     * no app handles it, ActivityNotFoundException falls back to opening the plain URL. That
     * second start is not guarded.
     */
    fun watchYoutubeVideo(url: String) {
        val appIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:" + SystemUtility.extractYoutubeVideoId(url))
        )
        val webIntent =
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                )
        try {
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }

    }

    /**
     * Wired from the layout through binding.setActivity. Each branch is picked by the clicked
     * view's id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.download -> {
                // Storage permission is requested with request code 1000 when missing, and the
                // method returns. onRequestPermissionsResult repeats the download for that code
                // once every permission is granted.
                if (!PermissionCaller.getInstance(this).isListOfPermission(
                                arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                ), 1000
                        )
                )
                    return
                if (!TextUtils.isEmpty(extractUrl)) {
                    downloadFromUrl(extractUrl, mFeed!!.getTopicDesc(), mFeed!!.getTopicName())
                }
            }
            R.id.tvTopic -> {
                // Opens the capsule PDF through a web document-viewer URL with the feed's English
                // capsule URL appended as its url parameter.
                SystemUtility.openURL(this, "http://docs.google.com/viewer?url=" + mFeed!!.getCapsuleURLEnglish())
            }

            R.id.download_pdf -> {
                // The free-PDF page address is the base URL from Constants followed directly by
                // the topic id.
                SystemUtility.openWeb(this, Constants.PDF_UPLOAD_BASE_URL_FREE + mFeed!!.getTopicId())
            }

            R.id.iv_capsule -> {
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    val intent = Intent(this@HomeDetailActivity, DailyCapsuleActivity::class.java)
                    intent.putExtra("ConceptID", mFeed.getCapsuleId())
                    intent.putExtra("ConceptName", mFeed.getTopicName())
                    intent.putExtra("pdf", mFeed.getCapsuleURLEnglish())
                    startActivity(intent)
                } else {
                    showSnackBarDetail(resources.getString(R.string.check_internet_conn), null, null)
                }
            }

            // The quiz is locked while a countdown is needed or any remaining time is above zero,
            // and the snackbar then shows the posting time. Otherwise, when online, the presenter
            // fetches the questions and answers through onQuizSuccess or onFailed.
            R.id.btnStart -> {
                if (mFeed.isQuizCountNeed(currentDate) || mFeed.getQuizCountTime(currentDate) > 0) {
                    showSnackBarDetail(
                        resources.getString(R.string.quiz) + " " + mFeed.getQuizPostedTime(), null, null
                    )

                } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getQuizOffline(this, mFeed.getTestId(), AppPreferenceManager.getUserId(this), index)
                } else {
                    showSnackBarDetail(resources.getString(R.string.check_internet_conn), null, null)
                }
            }
            // Toggles the bookmark in four places: server, local bookmark table, feed row and the
            // in-memory feed. With value 0 it adds; online it also tells the server 1, offline it
            // stores the entry flagged for later. With value 1, online tells the server 0 and
            // removes the entry, while offline uses the local-only removal.
            R.id.bookmark -> {

                if (mDatabaseHandler == null) {
                    mDatabaseHandler = DatabaseHandler(this)
                }
                if (mFeed!!.getTopicBookmark() == 0) {
                    // The like animation plays only when adding, never when removing.
                    binding.likeText.likeAnimation()

                }
                // 0 = bookmark synced online, 1 = bookmark stored offline only
                var isOfflineBookmark: Int = 0
                if (mFeed!!.getTopicBookmark() == 0) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkFeed(this, mFeed!!.getTopicId(), AppPreferenceManager.getUserId(this), 1)
                    } else {
                        isOfflineBookmark = 1
                    }
                    mDatabaseHandler!!.addBookmarkFeedsHome(mFeed!!, isOfflineBookmark)
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkFeed(this, mFeed!!.getTopicId(), AppPreferenceManager.getUserId(this@HomeDetailActivity), 0)
                        mDatabaseHandler!!.removeHomeQuestionBookmark(mFeed!!.getTopicId())
                    } else {
                        mDatabaseHandler!!.removeHomeQuestionBookmarkLocal(mFeed!!.getTopicId())
                    }
                }
                // The database write must run before the in-memory flip, because both derive the
                // new value from the old one. For example, with old value 0 the row gets 1, the
                // feed becomes 1, the icon fills and the snackbar says the bookmark was added.
                mDatabaseHandler!!.bookmarkFeed(mFeed!!.getTopicId(), if (mFeed!!.getTopicBookmark() == 0) 1 else 0)
                mFeed!!.setTopicBookmark(if (mFeed!!.getTopicBookmark() == 0) 1 else 0)
                feedChanged = true
                binding.bookmark.setImageResource(if (mFeed!!.getTopicBookmark() == 1) R.drawable.ic_favorite_true else R.drawable.ic_favorite_false)

                // The snackbar's View action opens the bookmark list.
                showSnackBarDetail(
                        if (mFeed!!.getTopicBookmark() == 0) getResources().getString(R.string.bookmarked_removed) else resources.getString(
                                R.string.bookmark_added
                        ),
                        getResources().getString(R.string.view),
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val intent =
                                        Intent(
                                                applicationContext,
                                                MyBookmarkActivity::class.java
                                        )
                                startActivity(intent)
                                overridePendingTransition(
                                        R.anim.slide_in_left,
                                        R.anim.slide_out_right
                                )
                            }
                        }
                )
            }
            R.id.tecHerImg -> {
                // The teacher screen is skipped when this screen was itself opened from it. The
                // class's simple name is compared without regard to case, which avoids stacking
                // the two screens. Request code 999 routes the answer to onActivityResult.
                if (!fromScreen!!.equals(TeacherDetailActivity::class.java.simpleName, true)) {
                    if (NetworkAlertUtility.isConnectingToInternet(
                                    this
                            )
                    ) {
                        val teacherIntent =
                                Intent(this, TeacherDetailActivity::class.java)
                        teacherIntent.putExtra("teacher_id", mFeed!!.getTeacherId())
                        teacherIntent.putExtra("teacher_name", mFeed!!.getTeacherName())
                        teacherIntent.putExtra("teacher_image", mFeed!!.getTeacherImage())
                        teacherIntent.putExtra("teacher_subject", mFeed!!.getCategoryName())
                        startActivityForResult(teacherIntent, 999)
                    } else {
                        showSnackBarDetail(resources.getString(R.string.check_internet_conn), null, null)
                    }
                }
            }
            // Opens the test result screen with request code 888. The answer is handled together
            // with the quiz result code 777.
            R.id.tvTestId -> {
                val intent =
                        Intent(
                                this,
                                TestResultActivity::class.java
                        )
                intent.putExtra("fromScreen", "HomeTest")
                intent.putExtra("testId", mFeed!!.getTestId())
                intent.putExtra("title", mFeed!!.getTestName())
                intent.putExtra("category_id", mFeed!!.getCategoryId())
                intent.putExtra("testType", "")
                startActivityForResult(intent, 888)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }

            R.id.tvVideo -> {
                watchYoutubeVideo(mFeed!!.getVideoURLEnglish())
            }
        }
    }

    /**
     * Only the down_slide view of an item with a non-empty link reacts. A link that no installed
     * app can open shows an error snackbar instead of crashing.
     */
    override fun onItemClick(view: View, position: Int, item: PlusItem) {
        if (view.id == R.id.down_slide && !TextUtils.isEmpty(item.getDlbLivcUrl())) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(item.getDlbLivcUrl())
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showSnackBarDetail(getResources().getString(R.string.error_url), null, null)
            }
        }
    }

    /**
     * Returns changeTab=true with RESULT_OK and closes, so the caller can switch tabs.
     */
    override fun onFooterClick() {
        val intent = Intent()
        intent.putExtra("changeTab", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Saves the fetched questions as JSON under the test id, then opens the test screen with an
     * empty QuestionData extra and request code 777. The test id and name come from mFeed, and a
     * null result opens nothing. Any exception is printed and ignored.
     */
    override fun onQuizSuccess(data: QuestionData?, testId: String?, position: Int) {
        try {
            if (mDatabaseHandler == null) {
                mDatabaseHandler = DatabaseHandler(this)
            }
            if (data != null) {
                val feedObject = Gson().toJson(data)
                mDatabaseHandler!!.addTestQuestions(testId, feedObject)
                val intent = Intent(this, DailyTestActivity::class.java)
                intent.putExtra("fromScreen", "HomeTest")
                intent.putExtra("TestId", mFeed.getTestId())
                intent.putExtra("TestType", "")
                intent.putExtra("TestName", mFeed.getTestName())
                intent.putExtra("SubCatID", mFeed.getCategoryId())
                intent.putExtra("QuestionData", "")
                intent.putExtra("position", index)
                startActivityForResult(intent, 777)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFailed(message: String?) {
        showSnackBarDetail(message, null, null)
    }

    /**
     * The snackbar is anchored to the coordinator layout and its text is forced to white. An
     * action button, in yellow, is added only when a click listener is given.
     */
    fun showSnackBarDetail(message: String?, actionName: String?, actionClick: View.OnClickListener?) {
        val snackbar =
                Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        val textView =
                view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        if (actionClick != null) {
            snackbar.setAction(actionName, actionClick)
            snackbar.setActionTextColor(Color.YELLOW)
        }
        snackbar.show()
    }

    /**
     * Only RESULT_OK answers are handled, and only when they carry data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if ((requestCode == 777 || requestCode == 888) && data != null) {
                // For codes 777 and 888, a "pos" extra means a test was taken. The score comes
                // from "marks" and is shown against the test's total, with an empty score shown as
                // 0; for example, marks "7" against 10 shows 7/10. The test is also marked
                // attempted.
                if (data!!.hasExtra("pos")) {
                    val pos: Int = data.getIntExtra("pos", -1)
                    var score: String? = ""
                    if (data.hasExtra("marks")) {
                        score = data.getStringExtra("marks")
                        mFeed!!.setTestScore(score)
                    }
                    binding.testInfo.text = resources.getString(R.string.your_score)
                        .toString() + " " + (if (TextUtils.isEmpty(score)) "0" else score) +
                        "/" + mFeed!!.getTestMarks() + " " + getResources().getString(R.string.attempted)
                    mFeed.setTestIsAttempted(1)
                    feedChanged = true
                    binding.notifyChange()
                }
            } else if (requestCode == 1 && data != null) {

            } else if (requestCode == 999 && data != null) {
                // result from the teacher detail screen
                if (data!!.hasExtra("pos")) {
                    // A teacher-screen result only marks the feed changed and refreshes the
                    // bindings.
                    feedChanged = true
                    binding.notifyChange()
                }
            }
        }
    }

    /**
     * When something changed, the caller gets back the list position and the whole updated feed so
     * it can replace its copy. Otherwise the normal back handling runs.
     */
    override fun onBackPressed() {
        if (feedChanged) {
            val intent = Intent()
            intent.putExtra("pos", index)
            intent.putExtra("object", mFeed)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each resume restores the bottom layout and sets the app bar height to 120. LayoutParams
     * sizes are pixels, so its physical size varies by screen density. In landscape the bottom
     * layout is hidden again.
     */
    override fun onResume() {
        super.onResume()
        binding.bottomLayout.visibility = View.VISIBLE
        val params =
                binding.appBarLayout.layoutParams
        params.height = 120
        binding.appBarLayout.setLayoutParams(params)

        if (resources
                        .configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.bottomLayout.visibility = View.GONE
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.bottomLayout.visibility = View.VISIBLE
        }

        // On API 23 and below, or when no player exists, the earlier pause or stop has released
        // it. The extraction path is then replayed only if it was active.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer()) {
            if (drmPlayOrNot && !TextUtils.isEmpty(extractUrl)) {
                onExtractSuccess(extractUrl, result)
            }
        }
        // After layout sizing, the YouTube elements are hidden again and the WebView's paused
        // timers and rendering resume.
        setVideoAreaSize()
        hideSomeSectionOfBlog(binding.myWebViewNew)
        binding.myWebViewNew.resumeTimers()
        binding.myWebViewNew.onResume()
    }

    /**
     * On API 23 and below the player is released on pause. On 24 and later release waits for
     * onStop, because a paused activity can stay visible in multi-window mode.
     */
    public override fun onPause() {
        super.onPause()
        releasePre23()
        binding.myWebViewNew.onPause()
        binding.myWebViewNew.pauseTimers()
    }

    /**
     * The WebView is destroyed last and cannot be reused after this call.
     */
    public override fun onDestroy() {
        super.onDestroy()
        releasePre23()
        countDown?.cancel()
        webPlayerreleasePlayer()
    }

    /**
     * First reports the notification's clicked and viewed events from the extras. Any failure
     * there, including a null intent, is printed and ignored. Unlike onCreate, only the object,
     * index and currentDate extras are read here, not the notification "list" JSON.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            Class24App.ct.pushNotificationClickedEvent(intent!!.getExtras())
            Class24App.ct.pushNotificationViewedEvent(intent!!.getExtras())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (intent != null) {
            if (intent.hasExtra("object")) {
                mFeed = intent.getParcelableExtra("object")!!
            }
            if (intent.hasExtra("index")) {
                index = intent.getIntExtra("index", -1)
            }
            if (intent.hasExtra("currentDate")) {
                currentDate = intent.getStringExtra("currentDate")
            }
        }
        // Rebinding before initView makes the toolbar, bookmark icon, video and quiz button
        // reflect the new feed.
        binding.setItem(mFeed)
        initView()
    }

    /**
     * Copies an Article from notification JSON into a Feed. Each nested block of video, capsule,
     * test or teacher data is copied only when present with a non-empty id, so missing blocks
     * leave Feed's defaults.
     */
    private fun getArticleIntoFeed(article: Article): Feed {
        val feed: Feed = Feed()
        feed.setTopicId(article.getDlbVqcId())
        feed.setTopicName(article.getDlbVqcTitle())
        feed.setTopicDesc(article.getDlbVqcSubtitle());
        feed.setTopicActiveDate(article.getDlbVqcActivedate())
        feed.setTopicUpdateDate(article.getDlbVqcLastupdate())
        feed.setTopicBookmark(article.getDlbVqcBookmark())
        // The post date is the text before the first space of the active date, so a date-time
        // value keeps only its date part.
        feed.setPostDate(article.getDlbVqcActivedate().split(" ")[0])

        feed.setCategoryId(article.getDlbCId())
        feed.setCategoryName(article.getDlbCName())
        if (article.getDlbVData() != null && !TextUtils.isEmpty(article.getDlbVData().getDlbVId())) {
            feed.setVideoId(article.getDlbVData().getDlbVId())
            feed.setVideoTitleEnglish(article.getDlbVData().getDlbVTitleE())
            feed.setVideoTitleHindi(article.getDlbVData().getDlbVTitleH())
            feed.setVideoURLEnglish(article.getDlbVData().getDlbVUrlE())
            feed.setVideoURLHindi(article.getDlbVData().getDlbVUrlH())
        }

        if (article.getDlbCpData() != null && !TextUtils.isEmpty(article.getDlbCpData().getDlbCpId())) {
            feed.setCapsuleId(article.getDlbCpData().getDlbCpId())
            feed.setCapsuleTitleEnglish(article.getDlbCpData().getDlbCpTitleE())
            feed.setCapsuleTitleHindi(article.getDlbCpData().getDlbCpTitleH())
            feed.setCapsuleURLEnglish(article.getDlbCpData().getDlbCpPdfE())
            feed.setCapsuleURLHindi(article.getDlbCpData().getDlbCpPdfH())
            feed.setCapsuleDescEnglish(article.getDlbCpData().getDlbCpDesE())
            feed.setCapsuleDescHindi(article.getDlbCpData().getDlbCpDesH())
        }

        if (article.getDlbTeData() != null && !TextUtils.isEmpty(article.getDlbTeData().getDlbTeId())) {
            feed.setTestId(article.getDlbTeData().getDlbTeId())
            feed.setTestName(article.getDlbTeData().getDlbTeName())
            feed.setTestMarks(article.getDlbTeData().getDlbTeMarks())
            feed.setTestScore(article.getDlbTeData().getDlbTeScore())
            feed.setTestDuration(article.getDlbTeData().getDlbTeDuration())
            feed.setTestTotalQuestions(article.getDlbTeData().getDlbTeNumberofquestion())
            feed.setTestActiveDate(article.getDlbTeData().getDlbTeActiveDate())
            feed.setTestIsAttempted(article.getDlbTeData().getDlbTeAttempted())
        }

        if (article.getDlbTechData() != null && !TextUtils.isEmpty(article.getDlbTechData().getDlbAId())) {
            feed.setTeacherId(article.getDlbTechData().getDlbAId())
            feed.setTeacherName(article.getDlbTechData().getDlbAName())
            feed.setTeacherImage(article.getDlbTechData().getDlbTechImg())
        }
        return feed
    }

    /**
     * Called back through IPlayerUI. It attaches the wrapped ExoPlayer to playerView with this
     * activity as the controls' visibility listener.
     */
    override fun onCreatePlayer() {
        DefaultTrackSelector(this)
        binding.playerView.setPlayer(player.getExoPlayer(), this)

    }

    private fun releasePre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * Only the seek position is saved. The feed and the other extras are read again from the
     * intent on recreation.
     */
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
     * Pairs with onPause: API 24 and later release the player here.
     */
    public override fun onStop() {
        super.onStop()
        releaseAfter23()
    }

    private fun releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    /**
     * A touch-down toggles the overlay and a touch-up is passed on as a click for accessibility.
     * Returning true consumes every event, so the view's own touch handling never runs.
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
     * Controls reappear when playback ends. The buffering spinner is switched on the UI thread
     * because listener calls may arrive from elsewhere.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            showControls()
        }
        updateButtonVisibilities()
        val isBuffering = (playbackState == Player.STATE_BUFFERING)
        runOnUiThread { binding.progressBar.visibility = if (isBuffering) View.VISIBLE else View.GONE }
    }

    /**
     * Shows the error text when there is one, lets the player wrapper handle the error, and then
     * brings the controls back. The resume point is cleared so the next start does not seek to a
     * failed position.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error?.message != null) {
            showToast(error.message!!)
        }
        player.onError()
        updateButtonVisibilities()
        showControls()
        clearResumePosition()
    }


    override fun updateButtonVisibilities() {
        player.hasPlayer()
    }

    /**
     * Uses the application context so the toast does not hold this activity.
     */
    fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing without a live player. The resume point is captured before release because the
     * ExoPlayer instance is gone afterwards, and release errors are only printed.
     */
    private fun releasePlayer() {
        if (player.hasPlayer()) {
            try {
                updateResumePosition()
                player.realReleasePlayer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A non-seekable window stores TIME_UNSET instead of a position. A negative position is
     * clamped to 0.
     */
    private fun updateResumePosition() {
        resumeWindow = player.getExoPlayer().currentWindowIndex
        resumePosition = if (player.getExoPlayer().isCurrentWindowSeekable) Math.max(
                0L,
                player.getExoPlayer().currentPosition
        ) else C.TIME_UNSET
    }

    private fun clearResumePosition() {
        resumeWindow = C.INDEX_UNSET
        resumePosition = C.TIME_UNSET
    }

    /**
     * Hides the controls root and toolbar whatever visibility value is reported.
     */
    override fun onVisibilityChange(visibility: Int) {
        runOnUiThread(object : Runnable {
            override fun run() {
                binding.controlsRoot.visibility = View.GONE
                binding.toolbar1.setVisibility(View.GONE)
            }
        })
    }

    /**
     * When hiding, the toolbar slides up by its own height while the root slides down by its
     * height, both over 400 ms. The hidden flag is set only at the end, so a second tap during the
     * slide starts the hide again.
     */
    private fun toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls()
        } else {
            binding.toolbar1.animate()
                    .translationY(-binding.toolbar1.getHeight().toFloat()).setDuration(
                            400
                    ).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            mElementsHidden = true
                        }
                    }).start()
            binding.root.animate().translationY(
                    binding.root.getHeight()
                            .toFloat()
            ).setDuration(400).start()
        }
    }

    /**
     * Reverses both slides to offset 0 and makes the controls visible. The flag clears when the
     * toolbar animation ends.
     */
    private fun showControls() {
        binding.controlsRoot.visibility = View.VISIBLE
        binding.toolbar1.animate()
                .translationY(0f).setDuration(
                        400
                ).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mElementsHidden = false
                    }
                }).start()
        binding.root.animate().translationY(0f).setDuration(400).start()
    }


    /**
     * The window is fullscreen in both orientations, so only the layout sizes depend on the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources
                        .configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            // code for landscape mode
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // code for portrait mode
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }


        // In landscape the root's height becomes its current width and the bottom bar is hidden.
        // In portrait the height is restored from cachedHeight.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val newHeight = binding.root.getWidth()
            val params = binding.root.getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = newHeight
            binding.root.setLayoutParams(params)
            binding.bottomLayout.setVisibility(View.GONE)
        } else {
            val params = binding.root.getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = cachedHeight
            binding.root.setLayoutParams(params)
            binding.bottomLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Sizes are computed in posted runnables so the views have been measured and report real
     * widths. The height is width × 405 / 720; for example, width 1080 gives 607.
     */
    private fun setVideoAreaSize() {

        binding.root.post(object : Runnable {
            override fun run() {
                if (binding != null) {
                    val videoWidth: Int = binding.root.getWidth()
                    // 720x405 aspect ratio
                    val videoHeight = (videoWidth * 405f / 720f).toInt()
                    cachedHeight = videoHeight // save this for when videos goes fullscreen
                    val videoParams = binding.root.getLayoutParams()
                    videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    videoParams.height = videoHeight

                    binding.root.setLayoutParams(videoParams)

                    binding.playerView.requestFocus()
                }
            }
        })

        // The WebView gets the same ratio from its own width. This runnable also writes
        // cachedHeight, so whichever of the two posts runs last sets the stored value.
        this.binding.myWebViewNew.post(object : Runnable {
            override fun run() {
                val videoWidth: Int = binding.myWebViewNew.getWidth()
                // 720x405 aspect ratio
                val videoHeight = (videoWidth * 405f / 720f).toInt()
                cachedHeight = videoHeight // save this for when videos goes fullscreen
                val videoParams = binding.myWebViewNew.getLayoutParams()
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                videoParams.height = videoHeight

                binding.myWebViewNew.setLayoutParams(videoParams)

                binding.myWebViewNew.requestFocus()

            }
        })

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
            newConfig: Configuration
    ) {
        // Leaving picture-in-picture sets mBackstackLost. Entering it changes nothing.
        if (!isInPictureInPictureMode) {
            mBackstackLost = true
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Permission results count as granted only when every entry is granted. An empty result array
     * also passes, because the loop never runs.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isAllPermitted: Boolean = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isAllPermitted = false
                break
            }
        }
        if (isAllPermitted) {
            // Only request code 1000, the download path, resumes work here. Any refusal shows the
            // grant-all-permissions toast whatever the code.
            if (requestCode == 1000) {
                if (!TextUtils.isEmpty(extractUrl)) {
                    downloadFromUrl(extractUrl, mFeed!!.getTopicDesc(), mFeed!!.getTopicName())
                }
            }
        } else {
            toast(this, getResources().getString(R.string.grant_all_permission))
        }
    }

    /**
     * Queues the video with the system DownloadManager over Wi-Fi or mobile data. The second
     * setTitle replaces the first, so the notification shows "Downloading <name>.mp4" and stays
     * visible after completion.
     */
    fun downloadFromUrl(videoUrl: String, topicDesc: String, topicName: String) {
        System.out.println(videoUrl)
        val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(videoUrl)
        val request =
                DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(topicDesc)
        request.setTitle("Downloading " + topicName + ".mp4")
        request.setDescription("Downloading " + topicName + ".mp4")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file goes into a subfolder of the public Downloads directory. The characters \ > < "
        // | * ? % : # / are removed from the topic name, so "Maths: Part 1/2" becomes "Maths Part
        // 12.mp4".
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/Class24 video//" + topicName.replace("[\\\\><\"|*?%:#/]".toRegex(), "") + ".mp4"
        )
        request.setVisibleInDownloadsUi(true)
        downloadManager.enqueue(request)
        showSnackBarDetail(topicDesc + " (" + topicName + ")" + " video downloading start in background...", null, null)
    }

    /**
     * classes must be filled before the first hide pass, and settings must be applied before the
     * load. The embed URL asks for autoplay and disables keyboard controls for the video id taken
     * from Url.
     */
    fun initializeWebView(webView: WebView) {
        initialList()
        hideSomeSectionOfBlog(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView.settings.loadWithOverviewMode = true

        webView.webChromeClient = MyChrome()
        // A desktop browser user-agent is sent, so the embed page is served as it would be to a
        // desktop browser.
        webView.settings.setUserAgentString("Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0")


        webView.settings.displayZoomControls = true
        webView.settings.allowContentAccess = false
        webView.webViewClient = HomeDetailsWebView(this)
        // Long presses are consumed so no text selection or context menu appears.
        webView.setOnLongClickListener(View.OnLongClickListener { true })
        val embedHtml =
                "https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) + "?autoplay=1&disablekb=1"
        webView.loadUrl(embedHtml)

        // prohibitionDialog builds a new non-cancelable "Please Wait..." dialog on every call and
        // stores it in alertDialog.
        if (!::alertDialog.isInitialized || !alertDialog.isShowing()) {
            prohibitionDialog().show()
        }
    }

    /**
     * Runs the hide and remove scripts for every listed class and hides the player's context menu.
     * A second later it makes the settings button and the fullscreen button visible again. Each
     * script is a javascript: URL run in the page currently loaded, and Kotlin-side exceptions are
     * swallowed.
     */
    fun hideSomeSectionOfBlog(view: WebView?) {
        if (view == null)
            return
        try {
            for (c in classes) {
                hideElementByClassName(view, c)
                removeElementByClassName(view, c)
            }

            hideContextMenu(view)

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Despite the variable names, this first script targets the settings button and
                // the next one targets the fullscreen button.
                val contextFullScreenIcon =
                        "javascript:(function() { " +
                                "document.getElementsByClassName('ytp-button ytp-settings-button')[0]" +
                                ".style.display='inline'; " +
                                "})()"
                view.loadUrl(contextFullScreenIcon)
                val settingIcon =
                        "javascript:(function() { " +
                                "document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0]" +
                                ".style.display='inline'; " +
                                "})()"
                view.loadUrl(settingIcon)

            }, 1000)

        } catch (ex: java.lang.Exception) {
            // Pass
        }
    }

    /**
     * ArraySet ignores duplicate adds, so repeated initView runs do not grow the list. A value
     * with spaces matches only elements that carry all of those classes.
     */
    private fun initialList() {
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

    /**
     * Hides only the first matching element. When nothing matches, the script fails inside the
     * page and the activity never sees the error.
     */
    private fun hideElementByClassName(view: WebView, name: String) {
        val hideElem = "javascript:(function() { " +
                "var elements = document" +
                ".getElementsByClassName('" + name + "')" +
                "[0].style.display='none'; " +
                "})()"
        view.loadUrl(hideElem)
    }

    /**
     * getElementsByClassName returns a live collection, so removing elements[0] shrinks it, and
     * the loop ends once all matches are gone.
     */
    private fun removeElementByClassName(view: WebView, name: String) {
        val removeElem = "javascript:(function() { " +
                " var elements = document.getElementsByClassName('" + name + "');" +
                " while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]); " +
                " })()"
        view.loadUrl(removeElem)
    }

    /**
     * Appends a style rule to the page head that makes the .ytp-contextmenu width zero. The
     * styleSheet branch serves engines that expose cssText instead of text nodes.
     */
    private fun hideContextMenu(view: WebView) {
        val removeElem = "javascript:(function() { var css = document.createElement('style');" +
                "  css.type = 'text/css'; var styles = '.ytp-contextmenu { width: 0px !important}';" +
                "if (css.styleSheet) css.styleSheet.cssText = styles; else css.appendChild(document.createTextNode(styles));" +
                "document.getElementsByTagName('head')[0].appendChild(css);" +
                " })()"
        view.loadUrl(removeElem)
    }

    fun prohibitionDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Please Wait...").setCancelable(false)
        alertDialog = builder.create()
        return alertDialog
    }


    /**
     * Handles the embed's HTML5 fullscreen by placing the page's custom view over the whole window
     * and restoring the window state when it closes.
     */
    inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private var originalOrientation = 0
        private val playerActivity: MyChrome = this

        override fun onProgressChanged(view: WebView, newProgress: Int) {

            if (newProgress == 100) {
                if (binding != null) {
                }
            } else {
                if (binding != null) {
                }
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }

        /**
         * A second show request while a view is already attached closes it instead. The system UI
         * flags and the orientation are saved first so onHideCustomView can restore them.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            mCustomView!!.isLongClickable = true
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            mCustomViewCallback = callback
            val frameLayout = view as FrameLayout
            val childCount = frameLayout.childCount
            for (i in 0 until childCount) {
                val child = frameLayout.getChildAt(i)
                if (child != null) {
                    child.isLongClickable = true
                    // Every direct child of the fullscreen container gets a long-click listener
                    // that just returns true, consuming the press.
                    child.setOnLongClickListener { v -> ShowCustomView(v) }
                }
            }
            (window.decorView as FrameLayout).addView(
                    mCustomView,
                    FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    )
            )
            // Immersive fullscreen hides the status and navigation bars and forces landscape. The
            // hide pass runs again because fullscreen can bring back player elements.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            hideSomeSectionOfBlog(binding.myWebViewNew)


        }

        /**
         * Undoes onShowCustomView in reverse order, then tells the WebView through the saved
         * callback that the custom view is gone. The hide pass runs again afterwards.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = originalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null

            hideSomeSectionOfBlog(binding.myWebViewNew)
        }

        /**
         * Returns the transparent drawable as poster only while a custom view is attached. Null
         * leaves the WebView's default poster.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else {
                BitmapFactory.decodeResource(
                        applicationContext.resources, R.drawable.transwparent
                )
            }
        }

        fun ShowCustomView(v: View): Boolean {
            return true
        }

        /**
         * Returning true marks every page console message as handled, so none reach the system
         * log.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = consoleMessage.message()
            val sourceID = consoleMessage.sourceId()
            val lineNumber = consoleMessage.lineNumber()

            return true
        }
    }


    fun onExtractSuccess(
            url: String?,
            info: StreamInfo?
    ) {
    }

    /**
     * Stops any load and loads an empty URL before destroy(), which must come last because the
     * WebView is unusable afterwards.
     */
    private fun webPlayerreleasePlayer() {
        binding.myWebViewNew.stopLoading()
        val emptyPageHtml = ""
        binding.myWebViewNew.loadUrl(emptyPageHtml)
        binding.myWebViewNew.destroy()
    }

    /**
     * Posts the runnable built by scheduleHideContentHomeDetail to run 3 seconds later on the main
     * looper.
     */
    fun scheduleHideContent(webView: WebView) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
                scheduleHideContentHomeDetail(
                        this, webView
                ), 3 * 1000
        )
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun getContext(): Context {
        return this
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Returns true, meaning consumed, for every key except back, escape and menu, which keep their
     * normal handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE
                && keyCode != KeyEvent.KEYCODE_MENU)
    }

    override fun onRenderedFirstFrame() {
    }

    /**
     * An inner class, so it can reach the activity's resources for the final label. The button is
     * made visible as soon as the timer is constructed.
     */
    inner class MyCountDown(
            millisInFuture: Long, countDownInterval: Long,
            var tvStart: TextView
    ) :
            CountDownTimer(millisInFuture, countDownInterval) {

        init {
            tvStart.visibility = View.VISIBLE
        }

        /**
         * Splits the remaining time into hours, leftover minutes and leftover seconds. For
         * 3,725,000 ms that is 1 h, 62−60 = 2 min and 3725−3720 = 5 s, shown as 01:02:05. Under an
         * hour it shows MM:SS, and under a minute only SS; the three conditions never overlap.
         */
        override fun onTick(millisUntilFinished: Long) {
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            val mins =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    )
            val secs =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
            if (hours != 0L) {
                tvStart.text = Html.fromHtml(
                        "<b>" + String.format(
                                "%02d",
                                hours
                        ) + "</b>" + ":" + "<b>" + String.format(
                                "%02d",
                                mins
                        ) + "</b>" + ":" + "<b>" + String.format("%02d", secs) + "</b>"
                )
            }
            if (hours == 0L && mins != 0L) {
                tvStart.text = Html.fromHtml(
                        "<b>" + String.format(
                                "%02d",
                                mins
                        ) + "</b>" + ":" + "<b>" + String.format(
                                "%02d",
                                secs
                        ) + "</b>"
                )
            }
            if (hours == 0L && mins == 0L) {
                tvStart.text =
                        Html.fromHtml("<b>" + String.format("%02d", secs) + "</b>")
            }
        }

        /**
         * When the countdown ends the button shows the start label, but onClick still checks the
         * feed's own timing before allowing the quiz.
         */
        override fun onFinish() {
            tvStart.text = resources.getString(R.string.start)
        }
    }
}
