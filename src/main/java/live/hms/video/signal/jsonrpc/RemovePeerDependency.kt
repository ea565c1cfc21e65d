/*
 * Binds one observer so its getDependency can be passed around and called as a suspend function
 * value.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by removePeer.
 */
internal class RemovePeerDependency(private val observer: ISignalEventsObserver) :
    suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * The category goes through unchanged, and the observer's deferred comes back as is, not yet
     * awaited.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
