/*
 * Pairs a Boolean CompletableDeferred with its HMSAction and a mutable extras map, empty by
 * default.
 */
package live.hms.video.transport.models

import kotlinx.coroutines.CompletableDeferred

import live.hms.video.error.HMSAction

data class TransportCallbackTriple(
    val deferred: CompletableDeferred<Boolean>,
    val action: HMSAction,
    val extra: HashMap<String, Any> = HashMap()
)
