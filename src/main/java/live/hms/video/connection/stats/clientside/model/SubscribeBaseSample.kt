/*
 * Extends BaseSample with receive-side counters: audio concealment and received samples, packets
 * received and lost, FEC packets received and discarded, total sample duration and jitter buffer
 * delay.
 */
package live.hms.video.connection.stats.clientside.model

interface SubscribeBaseSample : BaseSample {
    val audio_concealed_samples: Long
    val audio_concealment_events: Long
    val audio_level_high_seconds: Long
    val audio_total_samples_received: Long
    val total_packets_received: Long
    val total_packets_lost: Long
    val fec_packets_received: Long
    val fec_packets_discarded: Long
    val total_samples_duration: Float
    val jitter_buffer_delay: Double
}
