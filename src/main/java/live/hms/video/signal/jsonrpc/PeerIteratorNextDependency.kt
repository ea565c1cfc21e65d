/*
 * Wraps one observer as a suspend function value that callers invoke with a failure category to
 * get a deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by peerIteratorNext.
 */
internal class PeerIteratorNextDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Returns the observer's deferred without awaiting it, so the caller chooses when to await.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
