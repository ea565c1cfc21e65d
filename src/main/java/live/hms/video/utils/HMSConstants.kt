/*
 * Holds shared compile-time values for retry counts, timeouts, polling periods, endpoints,
 * data-channel and callback labels and the JSON-RPC version, which other code reads directly.
 * Nothing here runs or holds mutable state. The only derived values are one delay copied from a
 * retry window and a chain of TimeUnit values that all resolve to milliseconds. Changing a base
 * value therefore also changes every value built from it.
 */
package live.hms.video.utils

import java.util.concurrent.TimeUnit

const val RPC_MAX_RETRY = 2

const val cSubscribeIceRestartWaitTimeout = 60000L
const val cMaxJoinAPIRetryTimeMillis = 500L
const val cMaxTransportRetries = 5
const val cMaxTransportRetryTimeMillis = 60000L
/**
 * This delay is defined as the retry window, so both stay at 60000 ms; changing the window moves
 * this delay with it.
 */
const val cMaxTransportRetryDelay = cMaxTransportRetryTimeMillis
/**
 * Each TimeUnit val below chains back to this one, so the ICE-restart wait and both
 * inconsistency-detection delays are all read as milliseconds; changing this one changes all of
 * them.
 */
val cMaxTransportRetryDelayUnit = TimeUnit.MILLISECONDS
val cSubscribeIceRestartWaitTimeoutUnit = cMaxTransportRetryDelayUnit
val cInconsistencyDetectTimerDelayTimeUnit = cSubscribeIceRestartWaitTimeoutUnit
val cInconsistencyDetectBufferDelayTimeUnit = cInconsistencyDetectTimerDelayTimeUnit

const val WEBRTC_STATS_LOOP_DELAY_PERIOD = 1000L

const val LAYOUT_URL = "https://api.sdk-vendor.example"
const val TOKEN_URL = "https://auth.sdk-vendor.example"
const val EVENT_PROD_URL = "https://event.sdk-vendor.example/v2/client/report"
const val EVENT_NON_PROD_URL = "https://event-nonprod.sdk-vendor.example/v2/client/report"

const val SCREEN_SHARE_NOTIFICATION_INTENT_NAME = "hms_screenshare_notification_extra"

const val DEFAULT_MAX_PEER_COUNT = 1L

const val cInconsistencyDetectTimerDelay = 1000L

const val cInconsistencyDetectBufferDelay = 5000L

const val CHECK_WHETHER_TIMESTAMP_OR_INTERVAL = 1_000_000_000

const val DEFAULT_SESSION_METADATA_KEY = "default"

/**
 * 1024 * 8 gives 8192 bytes per chunk.
 */
const val SPEEDTEST_DOWNLOAD_CHUNK_SIZE: Long = 1024 * 8

const val TIMEOUT_FOR_LOW_SPEED_INDICATOR_MILLIS: Long = 3 * 1000

/**
 * Declared as Double so that dividing a Long by it keeps the fraction, e.g. 1500 / 1000.0 = 1.5
 * seconds.
 */
const val MILLISECONDS_IN_A_SECOND = 1000.0

const val BYTES_IN_A_KILOBYTE = 1024.0

const val TIMEOUT_FOR_PREFER_LAYER_RESPONSE: Long = 60 * 1000

const val cApiDataChannelLabel = "ion-sfu"
const val cDefaultInitEndpoint = "https://prod-init.sdk-vendor.example/init"
const val cPublishRenegotiationCallback = "publish-renegotiation-callback"
const val cSubscribeRenegotiationCallback = "subscribe-renegotiation-callback"
const val cJsonRpcVersion = "2.0"
