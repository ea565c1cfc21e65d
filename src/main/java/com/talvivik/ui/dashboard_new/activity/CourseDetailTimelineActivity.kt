/*
 * Shows a course detail screen and launches the lessons, tests, notes and videos that belong to
 * it. onCreate reads the intent extras, falling back to stored ids. It decodes the stored batch
 * item into otsItem and uses that item's flags to set the enroll button, the visible tabs and
 * which presenter fetches run. The presenters call back through the implemented view interfaces.
 * When a videoId extra is present and the course is active, the subject-list callback fetches the
 * daily videos. onSuccess then picks the matching video and sendPlayerActivity routes it to a live
 * room, a player, a media player or a PDF viewer. Tapping a YouTube thumbnail replaces it with an
 * embedded WebView player: JavaScript is injected to hide parts of the YouTube page, and MyChrome
 * handles fullscreen. otsItem must be assigned before setUpTabs or any listener runs, and classes
 * must be filled before any hiding script is built.
 */
package com.talvivik.ui.dashboard_new.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvivik.R
import com.talvivik.api.response.CouponList
import com.talvivik.binding.DataBindingAdapter
import com.talvivik.databinding.ActivityBatchDetailsBinding
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.ui.activities.BaseActivity
import com.talvivik.ui.activities.MediaPlayActivity
import com.talvivik.ui.activities.PDFActivity
import com.talvivik.ui.activities.PlayerActivity
import com.talvivik.ui.activities.StudyMaterialActivity
import com.talvivik.ui.activities.WebViewActivity
import com.talvivik.ui.app.Utils.Helper
import com.talvivik.ui.fragments.AboutFragment
import com.talvivik.ui.fragments.PlusVideoDetailFragment
import com.talvivik.ui.model.CommunityItem
import com.talvivik.ui.model.DailyVideo
import com.talvivik.ui.model.OtsItem
import com.talvivik.ui.model.SubjectCategory
import com.talvivik.ui.presenter.CourseDetailsPresenter
import com.talvivik.ui.presenter.PrimePresenter
import com.talvivik.ui.presenter.VideoListingPrasenter
import com.talvivik.ui.view.IPrimeView
import com.talvivik.ui.view.SubjectCatView
import com.talvivik.ui.view.VideoListingView
import com.talvivik.ui.webplayer.initializeWebViewCourse
import com.talvivik.ui.webplayer.scheduleHideContentCourse
import com.talvivik.utils.Constants
import com.talvivik.utils.FirebaseEvents
import com.talvivik.utils.NetworkAlertUtility
import com.talvivik.utils.SystemUtility

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import live.hms.roomkit.ui.HMSPrebuiltOptions
import live.hms.roomkit.ui.HMSRoomKit

/**
 * Presenters registered with setView(this) report back through the four view interfaces, so their
 * callbacks run on this instance and read its fields.
 */
