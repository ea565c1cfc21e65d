/*
 * Optional simulcast layer settings, kept separately for camera video and screen share.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class Simulcast (
    @SerializedName("video")
    val video: VideoSimulcastLayersParams?,

    @SerializedName("screen")
    val screen: VideoSimulcastLayersParams?
)
