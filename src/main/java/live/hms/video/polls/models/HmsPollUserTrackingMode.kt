/*
 * How voters are identified in a poll, serialized by Gson as lowercase strings.
 */
package live.hms.video.polls.models

import com.google.gson.annotations.SerializedName

enum class HmsPollUserTrackingMode {
    @SerializedName("userid")
    USER_ID,

    @SerializedName("peerid")
    PEER_ID,

    @SerializedName("username")
    USERNAME
}
