/*
 * Holds one Gson-parsed page of a peer search: the peers found, an iterator id, the page limit,
 * the total count and an eof flag.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

data class FindPeerResponse (
    @SerializedName("iterator") val iteratorId: String,
    @SerializedName("limit") val limit: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("eof") val eof: Boolean,
    @SerializedName("peers") val peers: ArrayList<HMSNotifications.Peer>,
)
