/*
 * Wraps the optional list of simulcast layers for one video source.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class VideoSimulcastLayersParams(
    @SerializedName("layers")
    val layers: ArrayList<LayerParams>?,
)
