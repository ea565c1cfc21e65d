/*
 * Drives a WebView for MediaPlayActivity, whose alert dialog may be null. Requested navigations
 * are refused, and a load error swaps in a short message. When a page finishes, the activity runs
 * its hide steps on the view, and a showing dialog is closed 1.5 seconds later. A static helper
 * closes the dialog at once.
 */
package com.talvivik.ui.webplayer

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

import com.talvivik.ui.activities.MediaPlayActivity

class initializeWebView(private val activity:MediaPlayActivity): WebViewClient() {
    // Block all navigation away from the loaded content
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // True stops WebView loading the URL, so the current page stays.
        return true
    }
    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        return super.onRenderProcessGone(view, detail)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        view.settings
        view.loadData("Please try after some time.", "text/html", "UTF-8")
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    companion object{
        @JvmStatic
        fun PageFinished(activity: MediaPlayActivity){
            // The ?. call makes this do nothing when alertDialog is null.
            activity.alertDialog?.dismiss()
        }
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (!activity.isFinishing) {
            activity.hideSomeSectionOfBlog(view)
            activity.scheduleHideContent(view)

            // Comparing with true treats a null dialog as not showing, so no delayed task is
            // posted.
            if (activity.alertDialog?.isShowing == true) {
                Handler().postDelayed({
                    // After 1500 ms the dialog is read again, since it may have become null,
                    // closed, or its activity finishing by then.
                    if (!activity.isFinishing && activity.alertDialog?.isShowing == true) activity.alertDialog?.dismiss()

                }, 1500)
            }
        }
    }
}
