/*
 * Describes one HLS stream variant, filled by Gson from snake_case JSON keys such as meeting_url
 * and started_at. Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName
import live.hms.video.sdk.peerlist.models.BeamStreamingStates

/**
 * The state field is internal, so code outside this module cannot read it.
 */
data class HMSHLSVariant(
    @SerializedName(value = "url") val hlsStreamUrl: String?,
    @SerializedName(value = "meeting_url") val meetingUrl: String?,
    @SerializedName(value = "metadata") val metadata: String?,
    @SerializedName(value = "started_at") val startedAt: Long?,
    @SerializedName(value = "updated_at") val updatdAt: Long?,
    @SerializedName(value = "state") internal val state: BeamStreamingStates?
)
