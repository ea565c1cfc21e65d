/*
 * Runs a bound foreground service that hosts screen and audio capture for a screen share. Binding
 * promotes the service to the foreground with a supplied or default notification. The client then
 * calls startScreenCapture, which feeds WebRTC screen frames into a VideoSource, and
 * startAudioSharing, which hands a MediaProjection to the peer connection factory for audio
 * mixing. The capturer and its SurfaceTextureHelper stay in fields until releaseScreenCapturer
 * disposes them, on a stop call or in onDestroy. A stop action sent through startService is not
 * acted on here; it only emits true on endFlow for collectors to end the share.
 */
package live.hms.video.services

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import live.hms.video.factories.HMSPeerConnectionFactory
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.HMSUtils
import live.hms.video.utils.SharedEglContext

import org.webrtc.CapturerObserver
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import org.webrtc.VideoSource

internal class HMSScreenCaptureService : Service() {
    private val TAG = HMSScreenCaptureService::class.java.simpleName

    private var screenCapturerAndroid: ScreenCapturerAndroid? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    private val mBinder: IBinder = LocalBinder()
    private var hmsPeerConnectionFactory: HMSPeerConnectionFactory? = null

    /**
     * Last orientation seen by checkForOrientationChange; starts at 0 and changes only when
     * HMSUtils.hasOrientationChange reports a change.
     */
    private var oldOrientation: Int = 0

    private var customerNotification: Notification? = null

    /**
     * Created with no replay, so an emission made while nothing is collecting is dropped.
     */
    val endFlow = MutableSharedFlow<Boolean>()

    inner class LocalBinder : Binder() {
        fun getService() = this@HMSScreenCaptureService
    }

    companion object {
        const val SCREEN_WIDTH = "screen_width"
        const val SCREEN_HEIGHT = "screen_height"
        const val PERMISSION_RESULT_DATA = "permission_result_data"
        const val LOCAL_SCREEN_CAPTURER_THREAD = "local-screen-capturer-thread"


        const val ACTION_START = "AudioCaptureService:Start"
        /**
         * The only action onStartCommand reacts to; the stop PendingIntent below carries it.
         */
        const val ACTION_STOP = "AudioCaptureService:Stop"

        private const val NOTIFICATION_CHANNEL_ID = "ScreenCapture channel"
        private const val SERVICE_ID = 123

        // pending intent that asks the running service to end the screen share
        fun getStopScreenSharePendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, HMSScreenCaptureService::class.java)
            intent.action = ACTION_STOP
            // From S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there; SERVICE_ID doubles as the request code.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(context, SERVICE_ID, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getService(context, SERVICE_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {


        // Null when the bind intent is null or lacks this extra, which selects the default
        // notification below.
        customerNotification =
            intent?.getParcelableExtra<Notification>("hms_screenshare_notification_extra")

        HMSLogger.v(TAG, "Is customer intent null? ${customerNotification == null}")

        // On O and later, the channel must exist before startForeground posts a notification on
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()

        val notification: Notification = customerNotification
            ?: NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Service running in background")
                .setContentText("Screen Capture is running in background")
                .build()

