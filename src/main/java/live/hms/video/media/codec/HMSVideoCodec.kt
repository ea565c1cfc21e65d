/*
 * Video codec choices, each written by Gson as its lowercase name.
 */
package live.hms.video.media.codec

import com.google.gson.annotations.SerializedName

enum class HMSVideoCodec {
    @SerializedName("vp8")
    VP8,
    @SerializedName("vp9")
    VP9,
    @SerializedName("h264")
    H264
}
