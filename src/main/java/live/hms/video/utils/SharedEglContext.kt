/*
 * Creates one EGL base on first use and hands out its context.
 */
package live.hms.video.utils

import org.webrtc.EglBase

internal object SharedEglContext {

    private val base = EglBase.create()
    private val context = base.eglBaseContext

    fun getContext() = context

}
