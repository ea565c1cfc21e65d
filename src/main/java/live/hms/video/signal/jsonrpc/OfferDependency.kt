/*
 * Wraps the signal events observer as a suspend function value mapping a transport failure
 * category to a deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

internal class OfferDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Passes the category straight through and returns the observer's deferred without awaiting
     * it.
     */
    override suspend fun invoke(it: TransportFailureCategory): CompletableDeferred<Long> {
        return observer.getDependency(it)
    }
}
