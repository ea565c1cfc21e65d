/*
 * Gson model of the SFU recording section, with initialisation, start and last-update times and a
 * state that reuses BeamRecordingStates.
 */
package live.hms.video.sdk.peerlist.models

import com.google.gson.annotations.SerializedName

    data class Sfu (
        @SerializedName("enabled") val enabled : Boolean,
        @SerializedName("started_at") val startedAt : Long?,
        @SerializedName("initialised_at") val initialisedAt : Long?,
        @SerializedName("updated_at") val updatedAt : Long?,
        @SerializedName("state") val state : BeamRecordingStates?
)
