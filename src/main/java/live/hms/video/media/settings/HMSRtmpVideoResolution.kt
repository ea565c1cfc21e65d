package live.hms.video.media.settings

import com.google.gson.annotations.SerializedName

/** The size of a recording or RTMP stream. */
data class HMSRtmpVideoResolution(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
