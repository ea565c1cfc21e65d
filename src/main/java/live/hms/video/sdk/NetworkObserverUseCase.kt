/*
 * Collection runs in the class's own scope. addNetworkObserver starts it immediately only if the
 * peer has joined; otherwise startNetworkObserver must be called later. close cancels everything,
 * clears the observer and builds a fresh scope, so the instance can be started again after a new
 * observer is added.
 */
package live.hms.video.sdk

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.stats.quality.HMSNetworkObserver
import live.hms.video.connection.stats.quality.HMSNetworkQuality

/**
 * Turns the packet loss of each stats bundle into a 0-5 quality score for the local peer and
 * hands it to the observer while joined.
 */
internal class NetworkObserverUseCase(
    private val statsFlow: SharedFlow<StatsBundle>,
    val store: SDKStore,
    private val hasJoined: () -> Boolean,
) : Closeable {
    private var observer: HMSNetworkObserver? = null
    private var job: Job? = null
    private var scope = CoroutineScope(SupervisorJob())

    fun addNetworkObserver(observer: HMSNetworkObserver) {
        this.observer = observer
        if (hasJoined()) startNetworkObserver()
    }

    fun startNetworkObserver() {
        val observer = observer ?: return
        // Cancels any earlier collection so that only one runs. The observer is captured at
        // launch.
        job?.cancel()
        job = scope.launch {
            statsFlow.collect { bundle ->
                if (bundle.totalPackets <= 0) return@collect
                // Bundles with no packets are skipped, which also avoids dividing by zero. For
                // example, 30 lost packets out of 1000 is 3.0%, which scores 3.
                val quality = HMSNetworkQuality(score(bundle.packetLoss * 100.0 / bundle.totalPackets))
                store.localPeer?.networkQuality = quality
                observer.onNetworkQuality(quality)
            }
        }
    }

    private fun score(lossPercent: Double) = when {
        lossPercent < 1 -> 5
        lossPercent < 2.5 -> 4
        lossPercent < 5 -> 3
        lossPercent < 10 -> 2
        lossPercent < 20 -> 1
        else -> 0
    }

    override fun close() {
        job?.cancel()
        scope.cancel()
        observer = null
        scope = CoroutineScope(SupervisorJob())
    }
}
