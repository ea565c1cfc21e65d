/*
 * Gson model of the reply to registering metadata listeners, holding a total count and a version
 * string.
 */
package live.hms.video.sessionstore

import com.google.gson.annotations.SerializedName

data class SetMetadataListenerResult(

        @SerializedName("total")
        val total: Int,

        @SerializedName("version")
        val version: String
)
