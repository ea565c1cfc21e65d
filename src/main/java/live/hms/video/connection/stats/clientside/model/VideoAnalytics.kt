/*
 * Holds one video track's publish samples together with its TrackAnalytics identity and an
 * optional rid; Gson writes the sample list under the "samples" key.
 */
package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

data class VideoAnalytics(
    @SerializedName("rid")
    val rid: String?,

    @SerializedName("samples")
    val videoSamples: List<VideoSamplesPublish>,

    @SerializedName("track_id")
    override val trackId: String,

    @SerializedName("ssrc")
    override val ssrc: String,

    @SerializedName("source")
    override val source: String,
) : TrackAnalytics
