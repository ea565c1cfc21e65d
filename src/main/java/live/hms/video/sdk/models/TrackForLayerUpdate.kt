/*
 * Carries one track's expected and current simulcast layers, read through Gson from snake_case
 * JSON keys, plus two degradation flags. It converts the wire-level Layer values into
 * HMSSimulcastLayer for callers.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName
import live.hms.video.media.settings.HMSSimulcastLayer

data class TrackForLayerUpdate(

    @SerializedName("expected_layer")
    val expectedLayer: Layer,
    @SerializedName("current_layer")
    val currentLayer: Layer,
    @SerializedName("track_id")
    val trackId: String,
    @SerializedName("subscriber_degraded")
    val subscriberDegraded: Boolean = false,
    @SerializedName("publisher_degraded")
    val publisherDegraded: Boolean = false
){
    fun getExpectedSimulcastLayer() : HMSSimulcastLayer{
        return expectedLayer.getSimulcastLayer()
    }

    fun getCurrentSimulcastLayer() : HMSSimulcastLayer {
        return currentLayer.getSimulcastLayer()
    }

    /**
     * The `when` has no else branch, so adding a Layer constant stops compilation until it is
     * mapped here.
     */
    private fun Layer.getSimulcastLayer(): HMSSimulcastLayer {
        return when(this){
            Layer.none -> HMSSimulcastLayer.NONE
            Layer.low -> HMSSimulcastLayer.LOW
            Layer.medium -> HMSSimulcastLayer.MEDIUM
            Layer.high -> HMSSimulcastLayer.HIGH
        }
    }
}