class CourseDetailTimelineActivity : BaseActivity(), SubjectCatView,
    IPrimeView, View.OnClickListener, VideoListingView {

    /**
     * All three presenters are created in onCreate before any request is made, so their callbacks
     * can rely on them being set.
     */
    lateinit var presenter: CourseDetailsPresenter
    lateinit var primePresenter: PrimePresenter
    lateinit var videoListingPrasenter: VideoListingPrasenter

    /**
     * title and thumbnail come from required intent extras; they feed the header, the analytics
     * events and the share link text.
     */
    var title = ""
    var thumbnail = ""
    /**
     * grpId and pkgId fall back to stored values when the extra is missing or empty, so a screen
     * opened without extras still loads a package.
     */
    var grpId: String? = ""
    var pkgId: String? = ""
    /**
     * videoId and catId are optional. When videoId is set, the screen opens that video on its own
     * once the subject list arrives, and catId selects both the category and the teacher details.
     */
    var videoId: String? = ""
    var catId: String? = ""
    /**
     * Set from the daily video result and passed to getVideoPlayCountTime, which gates whether a
     * video can be opened yet.
     */
    var currentDate: String = ""
    /**
     * The teacher and subject fields stay empty unless onSubjectCatSuccess finds a category whose
     * id matches catId; they are passed on to the player activities.
     */
    var teacherImg = ""
    var teacherName = ""
    var subjectName = ""


    lateinit var binding: ActivityBatchDetailsBinding

    /**
     * Decoded in onCreate from the stored raw batch item, and read by nearly every method below;
     * every later access assumes onCreate assigned it.
     */
    lateinit var otsItem: OtsItem
    /**
     * Time of the last accepted share tap, used to drop taps that come within one second of it.
     */
    private var lastClickTime: Long = 0

    /**
     * Steps run in order: intent extras, failed-payment cleanup, cache reset, presenters, batch
     * decode, button state, fetches, tabs, then listeners. Each later step reads otsItem, so the
     * batch decode must come before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(resources.getColor(R.color.colorBg))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_details)

        if (intent != null) {
            // The !! makes the title and thumbnail extras mandatory; the activity throws on start
            // if either is missing.
            title = intent.getStringExtra("title")!!
            thumbnail = intent.getStringExtra("thumbnail")!!
            pkgId = intent.getStringExtra("pkgId")
            if (pkgId == null || pkgId.equals("", ignoreCase = true)) pkgId =
                AppPreferenceManager.getDlbPkgId(context)
            grpId = intent.getStringExtra("grpId")
            if (grpId == null || grpId.equals("", ignoreCase = true)) grpId =
                AppPreferenceManager.getdlbGrpId(context)
            videoId = intent.getStringExtra("videoId")
            catId = intent.getStringExtra("catId")
        }

        // A stored failed payment is cleared once the user reaches that same package. For example,
        // a stored item with package id "42" on a page with pkgId "42" is reset to an empty
        // string; any other package leaves it untouched.
        val last_failed_payment: String =
            AppPreferenceManager.getLASTFAILEDPAYMENT(applicationContext)
        if (!last_failed_payment.equals("", ignoreCase = true)) {
            val gson = Gson()
            val type: Type = object : TypeToken<OtsItem>() {}.type
            val failed_payment_package = gson.fromJson<OtsItem>(last_failed_payment, type)
            if (pkgId.equals(failed_payment_package.getDlbPkgId(), ignoreCase = true)) {
                AppPreferenceManager.setLASTFAILEDPAYMENT(applicationContext, "")
            }
        }
        // Clears the subject, test and time caches so listing screens opened from here never show
        // the previous course's data; the presenter callbacks below refill them.
        AppPreferenceManager.setRawSubjectData(this, "")
        AppPreferenceManager.setRawTestCatData(this, "")
        AppPreferenceManager.setCurrentTime(this, "")
        presenter = CourseDetailsPresenter()
        presenter.setView(this)

        primePresenter = PrimePresenter()
        primePresenter.setView(this)

        videoListingPrasenter = VideoListingPrasenter()
        videoListingPrasenter.setView(this)

        // The four tab buttons and share all go through onClick, which dispatches on the view id.
        binding.btnAbout.setOnClickListener(this::onClick)
        binding.btnVideos.setOnClickListener(this::onClick)
        binding.btnTest.setOnClickListener(this::onClick)
        binding.btnNotes.setOnClickListener(this::onClick)
        binding.share.setOnClickListener(this::onClick)


        // The batch item is stored as JSON by an earlier screen; otsItem is assigned only when
        // that string is non-empty.
        val batchItem: String = AppPreferenceManager.getRawBatchItem(this)
        if (!batchItem.equals("")) {
            val gson = Gson()
            val type: Type = object : TypeToken<OtsItem?>() {}.type
            otsItem = gson.fromJson(batchItem, type)
        }

        // An activstatus of 0 shows the enroll bar. With zero left seats the button reads "Enquiry
        // Now"; otherwise it reads "Enroll Now" and an unpaid visit is logged. For an active
        // course with upgrade 1 the text becomes "Upgrade" and the bar's visibility is left as the
        // layout sets it. Any other active course logs a paid visit and hides the bar.
        if (otsItem.getActivstatus() == 0) {
            binding.enrollNow.visibility = View.VISIBLE
            if (otsItem.getLeftSeats().equals("0", ignoreCase = true)) binding.btnEnroll.text =
                "Enquiry Now"
            else {
                FirebaseEvents.visitUnpaidCourse(
                    title,
                    AppPreferenceManager.getUserId(context),
                    pkgId.orEmpty()
                )
                binding.btnEnroll.text = "Enroll Now"
            }
        } else {
            if (otsItem.getUpgrade() != null && otsItem.getUpgrade() == 1 && otsItem.getActivstatus() == 1) binding.btnEnroll.text =
                "Upgrade" else {
                FirebaseEvents.visitpaidCourse(
                    title,
                    AppPreferenceManager.getUserId(context),
                    pkgId.orEmpty()
                )
                binding.enrollNow.visibility = View.GONE
            }
        }
        // The play icon shows only when the stored URL is non-null, non-empty and a YouTube URL;
        // each of the three else branches hides it.
        if (otsItem.getDlbXmUrl() != null) if (!otsItem.getDlbXmUrl()
                .equals("", ignoreCase = true)
        ) if (SystemUtility.isYoutubeUrl(otsItem.getDlbXmUrl())) binding.imgPlay.visibility =
            View.VISIBLE else binding.imgPlay.visibility =
            View.GONE else binding.imgPlay.visibility = View.GONE else binding.imgPlay.visibility =
            View.GONE

        if (!title.equals("")) binding.subjectName.text = title else binding.subjectName.text = "N/A"

        if (!thumbnail.equals("")) DataBindingAdapter.setSrcUrl(
            binding.imgThumbnail,
            thumbnail
        ) else binding.imgThumbnail.setImageResource(R.drawable.course_img)

        // Only sections the package enables are fetched: a nonzero upgradeVideo requests subjects,
        // and a nonzero upgradeTest requests the test list. noNetwork swaps the content for the
        // retry layout when offline.
        if (NetworkAlertUtility.isConnectingToInternet(context)) {
            if (otsItem.getUpgradeVideo() != 0) presenter.getSubjectList(context, grpId, pkgId)
            if (otsItem.getUpgradeTest() != 0) presenter.getPlusOtsList(
                true,
                context,
                grpId,
                otsItem.getDlbXmId(),
                "1",
                pkgId,
                "android"
            )
            noNetwork(false)
        } else noNetwork(true)

        // Runs after otsItem is set, because tab visibility is taken from its upgrade flags.
        setUpTabs()

        // The action depends on the button text set above. "Enroll Now" and "Upgrade" start the
        // purchase flow; any other text, in practice "Enquiry Now", offers a callback only when
        // callBackType is 1.
        binding.btnEnroll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (binding.btnEnroll.text.toString()
                        .equals("Enroll Now", ignoreCase = true) || binding.btnEnroll.text.toString()
                        .equals("Upgrade", ignoreCase = true)
                ) {
                    Helper.buyPackages(false, otsItem, this@CourseDetailTimelineActivity)
                } else {
                    if (!TextUtils.isEmpty("" + otsItem.getCallBackType()) && otsItem.getCallBackType() == 1) {
                        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(
                            context, R.style.MyDialogTheme
                        )
                        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Call Request</font>"))
                        builder.setCancelable(true)
                        builder.setMessage("Request for the free call to get the complete detail of course and best offers")

                        // Booking adds the package to the cart with zero quantities.
                        // addCartSuccess then posts a shipping address, and onAddAddressSuccess
                        // shows the confirmation, so the three steps run as one chain.
                        builder.setPositiveButton("Book a Free Call") { dialog, which ->
                            dialog.dismiss()
                            if (NetworkAlertUtility.isConnectingToInternet(context)) {
                                val mainCatId = AppPreferenceManager.getMainCatId(context)
                                primePresenter.addItemCart(
                                    context, Constants.ACCESS_TOKEN,
                                    AppPreferenceManager.getUserId(context), "" + otsItem.getDlbPkgId(),
                                    "0", "0", "0", "0", mainCatId
                                )
                                noNetwork(false)
                            } else noNetwork(true)
                        }
                        val alert: android.app.AlertDialog = builder.create()
                        // Buttons exist only once the dialog is shown, so the positive button is
                        // styled in the show listener and not before.
                        alert.setOnShowListener { arg0 ->
                            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE)
                            alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setBackgroundResource(R.drawable.shape_card)
                        }
                        alert.show()
                    } else Toast.makeText(this@CourseDetailTimelineActivity.context, "Callback not available", Toast.LENGTH_SHORT).show()
                }
            }
        })

        binding.navIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        binding.liveTest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the study material screen with no extras.
                val intent = Intent(this@CourseDetailTimelineActivity, StudyMaterialActivity::class.java)
                startActivity(intent)
            }
        })


        // A YouTube URL is copied into Url and played inline. Any other non-empty URL opens
        // WebViewActivity with the package title. A null or empty URL does nothing.
        binding.imgThumbnail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (otsItem.getDlbXmUrl() != null) {
                    if (!otsItem.getDlbXmUrl().equals("", ignoreCase = true)) {
                        if (SystemUtility.isYoutubeUrl(otsItem.getDlbXmUrl())) {
                            Url = otsItem.getDlbXmUrl()
                            initYoutubeView()
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra(
                                "URL",
                                otsItem.getDlbXmUrl()
                            )
                            intent.putExtra("TITLE", otsItem.getDlbPkgTitle())
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        // Retry repeats the same gated fetches as onCreate and restores the content only when a
        // connection is found.
        binding.network.btnRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (NetworkAlertUtility.isConnectingToInternet(context)) {
                    if (otsItem.getUpgradeVideo() != 0) presenter.getSubjectList(
                        context,
                        grpId,
                        pkgId
                    )
                    if (otsItem.getUpgradeTest() != 0) presenter.getPlusOtsList(
                        true,
                        context,
                        grpId,
                        otsItem.getDlbXmId(),
                        "1",
                        pkgId,
                        "android"
                    )
                    noNetwork(false)
                } else noNetwork(true)
            }
        })
    }

    /**
     * Requests the daily videos of catId; the result reaches onSuccess, which looks up videoId in
     * it.
     */
    private fun gotoPlayer() {
        if (NetworkAlertUtility.isConnectingToInternet(context)) {
            noNetwork(false)
            videoListingPrasenter.getDailyVideo(true, context, grpId, pkgId, catId)
        } else {
            noNetwork(true)
            Toast.makeText(context, resources.getString(R.string.no_internet_conection), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With more than one back-stack entry a fragment is popped; otherwise the activity closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager != null
            && supportFragmentManager.backStackEntryCount > 1
        ) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Always loads AboutFragment first. Each tab button is shown only when its matching field is
     * set: classSchedule for About, upgradeVideo for Videos, upgradeTest for Tests, and either
     * upgradeNotes or upgradePenddrive for Notes.
     */
    private fun setUpTabs() {
        addFragment(R.id.fragment_container, AboutFragment())

        if (otsItem.classSchedule != null) binding.btnAbout.visibility =
            View.VISIBLE else binding.btnAbout.visibility = View.GONE

        if (otsItem.getUpgradeVideo() != 0) binding.btnVideos.visibility =
            View.VISIBLE else binding.btnVideos.visibility = View.GONE

        if (otsItem.getUpgradeTest() != 0) binding.btnTest.visibility =
            View.VISIBLE else binding.btnTest.visibility = View.GONE

        if (otsItem.getUpgradeNotes() != 0 || otsItem.getUpgradePenddrive() != 0) binding.btnNotes.visibility =
            View.VISIBLE else binding.btnNotes.visibility = View.GONE

    }

    /**
     * The activity is its own context for the presenters and for every helper call in this class.
     */
    override fun getContext(): Context {
        return this
    }

    override fun onGetCouponList(couponList: List<CouponList>) {
    }

    /**
     * Caches the raw JSON and blanks each subject's stored entry. When a videoId was given and the
     * course is active, it looks up the category equal to catId for the teacher details and then
     * fetches the videos. The fetch happens even when no category matches, leaving the teacher
     * fields empty.
     */
    override fun onSubjectCatSuccess(json: String?) {
        AppPreferenceManager.setRawSubjectData(context, json)
        clearVideoList(json)
        if (videoId != null && !videoId.equals("", ignoreCase = true)) {
            if (otsItem != null && otsItem.getActivstatus() == 1) {
                if (json != null && !json.equals("")) {
                    val gson = Gson()
                    val type: Type = object : TypeToken<List<SubjectCategory?>?>() {}.type
                    val subjectCats = gson.fromJson<List<SubjectCategory>>(json, type)
                    for (i in subjectCats.indices) {
                        if (subjectCats[i].id.equals(catId, ignoreCase = true)) {
                            teacherImg = subjectCats[i].img
                            teacherName = subjectCats[i].teacherName
                            subjectName = subjectCats[i].name
                            break
                        }
                    }
                }
                gotoPlayer()
            }
        }
    }

    /**
     * The test list is stored as JSON together with the server time, for the test listing screen
     * to read.
     */
    override fun onTestCatSuccess(currList: List<OtsItem>, current_time: String, type: String) {

        AppPreferenceManager.setRawTestCatData(context, Gson().toJson(currList))
        AppPreferenceManager.setCurrentTime(context, current_time)
    }

    /**
     * Holds the most recent dialog built by prohibitionDialog; it is the handle to the
     * non-cancelable wait dialog.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Class names to strip from the YouTube page; filled by initialList before
     * hideSomeSectionOfBlog reads it.
     */
    private lateinit var classes: ArraySet<String?>

    /**
     * Swaps the thumbnail and play icon for the WebView before loading, so only the player is
     * visible.
     */
    fun initYoutubeView() {
        binding.imgThumbnail.visibility = View.GONE
        binding.imgPlay.visibility = View.GONE
        binding.myWebViewNew.visibility = View.VISIBLE
        initializePlayerView()
    }

    /**
     * A new set is created on each call before initializeWebView fills it, so entries never pile
     * up across openings.
     */
    private fun initializePlayerView() {
        classes = ArraySet<String?>()
        initializeWebView(binding.myWebViewNew)
        binding.myWebViewNew.isLongClickable = false
        binding.myWebViewNew.isClickable = false
        binding.myWebViewNew.setOnLongClickListener(null)
    }

    /**
     * initialList must run before hideSomeSectionOfBlog, since the hiding loop iterates classes.
     * JavaScript must be enabled for both the embed and the injected scripts to work.
     */
    fun initializeWebView(webview: WebView) {
        initialList()
        hideSomeSectionOfBlog(webview)
        webview.settings.javaScriptEnabled = true
        webview.settings.useWideViewPort = true
        webview.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL // or NARROW_COLUMNS or SINGLE_COLUM
        webview.settings.loadWithOverviewMode = true
        webview.webChromeClient = MyChrome()
        webview.settings.userAgentString =
            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        webview.settings.displayZoomControls = true
        webview.settings.allowContentAccess = false
        webview.setWebViewClient(initializeWebViewCourse(this))
        webview.setOnLongClickListener(View.OnLongClickListener { true })
        val url = "https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) + "?autoplay=1&disablekb=1"
            webview.loadUrl(url)

        // Each prohibitionDialog call builds a fresh dialog, so the check and the show act on
        // separate instances. alertDialog ends up holding the shown one, which cannot be cancelled
        // by the user.
        if (!prohibitionDialog().isShowing()) prohibitionDialog().show()
    }

    /**
     * Creates a new non-cancelable "Please Wait..." dialog on every call and stores it in
     * alertDialog before returning it.
     */
    fun prohibitionDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Please Wait...").setCancelable(false)
        alertDialog = builder.create()
        return alertDialog!!
    }

    /**
     * For each class name, the first match is hidden and then every match is removed. Next the
     * context menu is collapsed, and after 1000 ms the settings and fullscreen buttons are set
     * back to inline. Any exception is swallowed, including reading classes before it was ever
     * created, as happens in onResume when no player was opened.
     */
    fun hideSomeSectionOfBlog(mWebView: WebView?) {
        if (mWebView != null) {
            try {
                for (className in classes) {
                    hideElementByClassName(mWebView, className!!)
                    removeElementByClassName(mWebView, className)
                }
                hideContextMenu(mWebView)
                Handler(Looper.getMainLooper()).postDelayed({
                    mWebView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                    mWebView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                }, 1000)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * ArraySet keeps each name once, so calling this twice on the same set adds no duplicates.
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
     * Only the first element of the class is touched. When none exists the script fails inside the
     * page, not in Kotlin.
     */
    private fun hideElementByClassName(mWebView: WebView, className: String) {
        mWebView.loadUrl(
            "javascript:(function() { " + "var elements = document.getElementsByClassName('" + className + "')[0].style.display='none'; })()"
        )
    }

    /**
     * The loop always removes index 0 because getElementsByClassName returns a live list that
     * shrinks with each removal; it ends when the list is empty.
     */
    private fun removeElementByClassName(mWebView: WebView, className: String) {
        mWebView.loadUrl(
            "javascript:(function() { " + " var elements = document.getElementsByClassName('" + className + "'); while(elements.length > 0)" + "elements[0].parentNode.removeChild(elements[0]); " + " })()"
        )
    }

    /**
     * Injects a stylesheet into the page head that gives YouTube's context menu zero width, so it
     * cannot be seen even when opened.
     */
    private fun hideContextMenu(mWebView: WebView) {
        mWebView.loadUrl("javascript:(function() { var css = document.createElement('style'); " + " css.type = 'text/css'; var styles = '.ytp-contextmenu { width: 0px !important}';" + "if (css.styleSheet) css.styleSheet.cssText = styles; " + "else css.appendChild(document.createTextNode(styles));" + "document.getElementsByTagName('head')[0].appendChild(css); })()")
    }


    /**
     * Second step of the call-request chain: after the cart add succeeds, the shipping address
     * call is made with an empty address and the package price.
     */
    override fun addCartSuccess(response: String?, type: String?) {
        primePresenter.addShippingAddress(
            this,
            Constants.ACCESS_TOKEN,
            AppPreferenceManager.getUserId(this),
            "",
            otsItem.getDlbPkgPrice()
        )
    }

    /**
     * Final step of the call-request chain: tells the user they will be contacted on their stored
     * phone number.
     */
    override fun onAddAddressSuccess(response: String?) {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Need our Help </font>"))
        builder.setCancelable(true)
        builder.setMessage("Our expert will connect with you soon by best offers on " + AppPreferenceManager.getUserPhone(this))
        builder.setPositiveButton(resources.getString(R.string.ok_btn)) { dialog, which -> dialog.dismiss() }
        val alert: android.app.AlertDialog = builder.create()

        alert.setOnShowListener { arg0 ->
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE)
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundResource(R.drawable.shape_card)
        }
        alert.show()
    }

    /**
     * Videos, tests and notes each open CommonListingActivity, and FRAG_TYPE selects the list it
     * shows; About replaces the fragment in place.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_about -> addFragment(R.id.fragment_container, AboutFragment.newInstance())
            R.id.btn_videos -> {
                val intent = Intent(context, CommonListingActivity::class.java)
                intent.putExtra("FRAG_TYPE", "VIDEO_LISTS")
                intent.putExtra("type", "video")
                intent.putExtra("index", 0)
                startActivity(intent)
            }
            R.id.btn_test -> {
                val intent1 = Intent(context, CommonListingActivity::class.java)
                intent1.putExtra("FRAG_TYPE", "Tests_List")
                intent1.putExtra("index", 0)
                startActivity(intent1)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.btn_notes -> {
                val intent2 = Intent(context, CommonListingActivity::class.java)
                intent2.putExtra("FRAG_TYPE", "NOTES_LISTS")
                intent2.putExtra("name", "Book")
                startActivity(intent2)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            // Debounce on share: taps at 5000 ms and 5600 ms differ by 600, so the second is
            // dropped. lastClickTime moves only on accepted taps.
            R.id.share -> {
                val mLastClickTime = System.currentTimeMillis()
                if (mLastClickTime - lastClickTime > 1000) {
                    createDynamicLink_Advanced()
                    lastClickTime = mLastClickTime
                }
            }
        }
    }

    /**
     * Opens the first video whose id equals videoId, ignoring case. An empty or null list, or no
     * match, leaves the screen as it is.
     */
    override fun onSuccess(result: DailyVideo) {
        if (result.homedata != null && result.homedata.size > 0) {
            currentDate = result.currentdate
            for (i in result.homedata.indices) {
                if (result.homedata[i].id.equals(videoId, ignoreCase = true)) {
                    onVideoClick(i, result.homedata[i], result)
                    break
                }
            }
        }
    }
    /**
     * Runs the hiding runnable 3000 ms later on the main thread, giving the page time to build the
     * elements it targets.
     */
    fun scheduleHideContent(mWebView:WebView) {
        Handler(Looper.getMainLooper()).postDelayed(scheduleHideContentCourse(this,mWebView), 3000)
    }

    /**
     * Re-injects the hiding scripts and resumes the WebView's timers and page, which may have been
     * paused while the screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        hideSomeSectionOfBlog(binding.myWebViewNew)
        binding.myWebViewNew.resumeTimers();
        binding.myWebViewNew.onResume();
    }
    /**
     * The WebView is released after the superclass call, and nothing may touch
     * binding.myWebViewNew once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        webPlayerreleasePlayer()
    }
    /**
     * Stops any load and blanks the page before destroy, so no playback or script continues during
     * teardown.
     */
    private fun webPlayerreleasePlayer() {
        binding.myWebViewNew.stopLoading()
        binding.myWebViewNew.loadUrl("")
        binding.myWebViewNew.destroy()
    }
    /**
     * Exactly one of the two layouts is visible at a time: the content for false, the retry layout
     * for true.
     */
    private fun noNetwork(showNetwork: Boolean) {
        if (showNetwork) {
            binding.coordinatorLayout.visibility = View.GONE
            binding.network.layoutNetwork.visibility = View.VISIBLE
        } else {
            binding.coordinatorLayout.visibility = View.VISIBLE
            binding.network.layoutNetwork.visibility = View.GONE
        }
    }

    /**
     * For each category id, an empty string is stored under that id as a key, clearing data kept
     * per subject. Null, empty or unparsable-to-empty input does nothing.
     */
    private fun clearVideoList(list: String?) {
        if (list != null && !list.equals("")) {
            val gson = Gson()
            val type: Type = object : TypeToken<List<SubjectCategory?>?>() {}.type
            val subjectCats = gson.fromJson<List<SubjectCategory>>(list, type)
            if (subjectCats != null && subjectCats.size > 0) {
                for (i in subjectCats.indices) {
                    val id: String = subjectCats[i].id
                    AppPreferenceManager.getInstance(context).putString(id, "")
                }
            }
        }
    }

    /**
     * The deep link carries the main category id and pkgId as query values, and the preview uses
     * the course title and thumbnail. A completed short link opens a plain-text share chooser with
     * that link; an unsuccessful task shows a toast, and the failure listener also logs the error.
     */
    fun createDynamicLink_Advanced() {
        val invitationsLink =
            "https://www.studyhub.example?" + "maiCatId=" + AppPreferenceManager.getMainCatId(context) + "&" + "pkgId=" + pkgId
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(invitationsLink))
            .setDomainUriPrefix("https://links.studyhub.example").setAndroidParameters(
                DynamicLink.AndroidParameters
                    .Builder(applicationContext.packageName)
                    .setMinimumVersion(128)
                    .build()
            ).setIosParameters(
                DynamicLink.IosParameters
                    .Builder("com.example.ios")
                    .setAppStoreId("123456789")
                    .setMinimumVersion("1.0.1")
                    .build()
            ).setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters
                    .Builder()
                    .setTitle(title)
                    .setDescription("Hi , I'm learning with StudyHub and you can too. Here's a course $title you might like")
                    .setImageUrl(Uri.parse(thumbnail))
                    .build()
            ).buildShortDynamicLink().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) { // Short link created
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi , I'm learning with StudyHub and you can too. Here's a course $title you might like " + task.result.shortLink.toString()
                    )
                    shareIntent.type = "text/plain"
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(context, "Link Not Generated", Toast.LENGTH_SHORT).show()
                }
            }.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    Log.d("TAG", "onFailure: " + e.message)
                }
            })
    }

    /**
     * The first matching case wins. A viewer code with no HLS path opens a live room. A full URL
     * or an HLS path opens PlayerActivity. A post URL opens MediaPlayActivity. A PDF URL asks
     * before opening PDFActivity. Anything else shows the processing toast. For example, a viewer
     * code together with an HLS path skips the live room and goes to PlayerActivity.
     */
    private fun sendPlayerActivity(
        homedata: DailyVideo.Homedatum,
        position: Int,
        communityItem: CommunityItem,
        data: DailyVideo
    ) {
        if (NetworkAlertUtility.isConnectingToInternet(context)) {
            if (homedata.getViewer100msCode() != null && !homedata.getViewer100msCode()
                    .equals("", ignoreCase = true) && (homedata.getAwsHslPath() == null || homedata.getAwsHslPath()
                    .equals("", ignoreCase = true))
            ) {
                // The live room joins with the stored user name and id as the participant details.
                HMSRoomKit.launchPrebuilt(
                    homedata.getViewer100msCode(),
                    this,
                    HMSPrebuiltOptions(
                        AppPreferenceManager.getUserName(context),
                        AppPreferenceManager.getUserId(context),
                        null,
                        false
                    )
                )
            } else if (homedata.getAwsFullUrl() != null && !homedata.getAwsFullUrl()
                    .equals("", ignoreCase = true) || (homedata.getAwsHslPath() != null && !homedata.getAwsHslPath()
                    .equals("", ignoreCase = true))
            ) {
                val intent = Intent(
                    this,
                    PlayerActivity::class.java
                )
                intent.putExtra("teacher_name", teacherName)
                intent.putExtra("name", subjectName)
                intent.putExtra("teacher_img", teacherImg)
                intent.putExtra("videoData", data)
                intent.putExtra("playVideoData", homedata)
                intent.putExtra("videoObjcet", homedata)
                intent.putExtra("currentDate", currentDate)
                // The milliseconds are truncated to whole hours: 5,400,000 ms becomes "1".
                intent.putExtra(
                    "pendingHour",
                    "" + TimeUnit.MILLISECONDS.toHours(homedata.getVideoPlayCountTime(currentDate))
                )
                intent.putExtra("index", position)
                intent.putExtra("catId", catId)
                startActivity(intent)
            } else if (communityItem.getPost_url() != null && !communityItem.getPost_url()
                    .equals("", ignoreCase = true)
            ) {
                val intent = Intent(
                    this,
                    MediaPlayActivity::class.java
                )
                intent.putExtra("object", communityItem)
                intent.putExtra("videoObjcet", homedata)
                intent.putExtra("index", position)
                intent.putExtra("KeyActiveStatus", "1")
                intent.putExtra("live_status", homedata.getClass_is_live())
                intent.putExtra(
                    "fromScreen",
                    PlusVideoDetailFragment::class.java.simpleName
                )
                intent.putExtra(
                    "pendingHour",
                    "" + TimeUnit.MILLISECONDS.toHours(homedata.getVideoPlayCountTime(currentDate))
                )
                intent.putExtra("teacher_name", teacherName)
                intent.putExtra("name", subjectName)
                intent.putExtra("teacher_img", teacherImg)
                intent.putExtra("videoData", data)
                intent.putExtra("playVideoData", homedata)
                intent.putExtra("videoObjcet", homedata)
                intent.putExtra("currentDate", currentDate)
                intent.putExtra("catId", catId)
                startActivity(intent)
            } else if (!TextUtils.isEmpty(communityItem.getPost_pdf_url())) {
                // Connectivity is checked again when the user confirms, since time may have passed
                // since the outer check.
                val download_previous = android.app.AlertDialog.Builder(context)

                download_previous.setTitle("Download PDF")
                download_previous.setMessage("Are you sure , you want to download pdf ?")
                download_previous.setNegativeButton(
                    getString(R.string.no_btn)
                ) { dialog, which -> dialog.dismiss() }

                download_previous.setPositiveButton(getString(R.string.yes_btn)) { dialog, which ->
                    dialog.dismiss()
                    if (NetworkAlertUtility.isConnectingToInternet(this@CourseDetailTimelineActivity)) {
                        val intent_ = Intent(
                            this@CourseDetailTimelineActivity,
                            PDFActivity::class.java
                        )
                        intent_.putExtra(
                            "selectedFileName",
                            if (!TextUtils.isEmpty(communityItem.getPost_pdf_url())) communityItem.getPost_pdf_url() else ""
                        )
                        intent_.putExtra(
                            "fromScreen",
                            PlusVideoDetailFragment::class.java.simpleName
                        )
                        intent_.putExtra(
                            "pdfEncrypted",
                            if (!TextUtils.isEmpty(communityItem.getPdfEncrypted())) communityItem.getPdfEncrypted() else ""
                        )
                        startActivity(intent_)
                    } else toast(
                        this@CourseDetailTimelineActivity,
                        getString(R.string.no_internet_connection)
                    )
                }
                download_previous.create().show()
            } else {
                toast(
                    this,
                    "please wait, your class is in processing..."
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(context)
        }
    }

    /**
     * Copies the video into a CommunityItem for the player screens, and pstType must be numeric
     * for toInt. On an inactive course only pstType "1" videos may play, and every other type
     * starts the purchase flow. Any playable video whose play count time is above 1000 shows its
     * posted date instead of opening.
     */
    fun onVideoClick(position: Int, homedata: DailyVideo.Homedatum, data: DailyVideo) {
        val communityItem = CommunityItem()
        communityItem.setId(homedata.getId())
        communityItem.setTitle(homedata.getTitle())
        communityItem.setPost_pdf_url(homedata.getPostPdfUrl())
        communityItem.setPostedDate(homedata.getPostedDate())
        communityItem.setPost_url(homedata.getPostUrl())
        communityItem.setPst_type(homedata.getPstType().toInt())
        communityItem.setComment_Private(homedata.getComment_is_private())
        communityItem.setPdfEncrypted(homedata.getPdfEncrypted())
        if (otsItem.getActivstatus() == 0) {
            if (homedata.getPstType().equals("1", ignoreCase = true)) {
                if (homedata.getVideoPlayCountTime(currentDate) > 1000) toast(
                    this, "This will be available from : " +
                            SystemUtility.getFormattedDateForSpeedTest(homedata.getPostedDate())
                ) else sendPlayerActivity(homedata, position, communityItem, data)
            } else Helper.buyPackages(true, otsItem, context)
        } else if (homedata.getVideoPlayCountTime(currentDate) > 1000) toast(
            this, "This will be available from : " +
                    SystemUtility.getFormattedDateForSpeedTest(homedata.getPostedDate())
        ) else sendPlayerActivity(homedata, position, communityItem, data)
    }

    /**
     * Moves the YouTube player's fullscreen view onto the window and back, and keeps long presses
     * from reaching it.
     */
    inner class MyChrome : WebChromeClient() {
        /**
         * mCustomView is non-null only while a fullscreen view is attached, and that state is what
         * the poster and show logic test.
         */
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private val playerActivity: MyChrome?
        private var mOriginalSystemUiVisibility = 0
        private var originalOrientation = 0
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }

        /**
         * No poster is supplied while not in fullscreen; during fullscreen the bundled player
         * drawable is decoded each time it is asked for.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(applicationContext.resources, R.drawable.player)
        }

        /**
         * A second request while already in fullscreen exits instead, acting as a toggle. The view
         * is assumed to be a FrameLayout; its children have long presses consumed, and it fills
         * the decor view in immersive landscape.
         */
        override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            view.isLongClickable = true
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            mCustomViewCallback = customViewCallback
            val group: ViewGroup = view as FrameLayout
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (child != null) {
                    child.isLongClickable = true
                    child.setOnLongClickListener { true }
                }
            }
            (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            window.decorView
                .systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(binding.myWebViewNew)
        }

        /**
         * Reverses onShowCustomView, restoring the saved flags and orientation. The callback !!
         * requires that a show happened first.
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

        override fun onReceivedTitle(view: WebView?, title: String) {
        }


        /**
         * Returning true marks every page console message as handled, so none reach the default
         * log.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = consoleMessage.message()
            val sourceID = consoleMessage.sourceId()
            val lineNumber = consoleMessage.lineNumber()
            return true
        }

        /**
         * playerActivity is set to this instance and is not read anywhere in this class.
         */
        init {
            playerActivity = this
        }
    }

    /**
     * The default video address, replaced by the thumbnail's URL before initYoutubeView builds the
     * embed.
     */
    private var Url =
        "https://www.youtube.com/watch?v=hmKElsxmKa4&ab_channel=StudyHub"
}
