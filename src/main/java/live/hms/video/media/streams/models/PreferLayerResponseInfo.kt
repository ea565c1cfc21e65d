/*
 * Carries the track id found under result in a PreferStateResponse.
 */
package live.hms.video.media.streams.models

import com.google.gson.annotations.SerializedName

data class PreferLayerResponseInfo(
    @SerializedName("track_id")
    val trackId: String
)
