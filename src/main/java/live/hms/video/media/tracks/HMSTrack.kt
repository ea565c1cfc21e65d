package live.hms.video.media.tracks

import live.hms.video.media.streams.HMSMediaStream

import org.webrtc.MediaStreamTrack

abstract class HMSTrack constructor(
        internal open val stream: HMSMediaStream,
        internal val nativeTrack: MediaStreamTrack,
        source: String = HMSTrackSource.REGULAR
) {

    /**
     * The unique identifier of the track
     */
    val trackId: String = nativeTrack.id()

    /**
     * Type of the track, either [HMSTrackType.AUDIO] or [HMSTrackType.VIDEO]
     */
    abstract val type: HMSTrackType

    /**
     * description of track
     */
    var description = ""
        internal set

    /**
     * If the track has been muted for me
     */
    var isMute : Boolean = false
        internal set

    /**
     * Enabled state of the track
     */
    private var isEnabled : Boolean = nativeTrack.enabled()

    /**
     * If the track is enabled, false if [setEnabled] is called with false.
     * @return true if the track is enabled
     */
    internal fun isEnabled() : Boolean{
        return isEnabled
    }

    /**
     * The cached flag is set after the native track, so isEnabled() follows only changes made
     * through this method.
     */
    private fun updateEnabled(enable: Boolean) {
        // Changes made directly on nativeTrack are not seen by isEnabled().
        nativeTrack.setEnabled(enable)
        isEnabled = enable
    }

    /**
     * Source of this track, e.g.: [HMSTrackSource.REGULAR], [HMSTrackSource.SCREEN], [HMSTrackSource.PLUGIN]
     */
    var source: String = source

    /**
     * Use this function to stop the playback or transmit of a track
     * For LocalTracks - pause a certain track [HMSLocalAudioTrack.setEnabled] or
     * [HMSLocalVideoTrack.setEnabled]
     */
    internal open suspend fun setEnabled(enable: Boolean) {
        // Subclasses override this and must call through to keep the cached flag in step.
        updateEnabled(enable)
    }

    override fun toString(): String {
        return "HMSTrack(trackId=$trackId, isEnabled=$isEnabled, type=$type)"
    }

    /**
     * Two tracks are equal when their trackIds match, whatever their subclass or stream.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is HMSTrack) false
        else trackId == other.trackId
    }
}
