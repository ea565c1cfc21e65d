/*
 * Callbacks the signalling layer invokes for incoming notifications, failures, server errors,
 * offers and trickles. Only onOffer and getDependency suspend, and the rest are plain functions.
 */
package live.hms.video.signal

import com.google.gson.JsonObject
import kotlinx.coroutines.CompletableDeferred
import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.error.HMSException
import live.hms.video.transport.models.TransportFailureCategory

interface ISignalEventsObserver {
    fun onNotification(methodAndParams: JsonObject)
    fun onFailure(exception: HMSException)
    fun onServerError(exception: HMSException)
    suspend fun onOffer(sessionDescription: HMSSessionDescription)
    fun onTrickle(trickle: HMSTrickle)
    /**
     * Returns a CompletableDeferred<Long> chosen by TransportFailureCategory, which the caller can
     * await.
     */
    suspend fun getDependency(category: TransportFailureCategory): CompletableDeferred<Long>
}
