/*
 * Packages the observer's getDependency as a suspend function value that takes a failure category
 * and yields a deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollGetResponses.
 */
internal class PollGetResponsesDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Every invocation delegates afresh, with no caching, and returns the deferred unawaited for
     * the caller to handle.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
