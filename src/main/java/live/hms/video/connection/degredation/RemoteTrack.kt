/*
 * Base for statistics of a received track: it keeps Track's three shared fields abstract and adds
 * receive-side counters such as SSRC, lost and received packets, jitter and jitter buffer delay,
 * which each concrete subclass must supply.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger

abstract class RemoteTrack: Track() {
    abstract override val bytesTransported: BigInteger?
    abstract override val remoteTimestamp: Double?
    abstract override val trackIdentifier: String?
    abstract val ssrc: Long?
    abstract val packetsLost: Int?
    abstract val timestampUs: Double?
    abstract val jitter: Double?
    abstract val packetsReceived: Long?
    abstract val jitterBufferDelay: Double?
    abstract val lastPacketReceivedTimestamp: Double?

}
