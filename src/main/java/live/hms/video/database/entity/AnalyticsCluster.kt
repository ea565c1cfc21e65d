/*
 * One analytics cluster's websocket URL, serialized under the JSON key websocket_url.
 */
package live.hms.video.database.entity

import com.google.gson.annotations.SerializedName

data class AnalyticsCluster(
    @SerializedName("websocket_url")
    var websocketUrl: String = ""
)
