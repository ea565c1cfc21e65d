package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

/** One simulcast layer of a role's publish params. */
data class LayerParams(
    @SerializedName("rid")
    val rid: String,
    @SerializedName("scaleResolutionDownBy")
    val scaleResolutionDownBy: Double?,
    @SerializedName("maxBitrate")
    val maxBitrate: Int?,
    @SerializedName("maxFramerate")
    val maxFramerate: Int?
)
