/*
 * Audio and video track kinds, which Gson reads and writes as "audio" and "video", plus helpers
 * mapping a WebRTC track or a raw string onto them.
 */
package live.hms.video.media.tracks

import com.google.gson.annotations.SerializedName

import org.webrtc.MediaStreamTrack

enum class HMSTrackType {
    @SerializedName("audio")
    AUDIO,

    @SerializedName("video")
    VIDEO;

    companion object {
        internal fun from(track: MediaStreamTrack): HMSTrackType {
            // Any kind other than "audio", including an unknown one, becomes VIDEO.
            return when (track.kind()) {
                "audio" -> AUDIO
                "video" -> VIDEO
                else -> VIDEO
            }
        }

        /**
         * Unlike the track overload, null or unknown strings give null.
         */
        internal fun from(string : String?): HMSTrackType? {
            return when (string) {
                "audio" -> AUDIO
                "video" -> VIDEO
                else -> null
            }
        }
    }
}
