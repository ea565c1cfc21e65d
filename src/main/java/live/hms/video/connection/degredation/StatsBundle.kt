/*
 * Groups packet-loss and total packet counts with string-keyed WebrtcStats.
 */
package live.hms.video.connection.degredation

data class StatsBundle(val packetLoss: Long,
                       val allStats: Map<String, WebrtcStats>,
                       val totalPackets: Long)
