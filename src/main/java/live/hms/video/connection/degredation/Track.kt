/*
 * Models per-track WebRTC statistics as a sealed hierarchy under WebrtcStats. Local sender tracks
 * are built only through companion from factories, because their constructors are private. Each
 * factory reads values from a raw stats map and from two optional RTCStats reports. Every value is
 * cast to a nullable type, so a missing key yields null. Video stats also bundle
 * quality-limitation data and a layer mapped from the stream's rid.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.utils.HMSUtils
import org.webrtc.RTCStats

/**
 * Sealed, so direct subclasses must be declared in this package and module; the three properties
 * below are the fields that local and remote track stats share.
 */
sealed class Track : WebrtcStats() {

    abstract val bytesTransported: BigInteger?
    abstract val remoteTimestamp : Double?
    abstract val trackIdentifier : String?

    abstract class LocalTrack : Track() {

        data class LocalAudio private constructor(
            val roundTripTime: Double?,
            override val bytesTransported: BigInteger?,
            override val remoteTimestamp: Double?,
            override val trackIdentifier: String?,
            val packetsSent: Long?,
        ) : LocalTrack() {
            /**
             * The audio and video factories take the same four inputs, so callers can build either
             * kind from the same pair of RTCStats reports.
             */
            companion object {
                fun from(audioStat: Map<String, Any>, addRtcStatsData: RTCStats?, addRCurRemoteData: RTCStats?, ts: Double?): LocalAudio {
                    // remoteTimestamp is filled from the local report's timestampUs, so it is null
                    // whenever addRtcStatsData is null.
                    val tsUs = addRtcStatsData?.timestampUs
                    // A null or absent value casts to null, but a present value of another runtime
                    // type makes the cast throw ClassCastException.
                    val rtt =
                        addRCurRemoteData?.members?.get("currentRoundTripTime") as Double?
                    val bytesSent = audioStat["bytesSent"] as BigInteger?
                    val trackIdentifier = addRtcStatsData?.members?.get("trackIdentifier") as String?
                    val packetsSent = audioStat["packetsSent"] as Long?
                    return LocalAudio(
                        rtt,
                        bytesSent,
                        tsUs,
                        trackIdentifier,
                        packetsSent
                    )
                }
            }
        }

        // qualityLimitations is never null, even when every field inside it is null because the
        // stats carried no limitation data.
        data class LocalVideo private constructor(
            val roundTripTime: Double?,
            override val bytesTransported: BigInteger?,
            val resolution: HMSVideoResolution?,
            val frameRate: Number?,
            override val trackIdentifier: String?,
            override val remoteTimestamp: Double?,
            val packetsSent: Long?,
            val qualityLimitations: QualityLimitationReasons,
            val hmsLayer: HMSLayer?,
        ) : LocalTrack() {
            companion object {
                fun from(
                    videoStat: Map<String, Any>,
                    addRtcStatsData: RTCStats?,
                    addRCurRemoteData: RTCStats?,
                    ts: Double?
                ): LocalVideo {
                    // Frame sizes arrive as Long and are narrowed to Int for HMSVideoResolution;
                    // for example, 1280 and 720 give HMSVideoResolution(1280, 720).
                    val width = (videoStat["frameWidth"] as Long?)?.toInt()
                    val height = (videoStat["frameHeight"] as Long?)?.toInt()
                    // Resolution is only known when both dimensions are reported
                    val resolution = if (width != null && height != null) HMSVideoResolution(
                        width,
                        height
                    ) else null
                    // The map is keyed by reason name. Each known key fills one Double field, and
                    // a missing map leaves all four durations null. The cast requires the stored
                    // object to be a HashMap.
                    val reasonDuration: HashMap<String, Any>? =
                        videoStat["qualityLimitationDurations"] as HashMap<String, Any>?
                    val framerate = videoStat["framesPerSecond"] as Number?
                    val bytesSent = videoStat["bytesSent"] as BigInteger?
                    val rtt =
                        addRCurRemoteData?.members?.get("currentRoundTripTime") as Double?
                    val trackIdentifier = addRtcStatsData?.members?.get("trackIdentifier") as String?
                    val packetsSent = videoStat["packetsSent"] as Long?
                    val qualityLimitations = QualityLimitationReasons(
                        videoStat["qualityLimitationReason"] as String?,
                        (reasonDuration?.get("bandwidth") as Double?),
                        (reasonDuration?.get("cpu") as Double?),
                        (reasonDuration?.get("none") as Double?),
                        (reasonDuration?.get("other") as Double?)
                    )
                   // The rid is passed to HMSUtils.ridToHMSLayerMapper as is, including null when
                   // the stat has no rid.
                   val layer = HMSUtils.ridToHMSLayerMapper(videoStat["rid"] as String?)
                    // Unlike LocalAudio, remoteTimestamp here takes the ts argument rather than
                    // the local report's timestampUs.
                    return LocalVideo(
                        rtt,
                        bytesSent,
                        resolution,
                        framerate,
                        trackIdentifier,
                        ts,
                        packetsSent,
                        qualityLimitations,
                        layer
                    )
                }
            }
        }

    }
}
