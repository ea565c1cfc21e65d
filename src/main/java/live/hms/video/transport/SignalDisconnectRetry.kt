package live.hms.video.transport

import live.hms.video.error.HMSException
import live.hms.video.transport.models.TransportFailureCategory

/**
 * Each invoke schedules one more retry under the SignalDisconnect category, carrying the stored
 * exception.
 */
internal class SignalDisconnectRetry(
    private val transport: HMSTransport,
    private val exception: HMSException
) {
    // Schedules the signal-disconnect retry task, leaving the delay at its default.
    suspend operator fun invoke() {
        transport.retryScheduler.schedule(
            TransportFailureCategory.SignalDisconnect,
            exception,
            true,
            transport.retrySignalDisconnectTask
        )
    }
}
