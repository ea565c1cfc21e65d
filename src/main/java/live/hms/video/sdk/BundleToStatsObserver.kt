/*
 * Turns one StatsBundle into calls on an HMSStatsObserver. Each entry in the bundle is matched by
 * type. Local and remote audio and remote video are reported to the observer as each entry is
 * read. Each media entry also adds to running totals for its direction and kind, and connection
 * entries supply round-trip times. After the loop, one aggregate HMSRTCStatsReport is sent,
 * followed by one batched local video call. Tracks and peers are resolved through the lambdas the
 * caller passes in, and every bitrate comes from one BitrateCalculator that lives as long as this
 * object.
 */
package live.hms.video.sdk

import live.hms.video.connection.degredation.Audio
import live.hms.video.connection.degredation.ConnectionInfo
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.degredation.Track
import live.hms.video.connection.degredation.Video
import live.hms.video.connection.stats.BitrateCalculator
import live.hms.video.connection.stats.HMSLocalAudioStats
import live.hms.video.connection.stats.HMSLocalVideoStats
import live.hms.video.connection.stats.HMSRTCStats
import live.hms.video.connection.stats.HMSRTCStatsReport
import live.hms.video.connection.stats.HMSRemoteAudioStats
import live.hms.video.connection.stats.HMSRemoteVideoStats
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSPeer

class BundleToStatsObserver {

    /**
     * One calculator serves every track and every call, so whatever it keeps between samples lasts
     * as long as this instance.
     */
    private val bitrateCalculator = BitrateCalculator()

