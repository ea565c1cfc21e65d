/*
 * Gson-mapped subscription settings: roles to subscribe to, a maximum subscribe bit rate, and
 * optional degradation thresholds.
 */
package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

data class SubscribeParams (

    @SerializedName("subscribeToRoles")
    val subscribeTo: ArrayList<String>?,
    @SerializedName("maxSubsBitRate")
    val maxSubsBitRate: Int,
    @SerializedName("subscribeDegradation")
    val subscribeDegradationParam: SubscribeDegradationParams?

)
