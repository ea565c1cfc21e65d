/*
 * Audio codec choices; Gson writes OPUS as "opus".
 */
package live.hms.video.media.codec

import com.google.gson.annotations.SerializedName

enum class HMSAudioCodec {
    @SerializedName("opus")
    OPUS
}
