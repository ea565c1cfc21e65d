/*
 * Bundles bandwidth, video and frame snapshots with buffered duration and distance from live into
 * one mutable record. It renders them as multi-line text through Utils. Each nested record can
 * carry an optional Media3 EventTime.
 */
package live.hms.stats.model

import androidx.media3.exoplayer.analytics.AnalyticsListener
import live.hms.stats.Utils
import kotlin.math.abs

data class PlayerStatsModel(
    var bandwidth: Bandwidth = Bandwidth(),
    var videoInfo: VideoInfo = VideoInfo(),
    var frameInfo: FrameInfo = FrameInfo(),
    var bufferedDuration: Long = 0,
    var distanceFromLive: Long = 0,
) {
    override fun toString(): String {
        // Rates use SI bits with "/s" appended, so a bitrate of 1500000 prints "1.5 Mb/s" and 800
        // prints "800 b/s". Durations use integer division by 1000, so 2500 prints "2 s". Buffered
        // duration goes through abs first, but distance from live keeps its sign.
        return "bitrate : ${
            Utils.humanReadableByteCount(videoInfo.averageBitrate.toLong(), true, true)
        }/s \nbandwidthEstimate : ${
            Utils.humanReadableByteCount(
                bandwidth.bandWidthEstimate, true, true
            )
        }/s \ntotalBytesLoaded : ${
            Utils.humanReadableByteCount(
                bandwidth.totalBytesLoaded, true, false
            )
        } \nbufferedDuration  : ${abs(bufferedDuration) / 1000} s \nvideo width : ${videoInfo.videoWidth} px \nvideo height : ${videoInfo.videoHeight} px \nframe rate : ${videoInfo.frameRate} fps \ndropped frames : ${frameInfo.droppedFrames} \ndistance from live edge : ${distanceFromLive / 1000} s"
    }

    /**
     * toString prints the estimate in bits and the bytes loaded in bytes.
     */
    data class Bandwidth(
        val bandWidthEstimate: Long = 0,
        val totalBytesLoaded: Long = 0,
        val eventTime: AnalyticsListener.EventTime? = null,
    )

    /**
     * Only height, width and bitrate can change in place; frameRate needs copy().
     */
    data class VideoInfo(
        var videoHeight: Int = 0,
        var videoWidth: Int = 0,
        var averageBitrate: Int = 0,
        val frameRate: Float = 0F,
        val eventTime: AnalyticsListener.EventTime? = null,
    )

    data class FrameInfo(
        val droppedFrames: Int = 0,
        val totalFrameCount: Int = 0,
        val eventTime: AnalyticsListener.EventTime? = null,
    )
}
