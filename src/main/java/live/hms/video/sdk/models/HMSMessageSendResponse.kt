/*
 * Gson-mapped reply to a sent chat message, carrying its timestamp and a nullable message id.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

data class HMSMessageSendResponse (
    @SerializedName(value = "timestamp") val timestamp: Long,
    @SerializedName(value = "message_id") val messageId: String? = ""
)
