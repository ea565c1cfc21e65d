/*
 * Gson model of one ICE server entry, holding its list of URLs plus an optional username and
 * credential.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class IceServer(
    @SerializedName("urls")
    val urls: ArrayList<String>,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("credential")
    val credential: String? = null
)
