/*
 * Retries transport failures, with one retry chain per failure category. A public schedule call
 * puts a deferred for its category into the in-progress map and waits on any in-progress
 * categories it depends on. It then runs the retry task after a per-category delay on the shared
 * coroutine scope, and calls itself again until the task reports recovery, the time limit passes
 * or a dependency fails. Each outcome completes or fails that category's deferred, which resumes
 * duplicate callers and dependent categories. When notify is set, state changes go to
 * onStateChange, and reset cancels every pending future, deferred and latch.
 */
package live.hms.video.transport

import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CompletableDeferred
import kotlin.random.Random
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.transport.models.TransportFailureCategory
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.cMaxTransportRetryDelayUnit
import live.hms.video.utils.cMaxTransportRetryTimeMillis

/**
 * Takes care of in-progress state
 */
internal class RetryScheduler(private val analyticsEventsService: AnalyticsEventsService, private val onStateChange: (TransportState, HMSException?) -> Unit) {

    companion object {
        private const val TAG = "RetryScheduler"

        /**
         * SignalDisconnect and ConnectFailed wait a fixed 1000 ms. JoinAPIFailed waits 2000 ms
         * plus a random 0 to 999 ms, so a draw of 437 gives 2437 ms. Every other category retries
         * at once.
         */
        fun getDelayForCategory(category: TransportFailureCategory): Long {
            // Drawn on every call, even for categories that do not use it.
            val nextInt = Random.nextInt(1000)
            return when (category) {
                TransportFailureCategory.SignalDisconnect,
                TransportFailureCategory.ConnectFailed ->
                    1000L
                TransportFailureCategory.JoinAPIFailed -> nextInt + 2000L
                else -> {
                    0L
                }
            }
        }
    }

    private var errorOccuredAtMillis: Long = 0

    /**
     * Each key holds a deferred (promise) until which
     * time it is required to be completed.
     */
    private val inProgress = hashMapOf<TransportFailureCategory, CompletableDeferred<Long>>()
    /**
     * Futures of attempts that are waiting or running, kept so reset can cancel them; each is
     * removed once its latch has been awaited.
     */
    private val retryFutures = ArrayList<ScheduledFuture<*>>()
    /**
     * One latch per pending attempt; schedule suspends on it until the attempt ends, and reset
     * cancels these to release suspended callers.
     */
    private val retryLatches = ArrayList<CompletableDeferred<Unit>>()

    /**
     * Passed into the disconnect and connect analytics events.
     */
    internal var state = RetrySchedulerState.PREVIEW

    /**
     * @param category the types of a failure to avoid retry for similar errors.
     * @param timeout amount of time until which to retry, does not retry if [timeout] elapsed.
     */
    suspend fun schedule(
        category: TransportFailureCategory,
        e: HMSException,
        notify: Boolean,
        retryTask: suspend () -> Boolean,
        timeout: Long = cMaxTransportRetryTimeMillis
    ): Int = schedule(category, e, notify, retryTask, timeout, System.currentTimeMillis(), true)

