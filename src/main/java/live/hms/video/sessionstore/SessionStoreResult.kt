/*
 * Holds one session store entry as Gson reads it from JSON, with each field bound to its
 * snake_case key. Only updatedByPeerId and data may be null.
 */
package live.hms.video.sessionstore

import com.google.gson.annotations.SerializedName

data class SessionStoreResult(

        @SerializedName("change_version")
        val changeVersion: Long,

        @SerializedName("updated_by")
        val updatedByPeerId: String?,

        @SerializedName("data")
        val data: String?,

        @SerializedName("version")
        val version: String,

        @SerializedName("key")
        val key: String,

        @SerializedName("updated_at")
        val updatedAt: Long
)
