/*
 * Shares device audio by binding to HMSScreenCaptureService, which does the actual capture.
 * start() binds with an intent that carries the notification. Once connected, the service gets the
 * projection data, factory and mixing mode, and a coroutine forwards each end-flow emission to
 * endAudioShare. stop() cancels that coroutine, stops capture and unbinds only if binding
 * succeeded.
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

import live.hms.video.factories.HMSPeerConnectionFactory
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.services.HMSScreenCaptureService
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

class HMSAudioCapturer(
    private val context : Context,
    private val hmsPeerConnectionFactory: HMSPeerConnectionFactory,
    private val audioMixingMode: AudioMixingMode,
    private val mediaProjectionPermissionResultData: Intent?,
    notification: Notification?,
    endAudioShare: () -> Unit
) : HMSCapturer {
    /**
     * Collects the service's endFlow; stop() cancels it so endAudioShare is not called after
     * stopping.
     */
    private var endAudioshareJob: Job? = null
    internal var capturerService: HMSScreenCaptureService? = null
    /**
     * Holds bindService's result; unbinding a connection that was never bound throws
     * IllegalArgumentException.
     */
    private var isBound = false
    companion object {
        const val TAG = "HMSAudioCapturer"
    }

    /**
     * Built once at construction; a null notification is still put as the extra.
     */
    private val audioShareCaptureIntent = Intent(context, HMSScreenCaptureService::class.java).apply {
        putExtra("hms_screenshare_notification_extra", notification)
    }

    override fun start() {
        // If this returns false, onServiceConnected never runs and no audio is captured.
        isBound = context.bindService(audioShareCaptureIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun stop() {
        endAudioshareJob?.cancel()
        capturerService?.stopAudioCaptuer()
        if (isBound) {
            context.unbindService(serviceConnection)
            isBound = false
        }
        // Cleared even when never connected, so a repeated stop() skips a second stopAudioCaptuer().
        capturerService = null
        HMSLogger.v("HMSScreenCapturer", "destroyed from capturer")
    }

    // Starts audio sharing once bound and calls endAudioShare whenever the service's end flow emits.
    private val serviceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
                // The cast assumes an in-process LocalBinder; any other binder throws
                // ClassCastException.
                val binder: HMSScreenCaptureService.LocalBinder = binder as HMSScreenCaptureService.LocalBinder
                capturerService = binder.getService()
                capturerService?.startAudioSharing(mediaProjectionPermissionResultData,hmsPeerConnectionFactory,audioMixingMode)
                // Launched after startAudioSharing; if endFlow is null, the job completes at once.
                endAudioshareJob = HMSCoroutineScope.launch {
                    capturerService?.endFlow?.collect{
                        endAudioShare()
                    }
                }
            }

            override fun onServiceDisconnected(className: ComponentName?) {
                // Only drops the reference; the collecting job keeps running until stop().
                capturerService = null
            }
        }
}
