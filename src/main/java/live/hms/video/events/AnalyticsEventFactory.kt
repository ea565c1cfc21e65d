/*
 * Builds AnalyticsEvent instances for failures, media quality, audio routing and client
 * statistics, with each method fixing the event name, level and PII flag. Most error events take
 * their properties from HMSException.toAnalyticsProperties(), which fills and returns the
 * exception's own params map. Because of that, keys added afterwards also land in that exception's
 * map, and the event shares the map with it. The other events build fresh maps, usually turning
 * numbers and flags into strings. The object keeps no state between calls.
 */
package live.hms.video.events

import java.util.Date

import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.stats.clientside.model.PublishAnalyticPayload
import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.utils.toJson
import live.hms.video.utils.toMap

import org.json.JSONObject

// Factory methods building analytics events
internal object AnalyticsEventFactory {

    /**
     * Keys for the join-failure request and response times, stored as epoch-millisecond strings.
     */
    private val cRequestedAt = "requested_at"
    private val cRespondedAt = "responded_at"

    fun disconnect(error: HMSException, source: RetrySchedulerState): AnalyticsEvent {
        val map = error.toAnalyticsProperties()
        // The map here is the exception's own params, so the exception keeps transport_state after
        // this call.
        map["transport_state"] = source.currentState
        return AnalyticsEvent(
            name = "disconnected",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = map
        )
    }

    /**
     * Starts a fresh map with the two times, e.g. requestedAt.time 1000 becomes "1000", and then
     * merges the error keys in.
     */
    fun join(requestedAt: Date, respondedAt: Date, error: HMSException): AnalyticsEvent {
        val oldMap: HashMap<String, Any> = hashMapOf(
            cRequestedAt to requestedAt.time.toString(),
            cRespondedAt to respondedAt.time.toString(),
        )
        // putAll copies entries, so the exception's params gain no timing keys; on a clash the
        // error's value wins because it is merged last.
        oldMap.putAll(error.toAnalyticsProperties())
        return AnalyticsEvent(
            name = "join.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = oldMap
        )
    }

    /**
     * The event's properties are the exception's params map itself, so a later change to either
     * one is visible in both.
     */
    fun publishFail(error: HMSException): AnalyticsEvent {
        return AnalyticsEvent(
            name = "publish.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = error.toAnalyticsProperties()
        )
    }

    /**
     * Same shape as publishFail, reported under the audio presence name.
     */
    fun audioPublishFail(error: HMSException): AnalyticsEvent {
        return AnalyticsEvent(
            name = "audiopresence.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = error.toAnalyticsProperties()
        )
    }

    /**
     * Same shape as publishFail, reported under the video presence name.
     */
    fun videoPublishFail(error: HMSException): AnalyticsEvent {
        return AnalyticsEvent(
            name = "videopresence.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = error.toAnalyticsProperties()
        )
    }


    /**
     * Same shape as publishFail, reported under the subscribe name.
     */
    fun subscribeFail(error: HMSException): AnalyticsEvent {
        return AnalyticsEvent(
            name = "subscribe.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = error.toAnalyticsProperties()
        )
    }

    /**
     * Works like disconnect, writing transport_state into the exception's params, but under the
     * connect.failed name.
     */
    fun connect(error: HMSException, source: RetrySchedulerState): AnalyticsEvent {
        val errorMap = error.toAnalyticsProperties()
        errorMap["transport_state"] = source.currentState
        return AnalyticsEvent(
            name = "connect.failed",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = errorMap
        )
    }

    /**
     * A null downlink is stored as the string "null" because map values must be non-null; e.g.
     * score 3 with downlink null gives {score=3, downLink="null"}.
     */
    fun networkQualityInPreviewResults(score: Int, downlink: Double?): AnalyticsEvent {
        return AnalyticsEvent(
            name = "perf.networkquality.preview",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = hashMapOf(
                "score" to score,
                "downLink" to (downlink ?: "null")
            )
        )
    }

    /**
     * Converts the properties of the given stats provider into an [AnalyticsEvent]
     */
    fun performance(stats: IAnalyticsPropertiesProvider): AnalyticsEvent {

        return AnalyticsEvent(
            name = "perf.stats",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = stats.toAnalyticsProperties()
        )
    }

    /**
     * Works like performance, but under the rtc.stats name; the provider's map is used exactly as
     * returned.
     */
    fun rtcStats(stats: IAnalyticsPropertiesProvider): AnalyticsEvent {
        return AnalyticsEvent(
            name = "rtc.stats",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = stats.toAnalyticsProperties()
        )
    }

    /**
     * Both values go in as strings, e.g. degradedAt 5000 becomes "5000".
     */
    fun degradation(degradedAt: Long, trackId: String): AnalyticsEvent {
        val map: HashMap<String, Any> = hashMapOf(
            "trackID" to trackId,
            "degradedAt" to degradedAt.toString()
        )

        return AnalyticsEvent(
            name = "video.degradation.stats",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = map
        )
    }

    /**
     * Uses the same event name and ERROR level as degradation; only the recoveredAt, duration and
     * hidden keys set the two apart.
     */
    fun restoration(
        recoveredAt: Long,
        trackId: String,
        lastDegradedAt: Long,
        duration: Long,
        hidden: Boolean
    ): AnalyticsEvent {
        val map: HashMap<String, Any> = hashMapOf(
            "trackID" to trackId,
            "recoveredAt" to recoveredAt.toString(),
            "degradedAt" to lastDegradedAt.toString(),
            "duration" to duration.toString(),
            "hidden" to hidden.toString()
        )

        return AnalyticsEvent(
            name = "video.degradation.stats",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = map
        )
    }

