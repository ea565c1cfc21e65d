package live.hms.video.media.settings

import com.google.gson.annotations.SerializedName

/** A video size in pixels. */
data class HMSVideoResolution(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
