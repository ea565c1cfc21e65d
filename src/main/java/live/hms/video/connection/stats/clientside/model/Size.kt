package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

/** A frame size in a stats sample. */
data class Size(
    @SerializedName("width_px") val width: Int,
    @SerializedName("height_px") val height: Int
)
