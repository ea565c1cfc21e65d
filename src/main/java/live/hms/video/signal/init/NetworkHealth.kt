/*
 * Gson model of network health settings: a timeout, a URL, and a score map kept sorted by its
 * integer keys.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

import java.util.SortedMap

data class NetworkHealth(
    @SerializedName("timeout")
    val timeout: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("scoreMap")
    val scoreMap: SortedMap<Int, RangeLimits>
)
