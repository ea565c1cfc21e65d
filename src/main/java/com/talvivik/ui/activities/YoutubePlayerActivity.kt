/*
 * Plays one YouTube video in an embedded WebView and trims the player page around it. onCreate
 * reads the url extra, builds an embed URL from the video id and loads it. hideSomeSectionOfBlog
 * injects JavaScript that hides and removes the player elements named in classes and collapses the
 * context menu, then a second later makes the settings and fullscreen buttons visible. That
 * trimming runs again on each resume and whenever MyChrome enters or leaves full screen, where the
 * video view covers the window in landscape. onDestroy cancels pending scripts and destroys the
 * WebView before dropping the binding.
 */
package com.talvivik.ui.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import com.talvivik.R
import com.talvivik.databinding.ActivityYoutubePlayerBinding
import com.talvivik.ui.webplayer.scheduleHideContentYoutubePlayer
import com.talvivik.ui.webplayer.YoutubePlayerWebView
import com.talvivik.utils.SystemUtility

class YoutubePlayerActivity : BaseActivity() {
    /**
     * Set to null in onDestroy; the block posted by setVideoAreaSize checks for null so that it
     * does nothing after destruction.
     */
    var binding: ActivityYoutubePlayerBinding?=null


    /**
     * Set from the url extra; SystemUtility.extractYoutubeVideoId turns it into the id used in the
     * embed URL.
     */
    var Url: String? = ""

    /**
     * Holds the dialog most recently built by prohibitionDialog.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * Class names whose elements the injected scripts hide and remove; initialList fills it once.
     */
    private lateinit var classes: ArraySet<String>

    private var cachedHeight = 0

