/*
 * Receives each analytics event that AnalyticsEventsService flushes.
 */
package live.hms.video.events

interface IAnalyticsTransport {
    fun event(analyticsEvent: AnalyticsEvent)
}
