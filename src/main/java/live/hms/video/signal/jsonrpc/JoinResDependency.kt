/*
 * Makes the observer's dependency lookup usable wherever a suspend function from failure category
 * to deferred Long is expected.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

internal class JoinResDependency(
    private val observer: ISignalEventsObserver
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Returns the observer's deferred for this category directly; nothing here awaits or completes
     * it.
     */
    override suspend fun invoke(it: TransportFailureCategory): CompletableDeferred<Long> {
        return observer.getDependency(it)
    }
}
