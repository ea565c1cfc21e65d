/*
 * Builds the two media plugin analytics events: a failure event at ERROR level and a stats event
 * at INFO level. Both payloads are keyed by plugin_name, and both events pass false as the third
 * constructor argument.
 */
package live.hms.video.events

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel

object MediaPluginsAnalyticsFactory {

    fun failure(pluginName: String, error: HMSException) : AnalyticsEvent {
        val map = HashMap<String,Any>().apply {
            put("plugin_name", pluginName)
            // putAll runs after plugin_name is set, so a plugin_name key in the error's properties
            // would replace the argument.
            putAll(error.toAnalyticsProperties())
        }

        return AnalyticsEvent(
            "mediaPlugin.failed",
            HMSAnalyticsEventLevel.ERROR,
            false,
            map,
        )
    }

    fun stats(pluginName: String,
              duration: Long,
              loadTime: Long,
              avgDuration: Double,
              avgDurationWithoutML: Double,
              peakDuration: Double,
              peakDurationWithoutML: Double,
              createdFrameCount: Int,
              suppliedFrameCount: Int,
              ) : AnalyticsEvent {
        val map = HashMap<String,Any>().apply {
            put("plugin_name", pluginName)
            put("duration", duration)
            put("load_time", loadTime)
            put("avg_processing_time", avgDuration)
            put("avg_processing_time_withoutML", avgDurationWithoutML)
            put("peak_processing_time", peakDuration)
            put("peak_processing_time_withoutML", peakDurationWithoutML)
            // The frame_rate keys receive the counts exactly as passed; no division by duration
            // happens here.
            put("input_frame_rate", createdFrameCount)
            put("plugin_frame_rate", suppliedFrameCount)
        }

        return AnalyticsEvent(
            "mediaPlugin.stats",
            HMSAnalyticsEventLevel.INFO,
            false,
            map,
        )
    }
}
