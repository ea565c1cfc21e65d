/*
 * Runs one polling loop that reads the publish and subscribe RTCStatsReports. Each poll becomes a
 * map of per-track and per-connection stats, which is emitted on flow with packet-loss totals. The
 * loop exists only while extra stats are allowed or a publish config is set, and updateJob starts
 * or cancels it whenever either changes. With a config, each poll also appends one sample per
 * local video track. push sends the gathered samples to analytics once the interval has passed, or
 * when forced.
 */
package live.hms.video.connection.degredation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.hms.video.connection.stats.clientside.model.PublishAnalyticPayload
import live.hms.video.connection.stats.clientside.model.QualityLimitation
import live.hms.video.connection.stats.clientside.model.Size
import live.hms.video.connection.stats.clientside.model.VideoAnalytics
import live.hms.video.connection.stats.clientside.model.VideoSamplesPublish
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.signal.init.Stats
import live.hms.video.transport.ITransport
import live.hms.video.utils.WEBRTC_STATS_LOOP_DELAY_PERIOD
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import java.math.BigInteger

/**
 * Polls the publish and subscribe connections' stats once a second while someone collects the
 * extra stats or publish stats are on. Each poll becomes a [StatsBundle] on [flow]; with publish
 * stats on, samples of the local video tracks are pushed to analytics at the server's interval.
 */
