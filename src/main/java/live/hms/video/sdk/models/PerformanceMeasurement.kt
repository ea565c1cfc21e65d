/*
 * Times named stages of preview and join with wall-clock start and stop stamps. Each stage with
 * both stamps becomes a millisecond duration, and recorded numeric values are merged in before one
 * analytics event is queued and flushed. The preview event keeps all maps intact. The join event
 * drops the preview timing, adds whether preview ran, then clears the maps.
 */
package live.hms.video.sdk.models

import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap

import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.utils.HMSLogger

internal class PerformanceMeasurement(
    private var analyticsEventsService: AnalyticsEventsService
) : Closeable, IRetryAttemptTracking {

    /**
     * Calling start again for the same type overwrites the earlier stamp.
     */
    internal fun start(eventType: EVENT_TYPE) {
        startTimes[eventType] = System.currentTimeMillis()
    }

    internal fun end(eventType: EVENT_TYPE): PerformanceMeasurement {
        stopTimes[eventType] = System.currentTimeMillis()
        return this
    }

    /**
     * The value is keyed by the type's string value and copied into every later event until the
     * maps are cleared.
     */
    override suspend fun numberedValue(type: EVENT_TYPE, value: Long) {
        numberEvents[type.value] = value
    }

    private var previewStartTime: Long = 0
    private var isPreviewCalled = false

    private val startTimes = ConcurrentHashMap<EVENT_TYPE, Long>()
    private val stopTimes = ConcurrentHashMap<EVENT_TYPE, Long>()
    private val numberEvents = ConcurrentHashMap<String, Long>()
    private val eventsThatWereEnded = HashSet<String>()
    private val eventsThatWereStarted = HashSet<String>()

    internal fun fireJoinPerformanceMeasurementEvent(success: Boolean) {
        // Without a join start stamp, the event is discarded, but the values are still cleared
        // below.
        if(startTimes.containsKey(EVENT_TYPE.JOIN_CALL)) {
            val properties = getPropertiesFromTimes(startTimes, stopTimes, true)
            properties["is_preview_called"] = isPreviewCalled
            HMSLogger.d("PerformanceJoinEvents", "Sending event: $properties")
            val event = AnalyticsEventFactory.joinStatusEvent(success, properties)
            analyticsEventsService.queue(event).flush()
        } else {
            HMSLogger.e("PerformanceJoinEvents", "Throwing away a flush since the measurement was wrong by not having a time at all")
        }
        clearValues()
    }

    private fun getPropertiesFromTimes(startMap: ConcurrentHashMap<EVENT_TYPE, Long>, stopMap: ConcurrentHashMap<EVENT_TYPE, Long>, removePreviewTimes: Boolean): HashMap<String, Any> {
        if(removePreviewTimes) {
            startMap.remove(EVENT_TYPE.PREVIEW_CALL)
            stopMap.remove(EVENT_TYPE.PREVIEW_CALL)
        }

        val rv = HashMap<String, Any>()

        // For example, start 1000 and stop 1250 give 250 under that type's value. A stage with no
        // stop stamp, or a stop before its start, is left out.
        startMap.map { (k, v) -> k to stopMap[k]?.minus(v) }
            .filter { (_, v) -> v != null && v >= 0 }
            .forEach { (k, measurement) ->
                rv[k.value] = measurement as Long
            }
        // Numeric values go in after the durations, so a matching key replaces the duration.
        rv.putAll(numberEvents)
        return rv
    }

    internal fun startPreview() {
        previewStartTime = System.currentTimeMillis()
        isPreviewCalled = true
    }

    internal fun firePreviewPerformanceMeasurementEvent(success: Boolean) {
        val timeNowinMills = System.currentTimeMillis()
        stopTimes[EVENT_TYPE.PREVIEW_CALL] = timeNowinMills
        // startPreview must run first, because otherwise the start stays 0.
        startTimes[EVENT_TYPE.PREVIEW_CALL] = previewStartTime
        val properties = getPropertiesFromTimes(startTimes, stopTimes, false)
        val event = AnalyticsEventFactory.previewStatusEvent(success, properties)
        analyticsEventsService.queue(event).flush()
        HMSLogger.d("PerformanceJoinEvents", "Fire preview measurement: $event")
    }

    override fun close() {
        // Unlike the join path, close also resets the preview flag.
        isPreviewCalled = false
        clearValues()
    }

    private fun clearValues() {
        startTimes.clear()
        stopTimes.clear()
        numberEvents.clear()
    }
}
