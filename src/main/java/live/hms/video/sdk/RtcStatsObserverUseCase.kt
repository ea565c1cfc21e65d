/*
 * Feeds each stats bundle from a shared flow, with SDKStore lookups for tracks and peers, to
 * BundleToStatsObserver through one collector coroutine. addStatsObserver starts collection only
 * if hasJoined returns true; otherwise startStatsObserver must be called later. close stops
 * collection and readies a fresh scope so collection can start again.
 */
package live.hms.video.sdk

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.sdk.featureflags.Features

class RtcStatsObserverUseCase(
    private val statsFlow: SharedFlow<StatsBundle>,
    val store: SDKStore,
    private val hasJoined: () -> Boolean,
) : Closeable {
    private var statsObserver: HMSStatsObserver? = null
    private var statsObserverJob: Job? = null
    private var statsObserverScope = CoroutineScope(SupervisorJob())

    fun addStatsObserver(observer: HMSStatsObserver) {
        statsObserver = observer
        if (hasJoined()) {
            startStatsObserver()
        }
    }

    fun startStatsObserver() {
        // Snapshot of the observer: a running job keeps this one, so a newly added observer takes
        // effect only after a restart.
        val statsObserver = statsObserver
        // When featureFlags is null, both features count as disabled.
        val publishStats =
            store.featureFlags?.isFeatureEnabled(Features.PUBLISH_STATS) ?: false
        val subscribeStats =
            store.featureFlags?.isFeatureEnabled(Features.SUBSCRIBER_STATS) ?: false

        // Collection runs when an observer is set or either stats feature is enabled.
        if (statsObserver == null && !(publishStats || subscribeStats)) {
            return
        }

        // Cancel any earlier collector so repeated starts never deliver each bundle twice.
        statsObserverJob?.cancel()
        statsObserverJob = statsObserverScope.launch {
            val bundleToStats = BundleToStatsObserver()
            statsFlow.collect { bundle ->
                bundleToStats.convertBundleToStatsObserverEvents(
                    bundle,
                    statsObserver,
                    { trackId -> store.getNativeTrackById(trackId) },
                    { trackId -> store.getPeerByTrackId(trackId) },
                    { store.localPeer },
                )
            }
        }
    }

    override fun close() {
        statsObserverJob?.cancel()
        statsObserverScope.cancel()
        statsObserver = null
        // A cancelled scope cannot launch again, so a new one lets startStatsObserver work after
        // close.
        statsObserverScope = CoroutineScope(SupervisorJob())
    }
}
