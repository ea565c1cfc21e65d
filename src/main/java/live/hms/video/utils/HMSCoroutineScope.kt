/*
 * Runs every coroutine in this scope on one shared background thread, because its coroutine
 * context is a dispatcher that wraps a single-thread scheduled executor. The two schedule helpers
 * use that executor only as a timer. Each time a timer fires, it launches the suspend task as a
 * new coroutine on the same thread and returns at once.
 */
package live.hms.video.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal object HMSCoroutineScope: CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = dispatcher
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
    fun scheduleWithFixedDelay(
        delay: Long,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        task: suspend () -> Unit
    ): ScheduledFuture<*> {
        // The callback only launches the coroutine and returns, so the fixed delay counts from
        // that launch and not from the end of the suspend task. A task that suspends longer than
        // the delay can overlap with the next run, and cancelling the returned future stops later
        // firings but not a coroutine that is already running.
        return executor.scheduleWithFixedDelay({
            launch {
                task()
            }
        }, delay, delay, unit)
    }

    fun schedule(delay: Long,
                 unit: TimeUnit = TimeUnit.MILLISECONDS,
                 task: suspend () -> Unit): ScheduledFuture<*> {

        return executor.schedule({
            launch {
                task()
            }
        }, delay, unit)
    }

}
