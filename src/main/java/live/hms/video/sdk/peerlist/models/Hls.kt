/*
 * Gson model of the HLS recording section; enabled is declared non-null, while the start time, HLS
 * recording config and state may be absent.
 */
package live.hms.video.sdk.peerlist.models

import com.google.gson.annotations.SerializedName

import live.hms.video.sdk.models.HMSHlsRecordingConfig

    data class Hls (
        @SerializedName("enabled") val enabled : Boolean,
        @SerializedName("started_at") val startedAt : Long?,
        @SerializedName("config") val hlsRecordingConfig: HMSHlsRecordingConfig?,
        @SerializedName("state") val state : BeamRecordingStates?
    )
