/*
 * Lets the observer's getDependency be held and called as a plain suspend function of one failure
 * category.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Bound reference to [ISignalEventsObserver.getDependency], used by pollGetLeaderboard.
 */
internal class PollGetLeaderboardDependency(
    private val observer: ISignalEventsObserver,
) : suspend (TransportFailureCategory) -> CompletableDeferred<Long> {
    /**
     * Forwards the category unchanged and returns the observer's deferred as is, leaving any await
     * to the caller.
     */
    override suspend operator fun invoke(
        category: TransportFailureCategory
    ): CompletableDeferred<Long> = observer.getDependency(category)
}
