/*
 * Stats sampling limits read from JSON; a missing key leaves its Float null.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("maxSampleWindowSize") val maxSampleWindowSize: Float?,
    @SerializedName("maxSamplePushInterval") val maxSamplePushInterval: Float?
)
