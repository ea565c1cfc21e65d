/*
 * Holds one publish-side video sample for Gson serialization, pairing the PublishBaseSamples
 * fields with video-only data: quality-limitation totals, average frame rate, resolution, packet
 * send delay and packets sent.
 */
package live.hms.video.connection.stats.clientside.model

import com.google.gson.annotations.SerializedName

/**
 * Fields marked override satisfy PublishBaseSamples (timestamp, round trip, jitter, loss and
 * bitrates); the rest exist only on video samples.
 */
data class VideoSamplesPublish(
    @SerializedName("total_quality_limitation")
    val total_quality_limitation: QualityLimitation,

    @SerializedName("avg_fps")
    val avg_fps: Int,

    @SerializedName("resolution")
    val resolution: Size,

    @SerializedName("timestamp")
    override val timestamp: Long,

    @SerializedName("avg_round_trip_time_ms")
    override val avgRoundTripTimeMs: Int,

    @SerializedName("avg_jitter_ms")
    override val avgJitterMs: Float,

    @SerializedName("total_packets_lost")
    override val totalPacketsLost: Long,

    @SerializedName("avg_bitrate_bps")
    override val avgBitrateBps: Long,

    @SerializedName("avg_available_outgoing_bitrate_bps")
    override val avgAvailableOutgoingBitrateBps: Long,

    @SerializedName("total_packet_sent_delay_sec")
    val totalPacketSendDelay: Double,

    @SerializedName("total_packets_sent")
    val packetsSent: Long

) : PublishBaseSamples
