/*
 * Suspends within a coroutine scope until the given deferred completes, then returns its Boolean.
 */
package live.hms.video.transport

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class RetrySubscribeIceAwait(private val deferred: CompletableDeferred<Boolean>) {
    suspend operator fun CoroutineScope.invoke(): Boolean = deferred.await()
}
