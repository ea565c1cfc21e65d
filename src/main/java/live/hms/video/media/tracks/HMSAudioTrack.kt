/*
 * Wraps a WebRTC AudioTrack as an HMSTrack of type AUDIO, with source "regular" unless another one
 * is given.
 */
package live.hms.video.media.tracks

import live.hms.video.media.streams.HMSMediaStream

import org.webrtc.AudioTrack

open class HMSAudioTrack(
    stream: HMSMediaStream,
    nativeTrack: AudioTrack,
    source: String = "regular"
) :
    HMSTrack(stream, nativeTrack, source) {

    override val type = HMSTrackType.AUDIO

    /**
     * Reads the enabled state live, so the text shows the track's current state.
     */
    override fun toString(): String {
        return "HMSAudioTrack{trackId=$trackId, isEnabled=${isEnabled()}}"
    }
}
