/*
 * Holds video settings that do not change, except cameraFacing, which code in this module can
 * update. Builder starts from defaults, and build copies each field into the private constructor.
 * builder() goes the other way: a caller can change one value and build a new instance.
 * toAnalyticsProperties and toString expose only some of the fields.
 */
package live.hms.video.media.settings

import live.hms.video.events.IAnalyticsPropertiesProvider
import live.hms.video.media.codec.HMSVideoCodec
import live.hms.video.sdk.models.role.VideoSimulcastLayersParams

/**
 * The properties of a local video track: codec, size, bitrate, frame rate, camera, initial state
 * and the simulcast layers the role asks for. Instances come from [Builder].
 */
class HMSVideoTrackSettings private constructor(
    val codec: HMSVideoCodec,
    val resolution: HMSVideoResolution,
    val maxBitRate: Int,
    val maxFrameRate: Int,
    cameraFacing: CameraFacing,
    val initialState: HMSTrackSettings.InitState,
    val disableAutoResize: Boolean,
    val isSimulcastFeatureFlagEnabled: Boolean,
    val videoSimulcastLayersParams: VideoSimulcastLayersParams?,
    val screenShareSimulcastLayersParams: VideoSimulcastLayersParams?,
) : IAnalyticsPropertiesProvider {

    enum class CameraFacing { FRONT, BACK }

    /** Follows the camera actually in use after a switch. */
    var cameraFacing: CameraFacing = cameraFacing
        /**
         * Apps can read the facing but not set it; only code inside the SDK module can change it.
         */
        internal set

    /**
     * Five keys are sent. The codec is put as the enum value itself, and the simulcast and
     * auto-resize fields are not reported.
     */
    override fun toAnalyticsProperties(): HashMap<String, Any> = hashMapOf(
        "video_bitrate" to maxBitRate,
        "video_fps" to maxFrameRate,
        "video_width" to resolution.width,
        "video_height" to resolution.height,
        "video_codec" to codec,
    )

    /** A builder seeded with every value of these settings. */
    fun builder(): Builder = Builder().codec(codec).resolution(resolution).maxBitrate(maxBitRate)
        .maxFrameRate(maxFrameRate).cameraFacing(cameraFacing).initialState(initialState)
        .disableAutoResize(disableAutoResize)
        .simulcast(isSimulcastFeatureFlagEnabled, videoSimulcastLayersParams, screenShareSimulcastLayersParams)

    /**
     * Leaves out disableAutoResize and the simulcast fields.
     */
    override fun toString() = "HMSVideoTrackSettings(codec=$codec, resolution=$resolution, maxBitRate=$maxBitRate, " +
            "maxFrameRate=$maxFrameRate, cameraFacing=$cameraFacing, initialState=$initialState)"

    /**
     * Each setter returns the same builder, so calls chain. build can be called several times, and
     * each call makes a separate instance from the current values.
     */
    class Builder {
        private var codec = HMSVideoCodec.VP8
        private var resolution = HMSVideoResolution(320, 180)
        /**
         * The defaults are VP8, 320x180, a max bitrate of 150000, 30 fps, the front camera and
         * unmuted.
         */
        private var maxBitRate = 150_000
        private var maxFrameRate = 30
        private var cameraFacing = CameraFacing.FRONT
        private var initialState = HMSTrackSettings.InitState.UNMUTED
        private var disableAutoResize = false
        /**
         * A fresh Builder carries no simulcast. Only the internal simulcast call or builder() on
         * existing settings fills these fields.
         */
        private var simulcast = false
        private var videoLayers: VideoSimulcastLayersParams? = null
        private var screenLayers: VideoSimulcastLayersParams? = null

        fun codec(codec: HMSVideoCodec) = apply { this.codec = codec }
        fun resolution(resolution: HMSVideoResolution) = apply { this.resolution = resolution }
        fun maxBitrate(maxBitRate: Int) = apply { this.maxBitRate = maxBitRate }
        fun maxFrameRate(maxFrameRate: Int) = apply { this.maxFrameRate = maxFrameRate }
        fun cameraFacing(cameraFacing: CameraFacing) = apply { this.cameraFacing = cameraFacing }
        fun initialState(initialState: HMSTrackSettings.InitState) = apply { this.initialState = initialState }
        fun disableAutoResize(disableAutoResize: Boolean) = apply { this.disableAutoResize = disableAutoResize }

        /**
         * All three values are set together, so passing null layers clears layers set earlier.
         */
        internal fun simulcast(
            isFeatureFlagEnabled: Boolean,
            videoLayers: VideoSimulcastLayersParams?,
            screenLayers: VideoSimulcastLayersParams?
        ) = apply {
            this.simulcast = isFeatureFlagEnabled
            this.videoLayers = videoLayers
            this.screenLayers = screenLayers
        }

        /**
         * Values are not checked, so a zero frame rate or a negative bitrate passes through into
         * the settings.
         */
        fun build() = HMSVideoTrackSettings(
            codec, resolution, maxBitRate, maxFrameRate, cameraFacing, initialState, disableAutoResize,
            simulcast, videoLayers, screenLayers
        )
    }
}
