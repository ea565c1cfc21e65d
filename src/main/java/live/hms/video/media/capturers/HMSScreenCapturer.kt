/*
 * start asks Android to bind the screen-capture service. When the binding arrives, the connection
 * starts capture into the source with the projection permission data and settings. It also
 * launches a coroutine that calls endScreenShare each time the service's endFlow emits. stop
 * undoes these steps: it cancels that coroutine, stops the capture, unbinds, and drops the service
 * reference. isBound ties the two methods together: it is set from bindService's result and
 * cleared in stop.
 */
package live.hms.video.media.capturers

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.services.HMSScreenCaptureService
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import org.webrtc.VideoSource

/**
 * Captures the screen into the video source through the foreground screen-capture service: start
 * binds the service, which starts the capture; stop ends it. The service's stop action calls
 * endScreenShare.
 */
class HMSScreenCapturer(
    private val context: Context,
    private val source: VideoSource,
    private val mediaProjectionPermissionResultData: Intent?,
    private val settings: HMSVideoTrackSettings,
    notification: Notification?,
    private val endScreenShare: () -> Unit
) : HMSCapturer {
    private var capturerService: HMSScreenCaptureService? = null
    private var endScreenShareJob: Job? = null
    private var isBound = false

    /**
     * The caller's notification, which may be null, travels to the service as an extra on the bind
     * intent.
     */
    private val screenCaptureIntent = Intent(context, HMSScreenCaptureService::class.java).apply {
        putExtra("hms_screenshare_notification_extra", notification)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
            // If stop has already run, isBound is false and a late connection is ignored, so
            // capture never starts after stop.
            if (!isBound) return
            // The cast requires the binder to be the service's LocalBinder; any other binder
            // throws ClassCastException.
            val service = (binder as HMSScreenCaptureService.LocalBinder).getService()
            capturerService = service
            service.startScreenCapture(mediaProjectionPermissionResultData, settings, source)
            endScreenShareJob = HMSCoroutineScope.launch {
                service.endFlow.collect { endScreenShare() }
            }
        }

        // Only the reference is dropped here. The endFlow collector keeps running until stop
        // cancels it.
        override fun onServiceDisconnected(className: ComponentName?) {
            capturerService = null
        }
    }

    override fun start() {
        isBound = context.bindService(screenCaptureIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun stop() {
        endScreenShareJob?.cancel()
        capturerService?.let {
            it.stopScreenCapturer()
        }
        // Android throws IllegalArgumentException when unbinding a connection that is not bound,
        // so the flag guards the call and repeated stops.
        if (isBound) {
            context.unbindService(serviceConnection)
            isBound = false
        }
        capturerService = null
        HMSLogger.v("HMSScreenCapturer", "stopped")
    }
}
