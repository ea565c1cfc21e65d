/*
 * The WebRTC part of the init reply, carrying the list of ICE servers.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RtcConfiguration(

    @SerializedName("ice_servers")
    val iceServers: ArrayList<IceServer>
)
