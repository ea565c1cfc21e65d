package live.hms.video.sessionstore

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Represents the result of a session store query operation.
 */
data class SessionMetadataResult internal constructor(
    @SerializedName("change_version")
    val changeVersion: Long,
    @SerializedName("updated_by")
    val updatedByPeerId: String?,
    @SerializedName("data")
    val data: JsonElement?,
    @SerializedName("version")
    val version: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("updated_at")
    val updatedAt: Long
)
