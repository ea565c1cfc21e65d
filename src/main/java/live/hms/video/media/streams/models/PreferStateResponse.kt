package live.hms.video.media.streams.models

import com.google.gson.annotations.SerializedName

/**
 * set PreferLayer response
 */
data class PreferStateResponse(
    @SerializedName("result")
    val info: PreferLayerResponseInfo
) : HMSDataChannelResponse
