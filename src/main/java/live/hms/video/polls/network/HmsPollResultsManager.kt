/*
 * Hands the stats to the store's interactivity center, doing nothing if there is none. It always
 * returns an empty update list, whether or not a center exists.
 */
package live.hms.video.polls.network

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.managers.IManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

/** Merges on-poll-stats vote counts into the interactivity center's polls. */
internal class HmsPollResultsManager(override val store: SDKStore) : IManager<HMSNotifications.OnPollStats> {
    override fun manage(params: HMSNotifications.OnPollStats): List<SDKUpdate> {
        store.hmsInteractivityCenter?.updatePollStats(params.polls)
        return listOf()
    }
}
