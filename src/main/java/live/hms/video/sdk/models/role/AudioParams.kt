/*
 * An audio bitrate, read by Gson from the JSON key bitRate.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class AudioParams(
    @SerializedName("bitRate")
    val bitRate: Int
)
