package live.hms.video.sdk

import android.graphics.Bitmap

/** Listener for captured video frames.
 */
interface HmsVideoFrameListener {

    /** callback for every time a frame is captured
     *
     */
    fun onFrameCaptured(bitmap: Bitmap)
}