        // Foreground state is entered on every bind, before any capture method can be called
        // through the returned binder.
        startForeground(
            SERVICE_ID,
            notification
        )
        return mBinder
    }

    override fun onDestroy() {
        HMSLogger.v(TAG, "Being destroyed from the service")
        // Stops audio mixing only if startAudioSharing stored a factory.
        releaseScreenCapturer()
        hmsPeerConnectionFactory?.stopAudioMixing()
        super.onDestroy()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Takes the customer notification's channel id when there is one, so the channel created
        // is the one that notification is posted on.
        val id = customerNotification?.channelId ?: NOTIFICATION_CHANNEL_ID
        val chan = NotificationChannel(
            id,
            "Screen Capture Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        applicationContext.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(chan)
    }

    fun startScreenCapture(
        intent: Intent?,
        hmsVideoTrackSettings: HMSVideoTrackSettings,
        source: VideoSource
    ) {

        // Only logs; a projection stop does not release the capturer here.
        val mediaProjectionCallback: MediaProjection.Callback = object : MediaProjection.Callback() {
            override fun onStop() {
                HMSLogger.e("HMSScreenCapturer", "onstop of screen capturer")
            }
        }

        screenCapturerAndroid = ScreenCapturerAndroid(intent, mediaProjectionCallback)
        // Frames are produced on a dedicated named thread using the shared EGL context.
        surfaceTextureHelper = SurfaceTextureHelper.create(
            LOCAL_SCREEN_CAPTURER_THREAD,
            SharedEglContext.getContext()
        )
        screenCapturerAndroid?.initialize(
            surfaceTextureHelper,
            applicationContext,
            object : CapturerObserver {
                override fun onCapturerStarted(success: Boolean) {
                    source.capturerObserver.onCapturerStarted(success)
                }

                override fun onCapturerStopped() {
                    source.capturerObserver.onCapturerStopped()
                }

                // Null frames are still forwarded to the source but skip the orientation check.
                override fun onFrameCaptured(videoFrame: VideoFrame?) {
                    source.capturerObserver.onFrameCaptured(videoFrame)
                    videoFrame?.let {
                        checkForOrientationChange(videoFrame)
                    }
                }
            }
        )
        // The device size is passed through HMSUtils.applySizeConstraint, then capture starts at
        // 30 fps.
        val deviceWidthAndHeight = HMSUtils.getDeviceWidthAndHeight(applicationContext)
        val point = HMSUtils.applySizeConstraint(deviceWidthAndHeight)
        screenCapturerAndroid?.startCapture(point.x, point.y, 30)
    }

    /**
     * compares the current device orientation with the last seen one and, on a change,
     * swaps the capture format's width and height using the size of the given frame
     *
     * @param videoFrame
     * @see VideoFrame
     * @see HMSUtils.hasOrientationChange
     */
    private fun checkForOrientationChange(videoFrame: VideoFrame) {
        // Runs for every captured frame. On a change, the format's width and height are swapped: a
        // frame buffer 720 wide and 1280 high requests 1280 by 720.
        val newOrientation = HMSUtils.getOrientation(applicationContext)
        if (HMSUtils.hasOrientationChange(newOrientation, oldOrientation)) {
            oldOrientation = newOrientation
            screenCapturerAndroid?.changeCaptureFormat(
                videoFrame.buffer.height,
                videoFrame.buffer.width,
                30
            )
        }
    }

    /**
     * calls platform method to initiate Media Projection
     * and call peerConnectionFactory method to start audio Mixing
     *
     * @param intent
     * @param hmsPeerConnectionFactory
     * @param audioMixingMode
     * @see HMSPeerConnectionFactory.startAudioMixing
     */
    internal fun startAudioSharing(
        intent: Intent?,
        hmsPeerConnectionFactory: HMSPeerConnectionFactory,
        audioMixingMode: AudioMixingMode,
    ) {
        // Kept so stopAudioCaptuer and onDestroy can stop mixing later.
        this.hmsPeerConnectionFactory = hmsPeerConnectionFactory

        val mediaProjectionManager =
            (applicationContext.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
        // A null intent throws here.
        val mediaProjection: MediaProjection =
            mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, intent!!)

        hmsPeerConnectionFactory.startAudioMixing(
            mediaProjection,
            audioMixingMode
        )
    }

    /**
     * stopSelf destroys the service only once no client is still bound; onDestroy then releases
     * again.
     */
    fun stopScreenCapturer() {
        releaseScreenCapturer()
        stopSelf()
    }

    /**
     * Stops the capturer before disposing it, and disposes the helper it renders into afterwards;
     * the nulled fields make repeat calls no-ops.
     */
    private fun releaseScreenCapturer() {
        screenCapturerAndroid?.stopCapture()
        screenCapturerAndroid?.dispose()
        screenCapturerAndroid = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
    }

    fun stopAudioCaptuer() {
        hmsPeerConnectionFactory?.stopAudioMixing()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Keeps the start mode the base Service returns.
        val startCommand = super.onStartCommand(intent, flags, startId)

        if (intent?.action == ACTION_STOP) {
            // emit is a suspend call, so it is launched on HMSCoroutineScope.
            HMSCoroutineScope.launch {
                endFlow.emit(true)
            }
        }
        return startCommand
    }
}
