/*
 * Holds one observer and exposes its getDependency through invoke, so the object is callable like
 * a suspend lambda.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollGetResults.
 */
internal class PollGetResultsDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Passes the category straight through and returns whatever deferred the observer gives,
     * without awaiting it.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
