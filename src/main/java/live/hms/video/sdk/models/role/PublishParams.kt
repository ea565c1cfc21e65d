/*
 * Gson-mapped model of what a role may publish: optional audio, camera and screen settings, an
 * allowed list, and simulcast layers.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class PublishParams (
    @SerializedName("audio")
    val audio: AudioParams?,
    @SerializedName("video")
    val video: VideoParams?,
    @SerializedName("screen")
    val screen: VideoParams?,
    @SerializedName("allowed")
    val allowed: ArrayList<String> = arrayListOf<String>(),
    @SerializedName("simulcast")
    val simulcast: Simulcast?

)
