/*
 * Builds an immutable snapshot of one incoming audio track's statistics by merging two sources: a
 * plain map of values and an optional WebRTC RTCStats object. The constructor is private, so the
 * companion's from is the only way to create one. from reads each field by key and casts it to a
 * nullable type, so an absent key leaves that field null. Fields that override RemoteTrack hold
 * the shared inbound metrics, and the rest are audio-specific.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Every field is nullable because any source key may be missing. A value of another boxed type,
 * such as an Integer under a Long field, makes the cast in from throw instead of yielding null.
 */
data class Audio private constructor(
    override val jitter: Double?,
    override val packetsLost: Int?,
    override val bytesTransported: BigInteger?,
    override val packetsReceived: Long?,
    override val remoteTimestamp: Double?,
    override val timestampUs: Double?,
    override val trackIdentifier: String?,
    override val ssrc: Long?,
    override val lastPacketReceivedTimestamp: Double?,
    val ended: Boolean?,
    val detached: Boolean?,
    override val jitterBufferDelay: Double?,
    val jitterBufferEmittedCount: BigInteger?,
    val audioLevel: Double?,
    val totalAudioEnergy: Double?,
    val totalSamplesReceived: BigInteger?,
    val totalSamplesDuration: Double?,
    val concealedSamples: BigInteger?,
    val silentConcealedSamples: BigInteger?,
    val concealmentEvents: BigInteger?,
    val insertedSamplesForDeceleration: BigInteger?,
    val removedSamplesForAcceleration: BigInteger?,
    val jitterBufferFlushes: BigInteger?,
    val delayedPacketOutageSamples: BigInteger?,
    val relativePacketArrivalDelay: Double?,
    val jitterBufferTargetDelay: Double?,
    val interruptionCount: Long?,
    val totalInterruptionDuration: Double?
) : RemoteTrack() {

    companion object {
        /**
         * audioStat supplies most counters, and stats.members supplies track state and
         * jitter-buffer detail. If stats is null, every field taken from it is null, including
         * remoteTimestamp. The byte count is read from the bytesReceived key into
         * bytesTransported. timestampUs is the caller's own time and is kept apart from
         * remoteTimestamp, which is the stats object's timestamp.
         */
        fun from(audioStat: Map<String, Any?>, stats: RTCStats?, timestampUs: Double): Audio {
            return Audio(
                ended = stats?.members?.get("ended") as Boolean?,
                detached = stats?.members?.get("detached") as Boolean?,
                ssrc = audioStat["ssrc"] as Long?,
                trackIdentifier = stats?.members?.get("trackIdentifier") as String?,
                jitter = audioStat["jitter"] as Double?,
                packetsLost = (audioStat["packetsLost"] as Int?),
                packetsReceived = audioStat["packetsReceived"] as Long?,
                jitterBufferDelay = audioStat["jitterBufferDelay"] as Double?,
                jitterBufferEmittedCount = audioStat["jitterBufferEmittedCount"] as BigInteger?,
                audioLevel = audioStat["audioLevel"] as Double?,
                totalAudioEnergy = audioStat["totalAudioEnergy"] as Double?,
                totalSamplesReceived = audioStat["totalSamplesReceived"] as BigInteger?,
                totalSamplesDuration = audioStat["totalSamplesDuration"] as Double?,
                concealedSamples = audioStat["concealedSamples"] as BigInteger?,
                silentConcealedSamples = audioStat["silentConcealedSamples"] as BigInteger?,
                concealmentEvents = audioStat["concealmentEvents"] as BigInteger?,
                insertedSamplesForDeceleration = audioStat["insertedSamplesForDeceleration"] as BigInteger?,
                removedSamplesForAcceleration = audioStat["removedSamplesForAcceleration"] as BigInteger?,
                bytesTransported = audioStat["bytesReceived"] as BigInteger?,
                remoteTimestamp = stats?.timestampUs,
                timestampUs = timestampUs,
                lastPacketReceivedTimestamp = audioStat["lastPacketReceivedTimestamp"] as Double?,
                jitterBufferFlushes = stats?.members?.get("jitterBufferFlushes") as BigInteger?,
                delayedPacketOutageSamples = stats?.members?.get("delayedPacketOutageSamples") as BigInteger?,
                relativePacketArrivalDelay = stats?.members?.get("relativePacketArrivalDelay") as Double?,
                jitterBufferTargetDelay = stats?.members?.get("jitterBufferTargetDelay") as Double?,
                interruptionCount = stats?.members?.get("interruptionCount") as Long?,
                totalInterruptionDuration = stats?.members?.get("totalInterruptionDuration") as Double?
            )
        }
    }
}
