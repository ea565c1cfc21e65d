/*
 * Stores the observer and forwards each failure category to its getDependency through invoke,
 * yielding a deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollStart.
 */
internal class PollStartResultDependency(private val observer: ISignalEventsObserver) :
    suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Suspends only while getDependency runs; awaiting the returned deferred is left to the
     * caller.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
