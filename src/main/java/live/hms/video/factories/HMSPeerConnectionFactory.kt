/*
 * Holds one PeerConnectionFactory. initialize replaces it, and getFactory creates one on demand if
 * none exists yet. initialize also records the simulcast flag and queues an analytics event saying
 * whether hardware echo cancellation applies. The mixing methods only store or clear the
 * MediaProjection and mixing mode, which other code reads through audioMixingMode.
 */
package live.hms.video.factories

import android.content.Context
import android.media.projection.MediaProjection
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.WertcAudioUtils
import org.webrtc.PeerConnectionFactory

/**
 * Owns the WebRTC factory the SDK's connections, sources and tracks come from, set up once from
 * the server's flags, and the device-audio mixing of an audio share.
 */
class HMSPeerConnectionFactory internal constructor(
    private val context: Context,
    private val analyticsEventsService: AnalyticsEventsService,
) {
    private var factory: PeerConnectionFactory? = null
    private var mediaProjection: MediaProjection? = null
    var audioMixingMode: AudioMixingMode? = null
        private set
    var isBuiltInSimulcastEnabled = false
        private set

    fun initialize(hmsTrackSettings: HMSTrackSettings, isBuiltInSimulcastEnabled: Boolean, isSoftwareEcAndAecEnabled: Boolean) {
        this.isBuiltInSimulcastEnabled = isBuiltInSimulcastEnabled
        // An explicit setting in the audio settings wins. Without one, hardware AEC is chosen only
        // when software EC/AEC is off and the device reports the AOSP echo canceller. For example,
        // a null setting, a false software flag and an available effect give true.
        val hardwareAec = hmsTrackSettings.audioSettings?.useHardwareAcousticEchoCanceler
            ?: (!isSoftwareEcAndAecEnabled && WertcAudioUtils.isEffectTypeAvailable(
                android.media.audiofx.AudioEffect.EFFECT_TYPE_AEC, WertcAudioUtils.AOSP_ACOUSTIC_ECHO_CANCELER))
        analyticsEventsService.queue(AnalyticsEventFactory.audioEchoCancellation(hardwareAec))
        // The previous factory, including one made earlier by getFactory, is disposed before the
        // new one is created. Calling initialize twice therefore leaves only one factory in use.
        factory?.dispose()
        factory = PeerConnectionFactory()
        HMSLogger.d(TAG, "initialized [simulcast=$isBuiltInSimulcastEnabled, hardwareAec=$hardwareAec]")
    }

    /**
     * If this is called before initialize, it creates a factory that a later initialize will
     * dispose.
     */
    fun getFactory(): PeerConnectionFactory = factory ?: PeerConnectionFactory().also { factory = it }

    fun setAudioMixingMode(mode: AudioMixingMode) {
        audioMixingMode = mode
    }

    fun startAudioMixing(mediaProjection: MediaProjection, mode: AudioMixingMode) {
        this.mediaProjection = mediaProjection
        audioMixingMode = mode
    }

    /**
     * After this, a null audioMixingMode means no mixing. setAudioMixingMode, by contrast, changes
     * only the mode and keeps any projection.
     */
    fun stopAudioMixing() {
        mediaProjection?.stop()
        mediaProjection = null
        audioMixingMode = null
    }

    companion object {
        private const val TAG = "HMSPeerConnectionFactory"
    }
}
