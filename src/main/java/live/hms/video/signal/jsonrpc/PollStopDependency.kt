/*
 * Makes the observer callable as a suspend function of a failure category, returning its deferred
 * Long unchanged.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollStop.
 */
internal class PollStopDependency(private val observer: ISignalEventsObserver) :
    suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Nothing is cached between calls; each one goes back to the observer and returns its deferred
     * unawaited.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