    /**
     * focus is "legacy" when isLegacy is true and "8.0-focus" otherwise, and time holds the
     * timestamp as a string.
     */
    fun audioFocusStarted(timestamp: Long, isLegacy: Boolean): AnalyticsEvent {
        val map: HashMap<String, Any> = hashMapOf(
            "time" to timestamp.toString(),
            "focus" to when (isLegacy) {
                true -> "legacy"
                else -> "8.0-focus"
            }
        )

        return AnalyticsEvent(
            name = "audio.focus.type",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = map
        )
    }

    fun selectedAudioDevice(selectedDevice: HMSAudioManager.AudioDevice): AnalyticsEvent {
        // This when is an expression with no else branch, so a new AudioDevice constant stops
        // compilation here until it gets a label; the local also shadows the parameter.
        val selectedDevice = when (selectedDevice) {
            HMSAudioManager.AudioDevice.SPEAKER_PHONE -> "speakerphone"
            HMSAudioManager.AudioDevice.WIRED_HEADSET -> "wiredhs"
            HMSAudioManager.AudioDevice.EARPIECE -> "earpiece"
            HMSAudioManager.AudioDevice.BLUETOOTH -> "bt"
            HMSAudioManager.AudioDevice.AUTOMATIC -> "auto"
        }
        val map: HashMap<String, Any> = hashMapOf("speakerOutput" to selectedDevice)
        return AnalyticsEvent(
            name = "audio.stats",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = map
        )
    }

    /**
     * owned is passed through unchanged under focusGained.
     */
    fun focusOwnedStatus(owned: String): AnalyticsEvent {
        val map: HashMap<String, Any> = hashMapOf("focusGained" to owned)

        return AnalyticsEvent(
            name = "audio.focus.owned",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = map
        )
    }

    /**
     * Converts the payload to JSON with toJson, parses that into a JSONObject and then turns it
     * into a map; isSubscriber picks subscriber.stats or publisher.stats.
     */
    fun clientSideStats(
        publishAnalyticPayload: PublishAnalyticPayload,
        isSubscriber: Boolean = false
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = (if (isSubscriber) "subscriber" else "publisher") + ".stats",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = JSONObject(publishAnalyticPayload.toJson()).toMap()
        )
    }

    /**
     * aecSupport is kept as a Boolean, not turned into a string.
     */
    fun audioEchoCancellation(aecSupport: Boolean): AnalyticsEvent {
        val map: HashMap<String, Any> = hashMapOf("isHardwareAEC" to aecSupport)

        return AnalyticsEvent(
            name = "aec.isHardware",
            level = HMSAnalyticsEventLevel.INFO,
            includesPII = false,
            properties = map
        )
    }

    /**
     * toMap(hashMapOf()) copies the entries into a new map, so later changes to the caller's map
     * leave the event alone; success gives join.success at INFO and failure gives join.failure at
     * ERROR.
     */
    fun joinStatusEvent(isSuccess: Boolean, eventMap: HashMap<String, Any>): AnalyticsEvent {
        return AnalyticsEvent(
            name = "join." + (if (isSuccess) "success" else "failure"),
            level = if (isSuccess) HMSAnalyticsEventLevel.INFO else HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = eventMap.toMap(hashMapOf())
        )
    }

    /**
     * Same copy and name/level choice as joinStatusEvent, under the preview prefix.
     */
    fun previewStatusEvent(isSuccess: Boolean, eventMap: HashMap<String, Any>): AnalyticsEvent {
        return AnalyticsEvent(
            name = "preview." + (if (isSuccess) "success" else "failure"),
            level = if (isSuccess) HMSAnalyticsEventLevel.INFO else HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = eventMap.toMap(hashMapOf())
        )
    }

    /**
     * Builds its own map instead of calling toAnalyticsProperties, so the exception's params stay
     * untouched and action is left out; error_description holds cause.toString(), which is "null"
     * when there is no cause, and the event is named after the exception's name.
     */
    fun genericHMSExceptionEvent(hmsException: HMSException): AnalyticsEvent {

        val eventMap: HashMap<String, Any> = hashMapOf(
            "error_code" to hmsException.code,
            "error_message" to hmsException.message.toString(),
            "error_description" to hmsException.cause.toString(),
            "is_terminal" to hmsException.isTerminal
        )
        return AnalyticsEvent(
            name = hmsException.name,
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = eventMap
        )
    }

    fun cameraCapturingException(exception: Throwable): AnalyticsEvent {
        val message = exception.message
        // contentToString renders the frames as one bracketed, comma-separated string; the safe
        // call also covers a null array from the platform type.
        val stackTrace = exception.stackTrace?.contentToString()
        // error_code and is_terminal are strings here, unlike the Int and Boolean in the exception
        // events; the description keeps the first 1 shl 10 = 1024 characters of the trace, or is
        // empty when there is no trace.
        val eventMap: HashMap<String, Any> = hashMapOf(
            "error_code" to "7006",
            "is_terminal" to "false",
            "name" to "Error in capturing image from camera pipeline",
            "error_message" to message.toString(),
            "error_description" to (stackTrace ?: "").take(1 shl 10)
        )
        return AnalyticsEvent(
            name = "camera.captureImageAtMaxSupportedResolution.error",
            level = HMSAnalyticsEventLevel.ERROR,
            includesPII = false,
            properties = eventMap
        )
    }
}
