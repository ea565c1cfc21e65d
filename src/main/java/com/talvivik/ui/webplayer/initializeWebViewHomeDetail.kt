/*
 * Keeps WebViewClient's default handling and only offers a static call that closes
 * HomeDetailActivity's alert dialog immediately.
 */
package com.talvivik.ui.webplayer

import android.webkit.WebViewClient

import com.talvivik.ui.activities.HomeDetailActivity

class initializeWebViewHomeDetail: WebViewClient() {

    companion object{
        @JvmStatic
        fun PageFinished(activity: HomeDetailActivity){
            activity.alertDialog.dismiss()
        }
    }

}
