/*
 * Builds one immutable snapshot of inbound video statistics from a WebRTC stats report. The from
 * function reads most counters from a map of stat names to values that the caller has already
 * pulled out. The track identifier, freeze count, freeze and frame durations, and the remote
 * timestamp come from the raw RTCStats object instead. The sample time is passed in separately by
 * the caller. Fields shared with other remote tracks override RemoteTrack members, and the
 * video-only frame, decode and feedback counters follow them.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Every field is nullable, because a stats report may omit any entry.
 */
data class Video private constructor(
    override val jitter: Double?,
    override val packetsLost: Int?,
    override val timestampUs: Double?,
    override val packetsReceived: Long?,
    override val bytesTransported: BigInteger?,
    override val trackIdentifier: String?,
    override val remoteTimestamp: Double?,
    override val ssrc: Long?,
    override val lastPacketReceivedTimestamp: Double?,
    override val jitterBufferDelay: Double?,

    val framesReceived: Int?,
    val framesPerSecond: Double?,
    val framesDecoded: Long?,
    val framesDropped: Long?,
    val totalDecodeTime: Double?,
    val totalInterFrameDelay: Double?,
    val totalSquaredInterFrameDelay: Double?,
    val firCount: Long?,
    val pliCount: Long?,
    val nackCount: Long?,
    val frameWidth: Long?,
    val frameHeight: Long?,
    val freezeCount: Long?,
    val totalFreezesDuration: Double?,
    val totalFramesDuration: Double?,

    ) : RemoteTrack() {
    companion object {
        /**
         * The map's bytesReceived value is stored as bytesTransported. timestampUs is the caller's
         * sample time, while remoteTimestamp is the report's own time.
         */
        fun from(videoStat: Map<String, Any>, stats: RTCStats?, timestampUs: Double) : Video {
            // With a null stats object, remoteTimestamp, trackIdentifier and the freeze fields all
            // become null.
            val remoteTimestamp = stats?.timestampUs
            // Each `as T?` cast gives null for an absent key. A value of another boxed type, such
            // as an Integer where Long is expected, throws ClassCastException instead of
            // converting, so each declared type must match what the stats map holds.
            val jitter = videoStat["jitter"] as Double?
            val packetsLost = videoStat["packetsLost"] as Int?
            val bytesReceived = videoStat["bytesReceived"] as BigInteger?
            val packetsReceived = videoStat["packetsReceived"] as Long?
            val ssrc = videoStat["ssrc"] as Long?
            val lastPacketReceivedTimestamp = videoStat["lastPacketReceivedTimestamp"] as Double?
            val trackIdentifier = stats?.members?.get("trackIdentifier") as String?
            val jitterBufferDelay = videoStat["jitterBufferDelay"] as Double?

            val framesReceived = videoStat["framesReceived"] as Int?
            val framesPerSecond = videoStat["framesPerSecond"] as Double?
            val framesDecoded = videoStat["framesDecoded"] as Long?
            val framesDropped = videoStat["framesDropped"] as Long?
            val totalDecodeTime = videoStat["totalDecodeTime"] as Double?
            val totalInterFrameDelay = videoStat["totalInterFrameDelay"] as Double?
            val totalSquaredInterFrameDelay = videoStat["totalSquaredInterFrameDelay"] as Double?
            val firCount = videoStat["firCount"] as Long?
            val pliCount = videoStat["pliCount"] as Long?
            val nackCount = videoStat["nackCount"] as Long?
            val frameHeight = videoStat["frameHeight"] as Long?
            val frameWidth = videoStat["frameWidth"] as Long?

            val freezeCount = stats?.members?.get("freezeCount") as Long?
            val totalFreezesDuration = stats?.members?.get("totalFreezesDuration") as Double?
            val totalFramesDuration = stats?.members?.get("totalFramesDuration") as Double?

            return Video(
                jitter,
                packetsLost,
                timestampUs,
                packetsReceived,
                bytesReceived,
                trackIdentifier,
                remoteTimestamp,
                ssrc,
                lastPacketReceivedTimestamp,
                jitterBufferDelay,

                framesReceived,
                framesPerSecond,
                framesDecoded,
                framesDropped,
                totalDecodeTime,
                totalInterFrameDelay,
                totalSquaredInterFrameDelay,
                firCount,
                pliCount,
                nackCount,
                frameWidth,
                frameHeight,
                freezeCount,
                totalFreezesDuration,
                totalFramesDuration
            )
        }
    }
}
