package live.hms.video.media.settings

import com.google.gson.annotations.SerializedName

/**
 * Unlike HMSLayer, this has NONE for no simulcast and serializes through lowercase names.
 */
enum class HMSSimulcastLayer {
    /**
     * No Simulcast
     */
    @SerializedName("none")
    NONE,
    /**
     * Low resolution simulcast layer.
     */
    @SerializedName("low")
    LOW,
    /**
     * Medium resolution simulcast layer.
     */
    @SerializedName("medium")
    MEDIUM,
    /**
     * High resolution simulcast layer.
     */
    @SerializedName("high")
    HIGH
}
