/*
 * Wraps a WebRTC camera capturer that pushes frames into a VideoSource, picks a capture size and
 * frame rate close to the requested settings, and switches between cameras. The init block opens
 * the camera for the facing in the settings and routes every frame through an observer that
 * forwards it to the source and can hand one bitmap to a listener. settings.cameraFacing and
 * currentCameraDeviceId change only in the switch-done callback, so format selection always reads
 * the device that is really open. start must be called after construction to begin capture, and
 * stop ends it.
 */
package live.hms.video.media.capturers

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import live.hms.video.error.ErrorFactory
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.capturers.camera.CameraControl
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.media.settings.HMSVideoTrackSettings.CameraFacing
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HmsVideoFrameListener
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.HmsCamera
import live.hms.video.utils.SharedEglContext
import live.hms.video.utils.YuvFrame
import org.webrtc.Camera2Session
import org.webrtc.CameraEnumerationAndroid
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.Size
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import kotlin.math.max
import kotlin.math.min

class HMSCameraCapturer(
    val context: Context,
    var source: VideoSource,
    settings: HMSVideoTrackSettings,
    private val analyticsEventsService: AnalyticsEventsService,
) : HMSCapturer {

    companion object {
        const val TAG = "HMSVideoCapturer"
        private const val LOCAL_CAMERA_CAPTURER_THREAD = "local-camera-capturer-thread"
    }

    private var hmsCamera: HmsCamera
    private var currentCameraDeviceId: String
    private var settings = settings
    private val capturer: CameraVideoCapturer
    private val surTexture: SurfaceTextureHelper =
        SurfaceTextureHelper.create(LOCAL_CAMERA_CAPTURER_THREAD, SharedEglContext.getContext())
    /**
     * Reads source at call time, so reassigning source redirects later frames; the frame reaches
     * the source before any listener bitmap is made.
     */
    private val cameraCaptureObserver = object : CapturerObserver {
        override fun onCapturerStarted(success: Boolean) =
            this@HMSCameraCapturer.source.capturerObserver.onCapturerStarted(success)
        override fun onCapturerStopped() = this@HMSCameraCapturer.source.capturerObserver.onCapturerStopped()
        override fun onFrameCaptured(videoFrame: VideoFrame?) {
            this@HMSCameraCapturer.source.capturerObserver.onFrameCaptured(videoFrame)
            if (videoFrameListener != null) {
                videoFrame?.let { processFrameAndFireCallback(it) }
            }
        }
    }
    /**
     * One-shot listener: it is cleared after the first frame it receives.
     */
    private var videoFrameListener: HmsVideoFrameListener? = null

    /**
     * this.settings is assigned before getClosestSizeAndFps runs because that method reads the
     * field; e.g. old 640x480@30 and new 1280x720@30 differ in resolution, so the format is
     * changed to the closest supported size for the current device.
     */
    internal suspend fun setSettings(settings: HMSVideoTrackSettings) {
        val oldSettings = this.settings
        val newFacing = settings.cameraFacing
        this.settings = settings
        // The facing changes only once a switch to it succeeds.
        settings.cameraFacing = oldSettings.cameraFacing

        if (settings.resolution != oldSettings.resolution
            || settings.maxFrameRate != oldSettings.maxFrameRate
        ) {

            val closestAvailableSize = getClosestSizeAndFps()

            val (size, fpsRange) = closestAvailableSize

            capturer.changeCaptureFormat(size.width, size.height, fpsRange.max)
        }

        // If the switch fails, the facing stays at the old value because it was copied back above
        // and only the switch-done callback sets it.
        if (newFacing != oldSettings.cameraFacing) {
            switchCamera(newFacing, actionResultListener = null)
        }
    }


    /**
     * Toggles FRONT to BACK or BACK to FRONT based on the facing of the last successful switch.
     */
    suspend fun switchCamera(actionResultListener: HMSActionResultListener?) {
        val cameraFacing = settings.cameraFacing // Cache cameraFacing temporarily.
        when (cameraFacing) {
            CameraFacing.FRONT -> {
                CameraFacing.BACK
            }
            CameraFacing.BACK -> {
                CameraFacing.FRONT
            }
        }.also {
            switchCamera(it, actionResultListener)
        }
    }

    /**
     * Resolves the device id for the facing and delegates to the device-id overload.
     */
    suspend fun switchCamera(
        facing: CameraFacing,
        actionResultListener: HMSActionResultListener?
    ) {
        // Exceptions from the device-id lookup or the switch stop here, are reported to the
        // listener and are not rethrown.
        runCatching {
            val deviceId = hmsCamera.getDeviceId(facing)
            switchCamera(deviceId, facing, actionResultListener)
        }.onFailure {
            val error = ErrorFactory.TracksErrors.GenericTrack(
                action = ErrorFactory.Action.TRACK,
                message = it.message ?: it.toString()
            )
            error.isTerminal = false
            actionResultListener?.onError(error)
        }
    }

    /**
     * Replaces any listener still waiting, so only the latest caller gets a frame.
     */
    fun addVideoFrameCapturer(videoFrameListener: HmsVideoFrameListener) {
        this.videoFrameListener = videoFrameListener
    }

    // Hands one frame to the listener as a bitmap, then drops the listener.
    private fun processFrameAndFireCallback(frame: VideoFrame) {
        val bmp = YuvFrame(frame, 0, frame.timestampNs).bitmap
        videoFrameListener?.onFrameCaptured(bmp)
        // Runs on the capturer thread after the callback, so each listener receives exactly one
        // bitmap.
        videoFrameListener = null
    }

    suspend fun switchCamera(
        deviceId: String,
        facing: CameraFacing?,
        actionResultListener: HMSActionResultListener?
    ) {
        // Switching to the already open device returns without calling the listener at all.
        if (deviceId == currentCameraDeviceId) {
            HMSLogger.w(TAG, "switchCamera: Ignoring request to switch from $currentCameraDeviceId -> $deviceId")
            return
        }

        // A null facing is derived from the device id; if that also yields null, the switch is
        // refused with a non-terminal error.
        val cameraFacing = facing ?:
            hmsCamera.getCameraFaceFromId(deviceId)

        if (cameraFacing ==  null) {
            actionResultListener?.onError(
                ErrorFactory.TracksErrors.GenericTrack(
                    message = "It cannot be determined if $deviceId is front facing or back facing. Camera was not switched.",
                    action = ErrorFactory.Action.TRACK,
                    isTerminal = false
                )
            )
            return
        }

        // Completes with null on success or with the error text on failure, letting this suspend
        // function wait for the asynchronous switch result.
        val d = CompletableDeferred<String?>()


        capturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // Updated only here, so later format selection and toggling use the newly opened
                // camera.
                settings.cameraFacing = cameraFacing
                currentCameraDeviceId = deviceId
                // This is a success...
                actionResultListener?.onSuccess()
                d.complete(null)
            }

            override fun onCameraSwitchError(errorDescription: String) {
                val error = ErrorFactory.TracksErrors.GenericTrack(
                    action = ErrorFactory.Action.TRACK,
                    message = errorDescription
                )
                error.isTerminal = false
                actionResultListener?.onError(error)
                // Completing the deferred after notifying the listener lets await log the failure
                // without rethrowing it.
                d.complete(errorDescription)
            }
        }, deviceId)

        // Ensure prior onError case was handled
        d.await()?.also { switchDoneError ->
            HMSLogger.e(TAG, "Implement onAction to be made aware of these. $switchDoneError")
        }
    }

    /**
     * Created on the first Camera2Session seen by the capturer and reused afterwards; stays null
     * for other session types.
     */
    private var cameraControls: CameraControl? = null


    /**
     * hmsCamera must exist before the device id lookup, and the capturer must be created before
     * initialize binds it to the texture helper and frame observer.
     */
    init {
        hmsCamera = HmsCamera(context, analyticsEventsService)
        currentCameraDeviceId = hmsCamera.getDeviceId(this.settings.cameraFacing)
        val cap = hmsCamera.enumerator.createCapturer(
            currentCameraDeviceId,
            object : CameraVideoCapturer.CameraEventsHandler {

                // Built once when the handler is created, so it keeps the first device id even
                // after a switch.
                val logPrefix = "DeviceName=$currentCameraDeviceId CameraVideoCapturer.CameraEventsHandler."
                override fun onCameraError(errorDescription: String?) {
                    HMSLogger.e(TAG, "${logPrefix}onCameraError: $errorDescription")
                }

                override fun onCameraDisconnected() {
                    HMSLogger.d(TAG, "${logPrefix}onCameraDisconnected")
                }

                override fun onCameraFreezed(errorDescription: String?) {
                    HMSLogger.d(TAG, "${logPrefix}onCameraFreezed: $errorDescription")
                }

                override fun onCameraOpening(cameraName: String?) {
                    HMSLogger.d(TAG, "${logPrefix}onCameraOpening: $cameraName")
                }

                override fun onFirstFrameAvailable() {
                    HMSLogger.d(TAG, "${logPrefix}onFirstFrameAvailable")
                }

                override fun onCameraClosed() {
                    HMSLogger.d(TAG, "${logPrefix}onCameraClosed")
                }

            }
        ) {
            // Each new Camera2Session, such as one opened after a switch, is passed to the single
            // shared CameraControl, which uses the texture helper's handler.
            if (it is Camera2Session) {
                if (cameraControls == null) {
                    cameraControls =
                        CameraControl(surTexture.handler, context, analyticsEventsService)
                }
                cameraControls?.onCameraSessionUpdate(it)
            }
        }

        capturer = cap
        capturer.initialize(surTexture, context, cameraCaptureObserver)
    }

    /**
     * Uses the closest supported format for the current device; throws CantAccessCaptureDevice
     * when the device reports no formats.
     */
    override fun start() {
        val closestAvailableSize = getClosestSizeAndFps()

        val (size, fpsRange) = closestAvailableSize

        capturer.startCapture(size.width, size.height, fpsRange.max)
    }

    override fun stop() {
        capturer.stopCapture()
    }

    /**
     * Collects every supported format of the current device and marks the device portrait if any
     * format is taller than wide.
     */
    private fun getClosestSizeAndFps(): Pair<Size, CameraEnumerationAndroid.CaptureFormat.FramerateRange> {
        val allSizes = ArrayList<Size>()
        val allFpsRanges = ArrayList<CameraEnumerationAndroid.CaptureFormat.FramerateRange>()

        var isPortrait = false
        hmsCamera.enumerator.getSupportedFormats(currentCameraDeviceId).forEach {
            if (it.height > it.width) {
                isPortrait = true
            }

            allSizes.add(Size(it.width, it.height))
            it.framerate.run {
                allFpsRanges.add(
                    CameraEnumerationAndroid.CaptureFormat.FramerateRange(
                        min,
                        max
                    )
                )
            }
        }

        // No formats or frame rates means the camera cannot be used: a publish-fail event is
        // queued and flushed before the error is thrown.
        if (allSizes.isEmpty() || allFpsRanges.isEmpty()) {
            ErrorFactory.TracksErrors.CantAccessCaptureDevice(
                action = ErrorFactory.Action.TRACK,
                description = "Camera occupied. Sizes was $allSizes and fpsRanges are $allFpsRanges both must be non-empty.",
                deviceInfo = "camera"
            ).also {
                analyticsEventsService.queue(
                    AnalyticsEventFactory.videoPublishFail(it)
                ).flush()
                throw it
            }

        } else {
            HMSLogger.d(TAG, "[Device=$currentCameraDeviceId] Supported Sizes: $allSizes")
            HMSLogger.d(TAG, "[Device=$currentCameraDeviceId] Supported FrameRate Ranges: $allFpsRanges")
        }

        var width = settings.resolution.width
        var height = settings.resolution.height
        // For landscape-only devices the requested size is reordered with the longer side as
        // width, e.g. a 480x640 request becomes 640x480.
        if (isPortrait.not()) {
            width = max(settings.resolution.width, settings.resolution.height)
            height = min(settings.resolution.width, settings.resolution.height)
        }

        // Selection of the nearest size and frame rate range is left to WebRTC's helpers; the max
        // of the chosen range becomes the capture fps.
        val closestAvailableSize = CameraEnumerationAndroid.getClosestSupportedSize(allSizes, width, height)
        val closestAvailableFps = CameraEnumerationAndroid.getClosestSupportedFramerateRange(allFpsRanges, settings.maxFrameRate)
        HMSLogger.d(TAG, "[Device=$currentCameraDeviceId] Using Size=$closestAvailableSize FrameRate Range=$closestAvailableFps")
        return Pair(closestAvailableSize, closestAvailableFps)
    }

    fun getCameraControl(): CameraControl? {
        return cameraControls
    }

    fun getSurfaceTexture(): SurfaceTextureHelper {
        return surTexture
    }



    /**
     * Returns the requested resolution and frame rate, not the closest supported size actually
     * passed to the camera.
     */
    fun getInputResolution(): Pair<Size, Int> {
        return Pair(Size(settings.resolution.width, settings.resolution.height), settings.maxFrameRate)
    }

    /**
     * Passes the requested resolution, not the closest supported size, along with the new fps.
     */
    fun changeInputFps(fps: Int) {
        capturer.changeCaptureFormat(settings.resolution.width, settings.resolution.height, fps)
    }
}