internal class WebRtcStatsMonitor(
    private val transport: ITransport,
    private val coroutineScope: CoroutineScope,
    private val analyticsEventsService: AnalyticsEventsService,
    private val context: Context,
) : PacketStatistics {
    /**
     * One buffered slot with drop-oldest lets tryEmit always succeed without suspending, and a
     * slow collector sees the newest bundle.
     */
    private val _flow = MutableSharedFlow<StatsBundle>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val flow: SharedFlow<StatsBundle> = _flow

    private var extraStatsAllowed = false
    private var publishStats: Stats? = null
    private var job: Job? = null
    private val samples = HashMap<String, MutableList<VideoSamplesPublish>>()
    /**
     * Holds the last time and byte count per track plus layer, used for the bitrate of the next
     * sample.
     */
    private val lastSent = HashMap<String, Pair<Long, Long>>()
    private var sequenceNum = 0L
    /**
     * Starts at construction, so the first push waits a full interval from then.
     */
    private var lastPush = System.currentTimeMillis()
    private val joinedAt = System.currentTimeMillis()

    @Synchronized
    fun allowExtraStatsCollection(allow: Boolean) {
        extraStatsAllowed = allow
        updateJob()
    }

    @Synchronized
    fun setPublishSubscriberStatsConfig(publishFF: Boolean, publishEnable: Stats?, subscriberFF: Boolean, subscriberEnable: Stats?) {
        // Sampling is on only when the publish flag is set and a config came with it; null turns
        // it off.
        publishStats = if (publishFF) publishEnable else null
        updateJob()
    }

    private fun updateJob() {
        val needed = extraStatsAllowed || publishStats != null
        // A loop already running is kept, so repeated calls never stack loops. runCatching below
        // keeps one failed poll from ending it.
        if (needed && job?.isActive != true) {
            job = coroutineScope.launch {
                while (isActive) {
                    runCatching { poll() }
                    delay(WEBRTC_STATS_LOOP_DELAY_PERIOD)
                }
            }
        } else if (!needed) {
            job?.cancel()
            job = null
        }
    }

    private suspend fun poll() {
        val publish = transport.getPublishPacketStats()
        val subscribe = transport.getSubscribePacketStats()
        val all = HashMap<String, WebrtcStats>()
        var lost = 0L
        var received = 0L
        // Either report may be null; its part of the map is then left out.
        publish?.let { report ->
            report.statsMap.values.filter { it.type == "outbound-rtp" }.forEach { out ->
                val source = report.statsMap[out.members["mediaSourceId"] as String?]
                val remote = report.statsMap[out.members["remoteId"] as String?]
                val members = out.members.filterValues { it != null }
                val stats = if (out.members["kind"] == "audio") Track.LocalTrack.LocalAudio.from(members, source, remote, report.timestampUs)
                else Track.LocalTrack.LocalVideo.from(members, source, remote, report.timestampUs)
                // Keyed by track identifier (else the stat id) plus rid, so simulcast layers of
                // one track stay apart. Without a rid the key is the bare id.
                all[(stats.trackIdentifier ?: out.id) + (out.members["rid"] ?: "")] = stats
            }
            pair(report)?.let { all[ConnectionInfo.PublishConnection.PUBLISH_CONNECTION] = ConnectionInfo.PublishConnection.from(it) }
        }
        subscribe?.let { report ->
            report.statsMap.values.filter { it.type == "inbound-rtp" }.forEach { inbound ->
                val track = report.statsMap[inbound.members["trackId"] as String?]
                val members = inbound.members.filterValues { it != null }
                val stats = if (inbound.members["kind"] == "audio") Audio.from(members, track, report.timestampUs)
                else Video.from(members, track, report.timestampUs)
                // Loss and receipt counts come from inbound streams only. Example: streams with 3
                // lost of 97 received and 2 lost of 198 give a bundle of 5 lost out of 300.
                lost += (stats.packetsLost ?: 0).toLong()
                received += stats.packetsReceived ?: 0L
                all[inbound.members["trackIdentifier"] as String? ?: stats.trackIdentifier ?: inbound.id] = stats
            }
            pair(report)?.let { icePair ->
                all[ConnectionInfo.SubscribeConnection.SUBSCRIBE_CONNECTION] = ConnectionInfo.SubscribeConnection.from(icePair)
                report.statsMap.values.firstOrNull { it.type == "transport" }?.let { all[Peer.LOCAL_PEER] = Peer.from(it, icePair) }
            }
        }
        _flow.tryEmit(StatsBundle(lost, all, lost + received))
        publishStats?.let { sample(all, it) }
    }

    /**
     * Returns the first nominated candidate pair, or null before one is nominated.
     */
    private fun pair(report: RTCStatsReport): RTCStats? = report.statsMap.values.firstOrNull {
        it.type == "candidate-pair" && it.members["nominated"] == true
    }

    @Synchronized
    private fun sample(all: Map<String, WebrtcStats>, config: Stats) {
        val now = System.currentTimeMillis()
        all.values.filterIsInstance<Track.LocalTrack.LocalVideo>().forEach { v ->
            val key = v.trackIdentifier ?: return@forEach
            val bytes = (v.bytesTransported ?: BigInteger.ZERO).toLong()
            // Bitrate uses the bytes sent since this layer's previous sample. For example, 125000
            // bytes over 1000 ms gives 125000 * 8000 / 1000 = 1000000 bps. A layer's first sample,
            // equal timestamps and a falling counter all give 0.
            val prev = lastSent.put(key + v.hmsLayer, now to bytes)
            // Samples are grouped by track alone, so all layers of one track share a list.
            samples.getOrPut(key) { mutableListOf() }.add(
                VideoSamplesPublish(
                    total_quality_limitation = QualityLimitation(
                        (v.qualityLimitations.bandWidth ?: 0.0).toFloat(), (v.qualityLimitations.cpu ?: 0.0).toFloat()
                    ),
                    avg_fps = v.frameRate?.toInt() ?: 0,
                    resolution = Size(v.resolution?.width ?: 0, v.resolution?.height ?: 0),
                    timestamp = now,
                    avgRoundTripTimeMs = ((v.roundTripTime ?: 0.0) * 1000).toInt(),
                    avgJitterMs = 0f,
                    totalPacketsLost = 0,
                    avgBitrateBps = prev?.let { (t, b) -> if (now > t) ((bytes - b) * 8000 / (now - t)).coerceAtLeast(0L) else 0L } ?: 0L,
                    avgAvailableOutgoingBitrateBps = 0,
                    totalPacketSendDelay = 0.0,
                    packetsSent = v.packetsSent ?: 0
                )
            )
        }
        // maxSamplePushInterval is in seconds, defaulting to 10 (10000 ms). It is checked only
        // when a poll samples, so a push lands at the first poll past the interval.
        val interval = ((config.maxSamplePushInterval ?: 10f) * 1000).toLong()
        if (now - lastPush >= interval) push(config)
    }

    /**
     * The default config is read at call time, so forcePublishStats sends nothing while publish
     * stats are off. The shared lock keeps it from interleaving with sample.
     */
    @Synchronized
    private fun push(config: Stats? = publishStats) {
        // The clock restarts even when nothing is sent, so an empty push delays the next one by a
        // full interval.
        lastPush = System.currentTimeMillis()
        if (config == null || samples.isEmpty()) return
        // Lists are copied before samples is cleared. Each payload takes the next sequence number,
        // starting from 0.
        val video = samples.map { (trackId, list) -> VideoAnalytics(null, list.toList(), trackId, "", "regular") }
        samples.clear()
        val payload = PublishAnalyticPayload(sequenceNum++, config.maxSampleWindowSize ?: 0f, joinedAt, video)
        analyticsEventsService.queue(AnalyticsEventFactory.clientSideStats(payload)).flush()
    }

    /** Sends the samples taken so far, as at leave. */
    fun forcePublishStats() = push()
}
