/*
 * Gson-mapped encoding settings for one video source: bit rate, codec, frame rate and frame size,
 * used by PublishParams for both camera and screen.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

import live.hms.video.media.codec.HMSVideoCodec

data class VideoParams (
    @SerializedName("bitRate")
    val bitRate: Int,
    @SerializedName("codec")
    val codec: HMSVideoCodec,
    @SerializedName("frameRate")
    val frameRate: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
