/*
 * One Gson-mapped HLS variant, holding a nullable meeting_url and a metadata string that is never
 * null.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

data class HMSHLSMeetingURLVariant(
    @SerializedName("meeting_url")
    val meetingUrl: String? = null,
    @SerializedName("metadata")
    val metadata: String = ""
)
