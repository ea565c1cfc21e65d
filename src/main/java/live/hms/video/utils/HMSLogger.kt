/*
 * Filters log messages by level, writes them to Android's logcat and forwards them to an optional
 * injected Loggable sink. Native WebRTC messages enter through webRTCLog, are mapped onto the same
 * LogLevel scale and are checked against a separate threshold. The two thresholds and the sink are
 * plain mutable fields shared by every caller. Logcat is written on the caller's thread, while the
 * sink gets each message later on an IO coroutine.
 */
package live.hms.video.utils

import android.os.Build
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.Logging
import org.webrtc.RTCStats

object HMSLogger {
    val DEVICE_INFO = arrayOf(
        "Android SDK: " + Build.VERSION.SDK_INT,
        "Release: " + Build.VERSION.RELEASE,
        "Brand: " + Build.BRAND,
        "Device: " + Build.DEVICE,
        "Id: " + Build.ID,
        "Hardware: " + Build.HARDWARE,
        "Manufacturer: " + Build.MANUFACTURER,
        "Model: " + Build.MODEL,
        "Product: " + Build.PRODUCT
    )

    /**
     * Threshold for SDK messages: a message passes only if its ordinal is at least this one, so
     * DEBUG drops VERBOSE, and OFF drops VERBOSE through ERROR.
     */
    var level: LogLevel = LogLevel.DEBUG
    /**
     * Separate threshold for messages from webRTCLog; at the ERROR default, verbose, info and
     * warning WebRTC messages are dropped.
     */
    var webRtcLogLevel: LogLevel = LogLevel.ERROR

    /**
     * When this is null, messages reach only logcat.
     */
    internal var loggable : Loggable? = null

    interface Loggable {
        @Throws(IOException::class)
        fun onLogMessage(
            level: LogLevel,
            tag: String,
            message: String,
            isWebRtcLogs: Boolean
        )

        /**
         * The body is empty, so implementers override this only if they want statistics.
         */
        fun onLogToFile(
            fileName: LogFiles,
            tag: String,
            message: Map<String, RTCStats>
        ) {
        }
    }

    @JvmStatic
    fun logDeviceInfo(tag: String) {
        log(LogLevel.VERBOSE, tag, DEVICE_INFO.joinToString(", "))
    }

    fun injectLoggable(loggable: Loggable) {
        this.loggable = loggable
    }

    fun removeInjectedLoggable() {
        loggable = null
    }

    /**
     * Statistics are not level-filtered and never reach logcat; with no sink injected, this call
     * does nothing.
     */
    internal fun logFile(fileName: LogFiles, tag: String, message: Map<String, RTCStats>) {
        loggable?.onLogToFile(fileName, tag, message)
    }

    internal fun webRTCLog(severity: Logging.Severity, tag: String, message: String) {
        // Severities other than these four map to OFF, whose top ordinal passes any threshold, so
        // such messages still reach the sink but produce no logcat line.
        val logLevel = when(severity) {
            Logging.Severity.LS_VERBOSE -> LogLevel.VERBOSE
            Logging.Severity.LS_INFO -> LogLevel.INFO
            Logging.Severity.LS_WARNING -> LogLevel.WARN
            Logging.Severity.LS_ERROR -> LogLevel.ERROR
            else -> LogLevel.OFF
        }

        log(logLevel, tag, message, isWebRTCLog = true)
    }

    fun v(tag: String, message: String) {
        log(LogLevel.VERBOSE, tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        log(LogLevel.DEBUG, tag, message)
    }

    fun i(tag: String, message: String) {
        log(LogLevel.INFO, tag, message)
    }

    fun w(tag: String, message: String) {
        log(LogLevel.WARN, tag, message)
    }

    fun w(tag: String, message: String, tr: Throwable) {
        log(LogLevel.WARN, tag, message, tr)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        log(LogLevel.ERROR, tag, message)
    }

    fun e(tag: String, message: String, tr: Throwable) {
        log(LogLevel.ERROR, tag, message, tr)
    }

    private fun log(
        level: LogLevel,
        tag: String,
        message: String,
        tr: Throwable? = null,
        isWebRTCLog: Boolean = false
    ) {
        // A lower ordinal means more verbose, so a message is dropped when the threshold is more
        // severe than the message; e.g. ERROR (4) drops WARN (3).
        if (isWebRTCLog && webRtcLogLevel.ordinal > level.ordinal) {
            return
        }
        if (!isWebRTCLog && this@HMSLogger.level.ordinal > level.ordinal) {
            return
        }

        // Each message gets a new IO coroutine, so sink work stays off the caller's thread and the
        // order in which the sink receives messages is not guaranteed. runCatching swallows the
        // sink's IOException and any other failure. The sink is read only when the coroutine runs,
        // so removing it first drops the message.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                loggable?.onLogMessage(level, tag, message, isWebRTCLog)
            }
        }

        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, message)
            LogLevel.DEBUG -> Log.d(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            // Only WARN and ERROR pass a throwable to logcat, and the sink never receives it.
            LogLevel.WARN -> Log.w(tag, message, tr)
            LogLevel.ERROR -> Log.e(tag, message, tr)
            else -> { }
        }
    }

    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        OFF
    }

    enum class LogFiles {
        STATISTICS
    }
}