    /**
     * Get the stats and convert to [HMSRTCStatsReport]
     */
    fun convertBundleToStatsObserverEvents(
        bundle: StatsBundle,
        observer: HMSStatsObserver?,
        getTrackForId: (String) -> HMSTrack?,
        getRemotePeerForTrackId: (String) -> HMSPeer?,
        getLocalPeer: () -> HMSLocalPeer?
    ) {
        // Per-direction, per-kind accumulators. The round-trip times start at 0.0, so a bundle
        // with no connection entry pulls the averages toward zero.
        val publishAudio = PublishConnection()
        val publishVideo = PublishConnection()
        var publishConnectionRoundTripTime = 0.0
        val subscribeAudio = SubscribeConnection()
        val subscribeVideo = SubscribeConnection()
        var subscribeConnectionRoundTripTime = 0.0

        // Local video entries not split out as screen stats are gathered here and sent in a single
        // onLocalVideoStats call after the loop.
        val vFragmentList = mutableListOf<HMSLocalVideoStats>()
        // Holds the track looked up for the most recent local video entry; the batched call at the
        // end uses whatever value was assigned last.
        var vfrTrack: HMSTrack?= null


        // The map key is the track id used for the lookups in the audio and remote branches; entry
        // types not matched below are ignored.
        for (trackStats in bundle.allStats) {
            when (val stats = trackStats.value) {
                is Track.LocalTrack.LocalVideo -> {
                    val bitrate =
                        bitrateCalculator.getBitrateFromTrackUpdatePrev(stat = stats)

                    // A null trackIdentifier is looked up as an empty string.
                    vfrTrack = getTrackForId(stats.trackIdentifier ?: "")
                    // The first auxiliary track of the local peer whose source is "screen", if
                    // any.
                    val vfrTr =
                        getLocalPeer()?.auxiliaryTracks?.firstOrNull {
                            it.source == "screen"
                        }

                    // Separate out.
                    if (vfrTrack == null && vfrTr != null) {
                        // Reached only when the identifier resolves to no track while a screen
                        // auxiliary track exists. Such an entry is reported at once as a
                        // one-element list attributed to that screen track, instead of joining the
                        // batch.
                        observer?.onLocalVideoStats(
                            listOf(
                                HMSLocalVideoStats(
                                    roundTripTime = stats.roundTripTime,
                                    bytesSent = stats.bytesTransported?.toLong() ?: 0L,
                                    bitrate = bitrate,
                                    resolution = stats.resolution,
                                    frameRate = stats.frameRate?.toDouble(),
                                    qualityLimitationReason = stats.qualityLimitations,
                                    hmsLayer = stats.hmsLayer,
                                )
                            ), vfrTr, getLocalPeer()
                        )
                        // Both branches add to the publish video totals, so stats reported here
                        // still count toward the aggregate report.
                        publishVideo.availableOutgoingBitrates.add(bitrate)
                        publishVideo.bytesSent += stats.bytesTransported?.toLong() ?: 0
                        publishVideo.packetsSent +=
                            stats.packetsSent ?: 0


                    } else {
                        vFragmentList.add(
                            HMSLocalVideoStats(
                                roundTripTime = stats.roundTripTime,
                                bytesSent = stats.bytesTransported?.toLong() ?: 0L,
                                bitrate = bitrate,
                                resolution = stats.resolution,
                                frameRate = stats.frameRate?.toDouble(),
                                qualityLimitationReason = stats.qualityLimitations,
                                hmsLayer = stats.hmsLayer,
                            )
                        )
                        publishVideo.availableOutgoingBitrates.add(bitrate)
                        publishVideo.bytesSent += stats.bytesTransported?.toLong() ?: 0
                        publishVideo.packetsSent +=
                            stats.packetsSent ?: 0
                    }


                }
                is Track.LocalTrack.LocalAudio -> {
                    val bitrate =
                        bitrateCalculator.getBitrateFromTrackUpdatePrev(stat = stats)
                    // Unlike the video branch, bytesSent is left null when unknown instead of
                    // defaulting to 0.
                    val trackStat = HMSLocalAudioStats(
                        roundTripTime = stats.roundTripTime,
                        bytesSent = stats.bytesTransported?.toLong(),
                        bitrate = bitrate,
                    )

                    // The track is looked up by the map key here, not by trackIdentifier as in the
                    // video branch.
                    observer?.onLocalAudioStats(
                        trackStat,
                        getTrackForId(trackStats.key),
                        getLocalPeer()
                    )
                    publishAudio.availableOutgoingBitrates.add(bitrate)
                    publishAudio.bytesSent += stats.bytesTransported?.toLong() ?: 0
                    publishAudio.packetsSent +=
                        stats.packetsSent ?: 0
                }
                is Audio -> {
                    val bitrate =
                        bitrateCalculator.getBitrateFromTrackUpdatePrev(stat = stats)
                    val trackStat = HMSRemoteAudioStats(
                        jitter = stats.jitter,
                        bytesReceived = stats.bytesTransported?.toLong() ?: 0L,
                        bitrate = bitrate,
                        packetsReceived = stats.packetsReceived,
                        packetsLost = stats.packetsLost
                    )
                    observer?.onRemoteAudioStats(
                        trackStat,
                        getTrackForId(trackStats.key),
                        getRemotePeerForTrackId(trackStats.key)
                    )
                    subscribeAudio.bytesReceived += stats.bytesTransported?.toLong() ?: 0
                    subscribeAudio.availableIncomingBitrates.add(bitrate)
                    subscribeAudio.packetsReceived +=
                        stats.packetsReceived ?: 0
                }
                is Video -> {
                    val bitrate =
                        bitrateCalculator.getBitrateFromTrackUpdatePrev(stat = stats)
                    val frameWidth = stats.frameWidth
                    val frameHeight = stats.frameHeight
                    val trackStat = HMSRemoteVideoStats(
                        jitter = stats.jitter,
                        bytesReceived = stats.bytesTransported?.toLong() ?: 0L,
                        bitrate = bitrate,
                        packetsReceived = stats.packetsReceived,
                        packetsLost = stats.packetsLost,
                        resolution = if (frameWidth != null && frameHeight != null) {
                            // Built only when both dimensions are present, for example 1280.0 and
                            // 720.0 become 1280x720; toInt truncates any fraction.
                            HMSVideoResolution(
                                frameWidth.toInt(),
                                frameHeight.toInt(),
                            )
                        } else null,
                        frameRate = stats.framesPerSecond
                    )

                    observer?.onRemoteVideoStats(
                        stats = trackStat,
                        track = getTrackForId(trackStats.key),
                        peer = getRemotePeerForTrackId(trackStats.key)
                    )

                    subscribeVideo.bytesReceived += stats.bytesTransported?.toLong() ?: 0
                    subscribeVideo.availableIncomingBitrates.add(bitrate)
                    subscribeVideo.packetsReceived +=
                        stats.packetsReceived ?: 0
                }
                is ConnectionInfo.PublishConnection -> {
                    // If a bundle held several entries of this type, the last one read would set
                    // the value.
                    publishConnectionRoundTripTime = stats.currentRoundTripTime ?: 0.0
                }
                is ConnectionInfo.SubscribeConnection -> {
                    subscribeConnectionRoundTripTime = stats.currentRoundTripTime ?: 0.0
                }
                else -> {
                }
            }
        }

        if (bundle.allStats.isNotEmpty()) {
            // Built once after the loop, so onRTCStats fires once with the totals of the whole
            // bundle. average() of an empty list is NaN, for example when no outgoing audio is
            // seen. packetsLost is fixed at 0.
            val hmsAudioStats = HMSRTCStats(
                publishAudio.bytesSent,
                subscribeAudio.bytesReceived,
                subscribeAudio.packetsReceived,
                0L,
                publishAudio.availableOutgoingBitrates.average(),
                subscribeAudio.availableIncomingBitrates.average(),
                (publishConnectionRoundTripTime + subscribeConnectionRoundTripTime) / 2
            )

            // Round-trip time is the plain mean of the two connections, for example 0.04 and 0.06
            // give 0.05; a missing side counts as 0.0, so 0.04 alone gives 0.02.
            val hmsVideoStats = HMSRTCStats(
                publishVideo.bytesSent,
                subscribeVideo.bytesReceived,
                subscribeVideo.packetsReceived,
                0L,
                publishVideo.availableOutgoingBitrates.average(),
                subscribeVideo.availableIncomingBitrates.average(),
                (publishConnectionRoundTripTime + subscribeConnectionRoundTripTime) / 2
            )

            // Counts are summed across kinds, but bitrates are averaged over the joined lists, not
            // over the two averages. For example, audio [32] with video [500, 300] gives 277.3,
            // not 216.
            val hmsStats = HMSRTCStats(
                hmsAudioStats.bytesSent + hmsVideoStats.bytesSent,
                hmsAudioStats.bytesReceived + hmsVideoStats.bytesReceived,
                hmsAudioStats.packetsReceived + hmsVideoStats.packetsReceived,
                hmsAudioStats.packetsLost + hmsVideoStats.packetsLost,
                (publishAudio.availableOutgoingBitrates + publishVideo.availableOutgoingBitrates).average(),
                (subscribeAudio.availableIncomingBitrates + subscribeVideo.availableIncomingBitrates).average(),
                (publishConnectionRoundTripTime + subscribeConnectionRoundTripTime) / 2
            )
            // The report is passed as overall, audio, then video.
            observer?.onRTCStats(HMSRTCStatsReport(hmsStats, hmsAudioStats, hmsVideoStats))
        }

        // Sent after the aggregate report, and only if some local video entry reached the batch.
        if (vFragmentList.isNotEmpty()) {

            if(vFragmentList.size > 1) {
                // sortBy is stable, so the order is unknown or null layers first, then LOW,
                // MEDIUM, HIGH. For example, HIGH, null, LOW becomes null, LOW, HIGH.
                vFragmentList.sortBy { it.hmsLayer.layerSortOrder() }
            }
            observer?.onLocalVideoStats(vFragmentList, vfrTrack, getLocalPeer())
        }
    }
   /**
    * Rank used for sorting; null and any value other than LOW, MEDIUM or HIGH map to -1.
    */
   private fun HMSLayer?.layerSortOrder(): Int {
        return when(this) {
            HMSLayer.LOW -> 0
            HMSLayer.MEDIUM -> 1
            HMSLayer.HIGH -> 2
            else -> -1
        }
    }

}
