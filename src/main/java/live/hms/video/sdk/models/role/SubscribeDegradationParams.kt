/*
 * Gson-mapped thresholds for degrading subscriptions under packet loss, with separate grace
 * periods for degrading and recovering.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class SubscribeDegradationParams(
    @SerializedName("packetLossThreshold")
    val packetLossThreshold: Long,
    @SerializedName("degradeGracePeriodSeconds")
    val degradeGracePeriodSeconds : Long,
    @SerializedName("recoverGracePeriodSeconds")
    val recoverGracePeriodSeconds : Long,
) {
    /**
     * Only true when all three values are nonzero; for example, recoverGracePeriodSeconds 0 gives
     * false.
     */
    fun isValid(): Boolean {
       return !(packetLossThreshold == 0L || degradeGracePeriodSeconds == 0L || recoverGracePeriodSeconds ==0L)
    }
}
