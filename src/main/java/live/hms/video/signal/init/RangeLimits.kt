/*
 * A low and high bound pair, used as the values of the NetworkHealth score map.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

data class RangeLimits(
    @SerializedName("low")
    val low: Long,
    @SerializedName("high")
    val high: Long
)
