package live.hms.video.media.streams.models

import com.google.gson.annotations.SerializedName

/**
 * params send to server when subscribed to prefer layer data channel
 */
internal data class PreferLayer(
    @SerializedName("track_id")
    val trackId: String,
    @SerializedName("max_spatial_layer")
    val layer: String
) : HMSDataChannelRequestParams
