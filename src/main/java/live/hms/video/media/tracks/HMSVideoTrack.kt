package live.hms.video.media.tracks

import live.hms.video.media.streams.HMSMediaStream
import live.hms.video.sdk.HMSAddSinkResultListener
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/**
 * The constructor takes only a webrtc VideoTrack as nativeTrack, which the sink methods cast back
 * to.
 */
open class HMSVideoTrack constructor(stream: HMSMediaStream, nativeTrack: org.webrtc.VideoTrack, source: String) :
    HMSTrack(stream, nativeTrack, source) {

    /**
     * Reflects only the latest addSink or removeSink call, so removing any sink clears it even if
     * other sinks are still attached.
     */
    internal var isAdded: Boolean = false
        private set

    open var isDegraded: Boolean = false
        internal set

    override val type: HMSTrackType = HMSTrackType.VIDEO

    override fun toString(): String {
        return "HMSVideoTrack{" +
                "trackId=" + trackId +
                ", isEnabled=" + isEnabled() +
                ", isDegraded:" + isDegraded +
                '}'
    }

    /**
     * add a VideoSink to this track
     * @param sink VideoSink
     * @param hmsAddSinkListener HMSAddSinkResultListener callback listener
     *
     */
    open fun addSink(sink : VideoSink, hmsAddSinkListener : HMSAddSinkResultListener? = null) {
        (nativeTrack as VideoTrack).addSink(sink)
        isAdded = true
    }

    /**
     * remove a Video Sink from this track
     * @param sink VideoSink to be removed
     */
    open fun removeSink(sink: VideoSink) {
        (nativeTrack as VideoTrack).removeSink(sink)
        isAdded = false
    }

}
