/*
 * Describes one analytics event in the form AnalyticsEventsDao adds and returns, with a Gson key
 * for each field and optional nested peer and cluster objects.
 */
package live.hms.video.database.entity

import com.google.gson.annotations.SerializedName

/**
 * The payload has the HashMap<String, Any> type that TypeConverter turns into JSON text and back.
 */
internal data class AnalyticsEntityModel(
    @SerializedName("timestamp")
    var timestamp: Long = 0,

    @SerializedName("event_id")
    var eventId: String = "",

    @SerializedName("device_id")
    var deviceId: String = "",

    @SerializedName("agent")
    var agent: String = "",

    @SerializedName("payload")
    var payload: HashMap<String, Any> = hashMapOf(),

    @SerializedName("event")
    var eventName: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("isQa")
    var isQa: Boolean = false,

    @SerializedName("peer")
    var analyticsPeer: AnalyticsPeer? = null,

    @SerializedName("cluster")
    var analyticsCluster: AnalyticsCluster? = null
)
