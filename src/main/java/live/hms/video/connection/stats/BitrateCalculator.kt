/*
 * Turns cumulative byte counts into kilobits per second by keeping the previous sample for each
 * track-and-layer key. The first sample for a key yields 0, and every call with a track id and
 * timestamp replaces the stored sample, so samples must arrive in order per key.
 */
package live.hms.video.connection.stats

import java.math.BigInteger
import live.hms.video.connection.degredation.Track

/**
 * Dividing timestamp deltas by this treats remoteTimestamp as microseconds.
 */
private const val U_SEC_PER_SEC = 1000 * 1000

private const val kHMSBitsPerKilobit = 1000.0f
private const val kHMSBitsPerByte = 8.0f

class BitrateCalculator {
    /**
     * Key is "trackIdentifier_rid"; value is (timestamp, cumulative bytes). Entries are never
     * removed.
     */
    private val prevTrackStatsReceivedTime = hashMapOf<String, Pair<Double, BigInteger?>>()

    fun getBitrateFromTrackUpdatePrev(stat: Track): Double {
        val trackIdentifier = stat.trackIdentifier
        val remoteTimestamp = stat.remoteTimestamp
        val bytesTransported = stat.bytesTransported
        // Only local video has a layer; other tracks use an empty rid, so their key ends in "_".
        val hmsLayer = (stat as? Track.LocalTrack.LocalVideo)?.hmsLayer?.name ?: ""

        return getBitrateFromTrackUpdatePrev(
            trackIdentifier = trackIdentifier,
            remoteTimestamp = remoteTimestamp,
            bytesTransported = bytesTransported,
            hmsLayer
        )
    }
    fun getBitrateFromTrackUpdatePrev(
        trackIdentifier: String?,
        remoteTimestamp: Double?,
        bytesTransported: BigInteger?,
        rid: String
    ): Double {
        // Returns 0 without storing anything, so the previous sample stays.
        if (trackIdentifier == null || remoteTimestamp == null) {
            return 0.0
        }

        val p = prevTrackStatsReceivedTime[trackIdentifier + "_" + rid]
        val prevTime = p?.first
        val prevBytesSent = p?.second

        // If any value is null the result is 0, yet the sample is still stored, so null bytes also
        // make the next call return 0.
        val bitrate = if (prevBytesSent != null
                && prevTime != null
                && bytesTransported != null) {
            // Example: timestamps 1,000,000 then 3,000,000 give 2 s; 250,000 more bytes give
            // 250,000 × 0.008 / 2 = 1000 kbps. Equal timestamps divide by zero.
            val timeDelta = (remoteTimestamp - prevTime) / U_SEC_PER_SEC
            val bytesDelta = bytesTransported.toFloat() - prevBytesSent.toFloat()
            (bytesDelta * (kHMSBitsPerByte / kHMSBitsPerKilobit)) / (timeDelta)
        } else {
            0.0
        }

        prevTrackStatsReceivedTime[trackIdentifier + "_" + rid] = Pair(remoteTimestamp, bytesTransported)

        return bitrate
    }
}
