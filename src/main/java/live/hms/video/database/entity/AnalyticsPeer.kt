/*
 * Describes the peer attached to an analytics event: its identity, role, room and session, join
 * and leave times, and user data.
 */
package live.hms.video.database.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsPeer(
    @SerializedName("peer_id")
    var peerId: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("joined_at")
    var joinedAt: Long? = null,
    @SerializedName("left_at")
    var leftAt: Long? = null,
    @SerializedName("room_name")
    var roomName: String? = null,
    @SerializedName("session_started_at")
    var sessionStartedAt: Long? = null,
    @SerializedName("user_data")
    var userData: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("template_id")
    var templateId: String? = null,
    @SerializedName("session_id")
    var sessionId: String? = null
)