    /**
     * Recursive worker. startedAt stays the same across attempts, so the timeout covers the whole
     * chain, and firstRun is true only on the entry call. Returns the number of failed attempts.
     */
    private suspend fun schedule(
        category: TransportFailureCategory,
        e: HMSException,
        notify: Boolean,
        retryTask: suspend () -> Boolean,
        timeout: Long,
        startedAt: Long,
        firstRun: Boolean,
        failedRetryCount: Int = 0
    ): Int {
        HMSLogger.d(TAG, "schedule: category=$category error=$e")
        var newRetries = failedRetryCount
        if (firstRun) {

            val other = inProgress[category]
            // A second caller for a category that is already retrying starts no new chain. It
            // suspends until the first chain's deferred settles, and await throws here if that
            // deferred failed or was cancelled.
            if (other != null) {

                HMSLogger.d(TAG, "schedule: Already a task for $category scheduled, waiting for its completion")
                other.await()
                return failedRetryCount
            }

            val deferred = CompletableDeferred<Long>()
            inProgress[category] = deferred

            // Marked non-terminal for the first analytics event; it is set back to terminal when
            // retrying is abandoned.
            e.isTerminal = false
            sendEvent(e, category)
        }

        val dependencies = TransportFailureCategory.dependencies[category] ?: arrayOf()
        var dependencyFailure = false

        // Waits only on dependencies that still have an entry in the map. A dependency whose
        // deferred fails ends this chain as a dependency failure.
        for (dependency in dependencies) {
            val dependencyDeferred = inProgress[dependency]
            if (dependencyDeferred != null) {
                try {
                    HMSLogger.d(TAG, "schedule: Suspending retry task of $category, waiting for $dependency to recover")
                    dependencyDeferred.await()
                    HMSLogger.d(TAG, "schedule: Resuming retry task of $category as $dependency is recovered")
                } catch (e: Exception) {
                    HMSLogger.d(TAG, "schedule: Stopping retry task of $category as it's dependency $dependency failed to recover")
                    dependencyFailure = true
                    break
                }
            }
        }

        val timeSince = System.currentTimeMillis() - startedAt
        // Checked before every attempt, so a slow retry task can run past the limit. An attempt
        // that would begin at or after timeout ms from startedAt gives up instead.
        if (timeSince >= timeout || dependencyFailure) {
            e.description += ". [${category}] Could not recover in $timeout milli seconds."
            if (dependencyFailure) {
                e.description += " Could not recover all of it's required dependencies - [${dependencies.map { it.name }}]"
            }
            // Failing the deferred wakes duplicate callers and dependent categories with this
            // exception before it is reported or thrown.
            inProgress.remove(category)?.completeExceptionally(e)

            e.isTerminal = true
            sendEvent(e, category)

            if (notify) {
                onStateChange(TransportState.Failed, e)
            } else {
                // Without notify, the caller gets the failure as a thrown exception rather than a
                // Failed state.
                throw e
            }

            return failedRetryCount + 1
        } else {
            if (notify)
                onStateChange(TransportState.Reconnecting, e)
        }

        val delayMillis = getDelayForCategory(category)

        HMSLogger.i(TAG, "schedule: [$category] Scheduling retry task in ${delayMillis}ms")
        val retryLatch = CompletableDeferred<Unit>()

        // The task runs on the shared scope after delayMillis. An exception thrown from retryTask
        // counts as not recovered.
        val retryFuture = HMSCoroutineScope.schedule(delayMillis, cMaxTransportRetryDelayUnit) {
            // Orchestrate recovery here

            var isRecovered = false
            try {
                isRecovered = retryTask()
            } catch (e: Exception) {
                // Catch un-caught errors in task and continue recovery
                HMSLogger.w(TAG, "[$category] Un-caught exception $e in retry-task, initiating retry", e)
            }

            if (isRecovered) {
                // Release any task waiting on this category
                inProgress.remove(category)?.complete(startedAt)

                if (notify) {
                    onStateChange(TransportState.Joined, null)
                }

                HMSLogger.i(TAG, "schedule: [$category] [failedRetryCount=$startedAt] Recovered ♻️")
            } else {
                try {
                    // The next attempt runs inside this scheduled block, so the outer latch
                    // completes only after the whole rest of the chain ends; newRetries takes the
                    // nested count.
                    newRetries = schedule(category, e, notify, retryTask, timeout, startedAt, false, failedRetryCount + 1)
                } catch (e: Exception) {
                    retryLatch.completeExceptionally(e)
                }
            }

            retryLatch.complete(Unit)
        }

        retryFutures.add(retryFuture)
        retryLatches.add(retryLatch)
        // Suspends the caller until this attempt, and any retries it started, finish.
        retryLatch.await()
        retryLatches.remove(retryLatch)
        retryFutures.remove(retryFuture)

        return newRetries
    }

    /**
     * Builds one event per category, then queues and flushes it at once; JoinAPIFailed produces no
     * event.
     */
    private fun sendEvent(e: HMSException, category: TransportFailureCategory) {
        when (category) {
            TransportFailureCategory.SignalDisconnect -> AnalyticsEventFactory.disconnect(e, state)
            TransportFailureCategory.PublishIceConnectionFailed -> AnalyticsEventFactory.publishFail(e)
            TransportFailureCategory.SubscribeIceConnectionFailed -> AnalyticsEventFactory.subscribeFail(e)
            TransportFailureCategory.ConnectFailed -> AnalyticsEventFactory.connect(e, state)
            TransportFailureCategory.JoinAPIFailed -> null
        }?.let {
            analyticsEventsService.queue(it).flush()
        }
    }

    /**
     * Cancels all scheduled retry tasks.
     */
    fun reset() {
        // Futures are cancelled with interruption first. Deferreds come next, so waiters on the
        // same or dependent categories see cancellation. Latches go last, so suspended schedule
        // calls resume.
        retryFutures.forEach { it.cancel(true) }
        retryFutures.clear()
        inProgress.values.forEach { it.cancel() }
        inProgress.clear()
        retryLatches.forEach { it.cancel() }
        retryLatches.clear()
    }

    /**
     * Returns the category's deferred while a retry chain for it is active, otherwise null.
     */
    fun getDependecyForCategory(tfc: TransportFailureCategory) = inProgress[tfc]

}
