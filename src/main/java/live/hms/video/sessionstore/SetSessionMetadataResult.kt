/*
 * Gson model of the reply to setting session metadata: the change version, the update time, the
 * version, and the stored value as nullable raw JSON.
 */
package live.hms.video.sessionstore

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SetSessionMetadataResult(

        @SerializedName("change_version")
        val changeVersion: Long,

        @SerializedName("data")
        val data: JsonElement?,

        @SerializedName("updated_at")
        val updatedAt: Long,

        @SerializedName("version")
        val version: String
)
