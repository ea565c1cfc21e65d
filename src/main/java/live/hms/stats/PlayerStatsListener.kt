/*
 * Receives stats snapshots through onEventUpdate and failures as HMSException.
 */
package live.hms.stats

import live.hms.stats.model.PlayerStatsModel
import live.hms.video.error.HMSException

interface PlayerStatsListener {
    fun onEventUpdate(stats: PlayerStatsModel)
    fun onError(error: HMSException)
}
