/*
 * Passes session store metadata change notifications on to the store's session store and produces
 * no SDK updates of its own.
 */
package live.hms.video.sessionstore

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.managers.IManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

class SessionStoreUpdateManager(override val store: SDKStore): IManager<HMSNotifications.OnSessionStoreMetadataChange> {
    override fun manage(params: HMSNotifications.OnSessionStoreMetadataChange): List<SDKUpdate> {
        // If store.hmsSessionStore is null, the values are dropped without any error.
        store.hmsSessionStore?.sendKeyChangeUpdates(params.values)
        return emptyList()
    }
}
