/*
 * Adapts the signal events observer into a callable suspend function from transport failure
 * category to deferred Long.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

internal class ChangeNameDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Forwards the category to the observer and hands back its deferred as-is.
     */
    override suspend fun invoke(it: TransportFailureCategory): CompletableDeferred<Long> {
        return observer.getDependency(it)
    }
}
