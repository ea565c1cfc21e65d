/*
 * Error form of a data-channel reply. Every field is nullable, so absent JSON keys leave the field
 * null.
 */
package live.hms.video.media.streams.models

import com.google.gson.annotations.SerializedName

data class PreferStateResponseError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: String?
) : HMSDataChannelResponse
