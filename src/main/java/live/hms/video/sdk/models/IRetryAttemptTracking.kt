/*
 * Suspending callback that records a numeric value under an event type.
 */
package live.hms.video.sdk.models

interface IRetryAttemptTracking {
    suspend fun numberedValue(eventType: EVENT_TYPE, value: Long)
}
