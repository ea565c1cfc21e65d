/*
 * Wraps a WebRTC audio track received from a remote peer so callers can toggle playback and set
 * volume. Playback changes run asynchronously on HMSCoroutineScope, and volume changes that cross
 * zero also ask the owning stream to stop or resume audio for this track.
 */
package live.hms.video.media.tracks

import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import org.webrtc.AudioTrack

class HMSRemoteAudioTrack(
    internal override val stream: HMSRemoteStream,
    nativeTrack: AudioTrack,
    source: String = "regular",
    override var ssrc: Long
) : HMSAudioTrack(stream, nativeTrack, source), HMSRemoteTrack {

    override var isPlaybackAllowed : Boolean
        get() = isEnabled()
        set(value)  {
            // The setter returns before the enabled state changes, so the getter can briefly
            // report the old value.
            HMSCoroutineScope.launch {
                super.setEnabled(value)
            }
        }

    override fun toString(): String {
        return "HMSRemoteAudioTrack{" +
                "trackId=" + this.trackId +
                ", isEnabled=" + this.isEnabled() +
                '}'
    }

    var volume = 1.0
        set(value) {
            // Only transitions to or from zero notify the stream: 1.0 to 0.5 calls nothing, while
            // 0.5 to 0.0 calls setExpectedLayer(false).
            if(field != 0.0 && value == 0.0) {
                setExpectedLayer(false)
            } else if(field == 0.0 && value > 0.0) {
                setExpectedLayer(true)
            }
            (this.nativeTrack as org.webrtc.AudioTrack).setVolume(value)
            // Assigned last so the checks above compare against the previous volume.
            field = value
        }

    private fun setExpectedLayer(isEnabled: Boolean) {
        HMSCoroutineScope.launch {
            try {
                stream.setAudio(trackId, isEnabled)
                HMSLogger.i(TAG, "Successfully subscribed to audio for $trackId")
            } catch (exception: HMSException) {
                HMSLogger.e(
                    TAG,
                    "error while subscribing to audio for $trackId, error :: ${exception.message}"
                )
            }
        }
    }

    companion object {
        const val TAG = "HMSRemoteAudioTrack"
    }
}