    /**
     * Runs the delayed button scripts on the main thread; onDestroy clears every pending callback
     * on it.
     */
    private val blogHandler = Handler(Looper.getMainLooper())



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this , R.layout.activity_youtube_player)

        if (intent != null) {
            Url = intent.getStringExtra("url")
        }

        // Must be created before initializeWebView, because its initialList call adds to this
        // lateinit field, and reading the field earlier would throw.
        classes = ArraySet()
        initializeWebView(binding!!.myWebViewNew)
        binding!!.myWebViewNew.isLongClickable = false
        binding!!.myWebViewNew.isClickable = false
        binding!!.myWebViewNew.setOnLongClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the size is recomputed and the page trimmed again when the
        // activity comes back; resumeTimers restarts JavaScript timers, which WebView pauses
        // process-wide.
        setVideoAreaSize()
        hideSomeSectionOfBlog(binding!!.myWebViewNew)
        binding!!.myWebViewNew.resumeTimers()
        binding!!.myWebViewNew.onResume()
    }


    fun initializeWebView(webView: WebView) {
        initialList()
        hideSomeSectionOfBlog(webView)
        // JavaScript must be enabled, because all page trimming is done through javascript: URLs.
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView.settings.loadWithOverviewMode = true
        webView.webChromeClient = MyChrome()
        webView.settings.userAgentString ="Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        webView.settings.displayZoomControls = true
        webView.settings.allowContentAccess = false
        webView.webViewClient = YoutubePlayerWebView(this)


        // Returning true consumes each long press, so the WebView does not run its default
        // long-press handling.
        webView.setOnLongClickListener { true }
        // autoplay=1 starts playback on load and disablekb=1 turns off the player's keyboard
        // controls; for an id abc123 the URL ends embed/abc123?autoplay=1&disablekb=1.
        val videoUrl = "https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) + "?autoplay=1&disablekb=1"
        webView.loadUrl(videoUrl)
        if (!prohibitionDialog().isShowing) {
            prohibitionDialog().show()
        }
    }

    fun hideSomeSectionOfBlog(mywebView: WebView?) {
        try {
            if (mywebView != null) {
                // Each class name gets two scripts: one hides the first match, and the other
                // removes every match from the DOM.
                for (classNames in classes) {
                    hideElementByClassName(mywebView, classNames)
                    removeElementByClassName(mywebView, classNames)
                }
                hideContextMenu(mywebView)
                // Posted on blogHandler so that onDestroy can cancel it; after one second it sets
                // these two player controls back to inline display.
                blogHandler.postDelayed({
                    mywebView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                    mywebView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                }, 1000)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * An entry that contains spaces matches only elements carrying all of those classes, because
     * getElementsByClassName reads the string as a list of names.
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

    private fun hideElementByClassName(webView: WebView, className: String) {
     webView.loadUrl(
            "javascript:(function() { var elements = document.getElementsByClassName('" + className + "')[0].style.display='none'; })()"
        )
    }

    private fun removeElementByClassName(webView: WebView, className: String) {
        webView.loadUrl(
            "javascript:(function() { " +
                    " var elements = document.getElementsByClassName('" + className + "'); " +
                    "while(elements.length > 0)" +
                    "elements[0].parentNode.removeChild(elements[0]);  })()"
        )
    }

    /**
     * Appends a style element to the page head that forces .ytp-contextmenu to zero width with
     * !important, so the player's own styles cannot widen the menu again.
     */
    private fun hideContextMenu(webView: WebView) {
        webView.loadUrl(
            "javascript:(function() { " +
                    "var css = document.createElement('style');  " +
                    "css.type = 'text/css';" +
                    " var styles = '.ytp-contextmenu { width: 0px !important}';" +
                    "if (css.styleSheet) " +
                    "css.styleSheet.cssText = styles; " +
                    "else css.appendChild(document.createTextNode(styles));" +
                    "document.getElementsByTagName('head')[0].appendChild(css); })()"
        )
    }


    /**
     * Builds a new non-cancellable dialog on every call and stores it in alertDialog, so Back and
     * outside taps do not close it.
     */
    fun prohibitionDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Please Wait...").setCancelable(false)
        alertDialog = builder.create()
        return alertDialog
    }

    override fun onDestroy() {
        // Cancelled first so that no delayed script reaches the WebView after it is destroyed.
        blogHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Must run before binding is set to null, because webPlayerreleasePlayer reaches the
        // WebView through binding!!.
        webPlayerreleasePlayer()
        binding = null
    }


    private fun webPlayerreleasePlayer() {

        // Stops loading and loads an empty URL so the current page is replaced before the WebView
        // is destroyed.
        binding!!.myWebViewNew.stopLoading()
        binding!!.myWebViewNew.loadUrl("")
        binding!!.myWebViewNew.destroy()
    }



    fun scheduleHideContent(webView: WebView) {
        // Runs scheduleHideContentYoutubePlayer on the main thread three seconds after this call.
        Handler(Looper.getMainLooper()).postDelayed(scheduleHideContentYoutubePlayer(this , webView), 3000)
    }




    /**
     * Handles full-screen video: onShowCustomView places the player's view over the whole window
     * in landscape, onHideCustomView restores the saved UI flags and orientation, and both reapply
     * the page trimming.
     */
    inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var originalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        private val playerActivity = this

        /**
         * Serves as the long-press handler for the full-screen view's children; returning true
         * consumes the press.
         */
        fun ShowCustomView(v: View?): Boolean {
            return true
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // Returns no poster while not in full screen, which leaves WebView to use its own
            // default.
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(
                applicationContext.resources,
                2130837573
            )
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            consoleMessage.message()
            consoleMessage.sourceId()
            consoleMessage.lineNumber()
            // Returning true marks each console message as handled, so WebView does not pass it on
            // to its default logging.
            return true
        }

        /**
         * Requires an earlier onShowCustomView, because mCustomViewCallback!! fails when it is
         * null.
         */
        override fun onHideCustomView() {
            (this@YoutubePlayerActivity.window.decorView as FrameLayout).removeView(
                mCustomView
            )
            mCustomView = null
            this@YoutubePlayerActivity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
           this@YoutubePlayerActivity.requestedOrientation = originalOrientation
            // Tells WebView the custom view is gone so that it can show the video inline again.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
            hideSomeSectionOfBlog(this@YoutubePlayerActivity.binding!!.myWebViewNew)
        }

        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            // Both branches only return when binding is null; no progress value changes any state.
            if (newProgress == 100) {

                // Any progress update that arrives after onDestroy has cleared binding is ignored,
                // whatever the progress value.
                if(binding==null)
                {
                    return
                }

            }else{
                if (binding==null)
                {
                    return
                }
            }
        }

        override fun onReceivedTitle(webView: WebView?, title: String) {
        }

        override fun onShowCustomView(
            view: View,
            customViewCallback: CustomViewCallback
        ) {
            // A second show request while a view is displayed hides the current one and returns,
            // so at most one custom view is attached to the decor view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            view.isLongClickable = true
            // Saved before the changes below so that onHideCustomView can restore them.
            mOriginalSystemUiVisibility =this@YoutubePlayerActivity.window.decorView.systemUiVisibility
            originalOrientation = this@YoutubePlayerActivity.requestedOrientation
            mCustomViewCallback = customViewCallback
            // Precondition: WebView must pass a FrameLayout here, or this cast throws.
            val frameLayout = view as FrameLayout
            val childCount = frameLayout.childCount
            for (i in 0 until childCount) {
                val childView = frameLayout.getChildAt(i)
                if (childView != null) {
                    childView.isLongClickable = true
                    childView.setOnLongClickListener { v: View? -> ShowCustomView(v) }
                }
            }
            (this@YoutubePlayerActivity.window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Immersive full-screen flags hide the status and navigation bars; onHideCustomView
            // undoes them and the forced landscape together.
            this@YoutubePlayerActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            this@YoutubePlayerActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(this@YoutubePlayerActivity.binding!!.myWebViewNew)

        }
    }
    private fun setVideoAreaSize() {
        // post defers the work until the view has been laid out, so getWidth returns the measured
        // width instead of 0.
        binding!!.myWebViewNew.post {
            if (binding != null) {
                // A width of 1080 gives 1080 * 0.5625 = 607.5, which is truncated to 607 px and
                // kept in cachedHeight.
                val width : Int= binding!!.myWebViewNew.getWidth()

                // Keep a 16:9 aspect ratio for the current width
                cachedHeight = (width * (405 / 720f)).toInt()
                val params : ViewGroup.LayoutParams  = binding!!.myWebViewNew.getLayoutParams()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = cachedHeight
                binding!!.myWebViewNew.setLayoutParams(params)
                binding!!.myWebViewNew.requestFocus()
            }
        }
    }

}
