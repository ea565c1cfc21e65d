/*
 * Gson model of the browser recording section, holding initialisation, start and stop times plus a
 * state, any of which may be absent.
 */
package live.hms.video.sdk.peerlist.models

import com.google.gson.annotations.SerializedName

    data class Browser (
        @SerializedName("enabled") val enabled : Boolean?,
        @SerializedName("started_at") val startedAt : Long?,
        @SerializedName("stopped_at") val stoppedAt : Long?,
        @SerializedName("initialised_at") val initialisedAt : Long?,
        @SerializedName("state") val state : BeamRecordingStates?
)
