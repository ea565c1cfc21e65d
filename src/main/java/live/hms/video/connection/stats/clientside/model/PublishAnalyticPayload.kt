package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

/** One push of the samples taken of the local video tracks since the last push. */
data class PublishAnalyticPayload(
    @SerializedName("sequence_num") val sequenceNum: Long,
    @SerializedName("max_window_sec") val maxWindowSec: Float,
    @SerializedName("joined_at") val joinedAt: Long,
    @SerializedName("video") val video: List<VideoAnalytics>
)
