package live.hms.video.sdk.models.role

import com.google.gson.annotations.SerializedName

/**
 * A role of the room as the server's policy describes it: what its peers may publish, whom they
 * subscribe to, their permissions and priority.
 */
data class HMSRole(
    @SerializedName("name")
    val name: String,
    @SerializedName("publishParams")
    val publishParams: PublishParams?,
    @SerializedName("subscribeParams")
    val subscribeParams: SubscribeParams?,
    @SerializedName("permissions")
    val permission: PermissionsParams,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("version")
    val version: Long
)
