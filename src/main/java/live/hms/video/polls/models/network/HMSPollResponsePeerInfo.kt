/*
 * Identifies who sent a poll response; hash is declared non-null, while peerid, userid and
 * username may be null.
 */
package live.hms.video.polls.models.network

import com.google.gson.annotations.SerializedName

data class HMSPollResponsePeerInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("peerid")
    val peerid: String?,
    @SerializedName("userid")
    val userid: String?,
    @SerializedName("username")
    val username: String?
)
