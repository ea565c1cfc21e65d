/*
 * Turns the stored observer into a suspend function value, so it can be passed wherever such a
 * function is expected.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollAddResponse.
 */
internal class PollAddResponseDependency(private val observer: ISignalEventsObserver) :
    suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Nothing is cached: every call asks the observer again and hands back its deferred unawaited.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
