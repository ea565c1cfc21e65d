package live.hms.video.media.streams.models

import com.google.gson.annotations.SerializedName

/**
 * params send to server when subscribed to prefer layer data channel
 */
internal data class PreferLayerAudio(
    @SerializedName("track_id")
    val trackId: String,
    @SerializedName("subscribed")
    val isSubscribed: Boolean
) : HMSDataChannelRequestParams
