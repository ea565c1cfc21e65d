/*
 * Handlers that turn one notification type into SDK updates via the store.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.SDKUpdate

interface IManager<NotificationParamsType> {
    val store: SDKStore
    fun manage(params: NotificationParamsType): List<SDKUpdate>
}
