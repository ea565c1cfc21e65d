/*
 * Gson-serialized pair of quality-limitation totals: one for bandwidth, one for CPU.
 */
package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

data class QualityLimitation(
    @SerializedName("bandwidth_sec") val bandwidthMs: Float,
    @SerializedName("cpu_sec") val cpuMs: Float,

)
