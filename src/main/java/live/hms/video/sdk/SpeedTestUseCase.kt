/*
 * Runs one downlink test during preview and turns it into a network-quality score.
 * speedTestAndNotify cancels any test still running and launches a new one on an IO scope.
 * downlinkKbps reads the test URL until the timeout or the end of the body. The speed is mapped
 * through the score map, queued as an analytics event, then set on the local peer and reported to
 * the listener on the main thread. close cancels the scope and makes a fresh one so later tests
 * can start.
 */
package live.hms.video.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hms.video.connection.stats.quality.HMSNetworkQuality
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.factories.OkHttpFactory
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.signal.init.NetworkHealth
import live.hms.video.utils.HMSLogger
import okhttp3.Request
import java.io.Closeable

/**
 * Measures the downlink during preview by downloading the server's test file until its timeout,
 * and reports the score whose range holds the measured kbps as the local peer's network quality.
 */
internal class SpeedTestUseCase : Closeable {
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    fun speedTestAndNotify(
        config: HMSConfig,
        networkHealth: NetworkHealth?,
        store: SDKStore,
        listener: HMSPreviewListener?,
        analyticsEventsService: AnalyticsEventsService,
        onResult: () -> Unit,
    ) {
        // Nothing runs when preview quality capture is off or no network health was given.
        if (!config.captureNetworkQualityInPreview || networkHealth == null) return
        job?.cancel()
        job = scope.launch {
            // A failed download gives null, which becomes score 0 and a null speed in the
            // analytics event.
            val kbps = runCatching { downlinkKbps(networkHealth) }.getOrNull()
            // A speed inside a range takes that range's key, a speed above every high bound takes
            // the last key, and anything else gets 0. With ranges 1:0–100 and 2:101–500, 600 kbps
            // gives key 2.
            val score = kbps?.let { k ->
                networkHealth.scoreMap.entries.firstOrNull { k >= it.value.low && k <= it.value.high }?.key
                    ?: if (k > (networkHealth.scoreMap.values.maxOfOrNull { it.high } ?: 0)) networkHealth.scoreMap.lastKey() else 0
            } ?: 0
            analyticsEventsService.queue(AnalyticsEventFactory.networkQualityInPreviewResults(score, kbps?.toDouble())).flush()
            // onResult runs before the peer update, and also when there is no local peer.
            onResult()
            val localPeer = store.localPeer ?: return@launch
            localPeer.networkQuality = HMSNetworkQuality(score)
            withContext(Dispatchers.Main) { listener?.onPeerUpdate(HMSPeerUpdate.NETWORK_QUALITY_UPDATED, localPeer) }
        }
    }

    private suspend fun downlinkKbps(networkHealth: NetworkHealth): Long {
        val start = System.currentTimeMillis()
        var bytes = 0L
        OkHttpFactory.client.newCall(Request.Builder().url(networkHealth.url).build()).execute().use { response ->
            val source = response.body?.byteStream() ?: return 0
            val buffer = ByteArray(16 * 1024)
            while (scope.isActive && System.currentTimeMillis() - start < networkHealth.timeout) {
                val n = source.read(buffer)
                if (n < 0) break
                bytes += n
            }
        }
        // At least 1 ms, so the division below never divides by zero.
        val ms = (System.currentTimeMillis() - start).coerceAtLeast(1)
        HMSLogger.d("SpeedTestUseCase", "Downloaded $bytes bytes in $ms ms")
        // Bits per millisecond equal kilobits per second: 250,000 bytes in 2,000 ms gives
        // 2,000,000 / 2,000 = 1,000 kbps.
        return bytes * 8 / ms
    }

    override fun close() {
        scope.cancel()
        // A cancelled scope cannot launch again, so a new one replaces it.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
