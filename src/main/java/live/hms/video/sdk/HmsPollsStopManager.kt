/*
 * Handles a poll-stop notification by passing its polls to the store's interactivity center, if
 * one is set. It never returns SDK updates.
 */
package live.hms.video.sdk

import live.hms.video.sdk.managers.IManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

class HmsPollsStopManager(override val store: SDKStore): IManager<HMSNotifications.OnPollStop> {


    override fun manage(params: HMSNotifications.OnPollStop): List<SDKUpdate> {
        store.hmsInteractivityCenter?.updatePollsStopped(params.polls)
        return emptyList()
    }
}
