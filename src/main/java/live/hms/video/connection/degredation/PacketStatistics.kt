package live.hms.video.connection.degredation

import kotlinx.coroutines.flow.SharedFlow

/**
 * A SharedFlow never completes, so collectors must cancel their own collection.
 */
interface PacketStatistics {
    /**
     * Connection statistics.
     * @return [SharedFlow] of [StatsBundle]
     */
    val flow : SharedFlow<StatsBundle>
}
