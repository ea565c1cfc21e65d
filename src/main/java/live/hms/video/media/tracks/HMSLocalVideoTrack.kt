/*
 * Ties a local WebRTC video track to its capturer, so that muting, settings changes and camera
 * actions reach both the media pipeline and the signalling layer. Building the track registers it
 * in its stream and starts capture, then mutes at once if the initial settings ask for it. A
 * settings change rebuilds the sender's encodings when send limits differ, then passes the
 * settings on to a camera capturer. A mute toggle runs in a coroutine that enables or disables the
 * track, sends a track update and then stops or restarts the capturer.
 */
package live.hms.video.media.tracks

import kotlinx.coroutines.launch
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.media.capturers.HMSCameraCapturer
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.capturers.camera.CameraControl
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.media.streams.HMSLocalStream
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HmsVideoFrameListener
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.signal.ISignal
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSUtils
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver
import org.webrtc.Size
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoTrack

class HMSLocalVideoTrack constructor(
    override val stream: HMSLocalStream,
    nativeTrack: VideoTrack,
    settings: HMSVideoTrackSettings,
    private val capturer: HMSCapturer,
    source: String,
) : HMSVideoTrack(stream, nativeTrack, source), HMSLocalTrack {

    /**
     * Replaced only by setSettings, which rejects any codec change, so the codec stays fixed for
     * the track's lifetime.
     */
    var settings: HMSVideoTrackSettings = settings
        private set

    /**
     * While signal, transceiver or sendLocalUpdate is null, the matching remote update, encoding
     * change or local callback is skipped.
     */
    internal var signal: ISignal? = null
    internal var transceiver: RtpTransceiver? = null
    internal var sendLocalUpdate: ((HMSLocalTrack) -> Unit)? = null

    /**
     * Capture starts before the mute check, so a MUTED initial state starts the capturer and then
     * stops it through setMute's coroutine.
     */
    init {
        stream.tracks.add(this)
        capturer.start()

        if (settings.initialState == HMSTrackSettings.InitState.MUTED) {
            setMute(true)
        }
    }

    /**
     * Returns the launched Job, and the cast throws inside it when the capturer is not an
     * HMSCameraCapturer.
     */
    fun switchCamera(listener: HMSActionResultListener? = null) =
        HMSCoroutineScope.launch {

            (capturer as HMSCameraCapturer).switchCamera(listener)
        }

    fun switchCamera(
        face: HMSVideoTrackSettings.CameraFacing,
        listener: HMSActionResultListener? = null
    ) = HMSCoroutineScope.launch {

        (capturer as HMSCameraCapturer).switchCamera(face, listener)
    }

    /**
     * The safe cast gives null for capturers other than cameras, instead of throwing.
     */
    fun getCameraControl(): CameraControl? {
        return (capturer as? HMSCameraCapturer)?.getCameraControl()
    }
    fun switchCamera(deviceId: String, listener: HMSActionResultListener?) =
        HMSCoroutineScope.launch {

            (capturer as HMSCameraCapturer).switchCamera(deviceId, null, listener)
        }

    @Throws(HMSException::class)
    suspend fun setSettings(
        settings: HMSVideoTrackSettings
    ) {
        // The codec check runs first, so a rejected call leaves both the encodings and the stored
        // settings unchanged.
        if (this.settings.codec != settings.codec) {
            throw ErrorFactory.TracksErrors.CodecChangeNotPermitted(
                ErrorFactory.Action.TRACK,
                "Cannot change from ${this.settings.codec} to ${settings.codec} for ${this@HMSLocalVideoTrack}"
            )
        }

        // If only maxBitRate differs and a transceiver is attached, the encodings are rebuilt;
        // with no transceiver, only the stored settings change.
        if(transceiver != null && (settings.maxBitRate != this.settings.maxBitRate ||
        settings.maxFrameRate != this.settings.maxFrameRate ||
        settings.videoSimulcastLayersParams != this.settings.videoSimulcastLayersParams ||
        settings.screenShareSimulcastLayersParams != this.settings.screenShareSimulcastLayersParams)) {
            val sender = transceiver!!.sender
            val sendParameters: RtpParameters = sender.parameters
            val encodings = sendParameters.encodings
            // The encodings list belongs to the parameters object read from the sender, so it is
            // cleared, refilled and then written back with setParameters.
            encodings.clear()
            encodings.addAll(HMSUtils.getVideoEncodingParameter(settings))
            transceiver!!.sender.setParameters(sendParameters)
        }

        (capturer as? HMSCameraCapturer)?.setSettings(settings)
        this.settings = settings
    }

    override fun setDescription(value: String) {
        description = value
        signal?.trackUpdate(listOf(HMSNotifications.Track.from(this)))
    }

    override fun setMute(mute: Boolean) {
        // Repeated calls with the same value return here, and isMute is set before the
        // asynchronous work starts.
        if (isMute == mute) return

        isMute = mute

        HMSCoroutineScope.launch {
            setEnabled(!mute)
            signal?.trackUpdate(listOf(HMSNotifications.Track.from(this@HMSLocalVideoTrack)))
            // Blocks the coroutine's thread for 100 ms after the update is sent and before the
            // capturer is touched.
            Thread.sleep(100)
            if (mute) {
                capturer.stop()
            } else {
                capturer.start()
            }
            // The local callback fires only after the capturer has been stopped or started.
            sendLocalUpdate?.invoke(this@HMSLocalVideoTrack)
        }
    }

    override fun toString(): String {
        return "HMSLocalVideoTrack{" +
                "trackId=" + trackId +
                ", isEnabled=" + isEnabled() +
                ", settings=" + settings +
                ", capturer=" + capturer +
                '}'
    }
    fun captureImageAtMaxPublishResolution(videoFrameListener: HmsVideoFrameListener) {
        // Does nothing for capturers other than cameras.
        if (capturer is HMSCameraCapturer)
            capturer.addVideoFrameCapturer(videoFrameListener)
    }
    internal fun stopCapturing() {
        // Stops capture without changing isMute or sending any update.
        capturer.stop()
    }
    fun getTextureHelper() : SurfaceTextureHelper? {
        return (capturer as HMSCameraCapturer).getSurfaceTexture()
    }
    fun getInputResolutionAndFps() : Pair<Size, Int>? {
        return (capturer as HMSCameraCapturer).getInputResolution()
    }
    fun changeInputFps(fps: Int) {
        (capturer as HMSCameraCapturer).changeInputFps(fps)
    }
}
