/*
 * Binds the observer once at construction, so later calls need only a failure category to obtain a
 * deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollGetList.
 */
internal class PollGetListDependency(private val observer: ISignalEventsObserver) :
    suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Suspends only as far as getDependency suspends, and returns the deferred without completing
     * or awaiting it.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
