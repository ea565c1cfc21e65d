/*
 * Writes SDK logs to one file per session and caps the log folder's size. staticFileWriterStart
 * opens a new timestamped file and wraps the current logger, so each message is written to the
 * file and then passed to the logger it replaced. closeLogging undoes this. checkDirSizeAndRemove
 * is independent and deletes the oldest files first.
 */
package live.hms.video.utils

import android.content.Context
import android.preference.PreferenceManager
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import live.hms.video.sdk.models.FrameworkInfo
import live.hms.video.services.LogAlarmManager

/**
 * The SDK's log files: one file per session in the app's log folder, written next to whatever
 * loggable the app injected, and pruned oldest first to the configured folder size.
 */
internal object LogUtils {
    private var writer: FileWriter? = null
    /**
     * The logger that was installed before the wrapper; closeLogging restores it.
     */
    private var forwardTo: HMSLogger.Loggable? = null
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private fun logDir(context: Context) = File(context.filesDir, "hms_logs").apply { mkdirs() }

    @Synchronized
    fun staticFileWriterStart(context: Context, frameworkInfo: FrameworkInfo) {
        // Closing first restores the previous logger, so a repeated start replaces the wrapper
        // instead of wrapping it again.
        closeLogging()
        val file = File(logDir(context), "${LogAlarmManager.DEFAULT_LOGS_FILE_NAME}_${System.currentTimeMillis()}.log")
        val w = FileWriter(file, true)
        writer = w
        w.write("${time.format(Date())} framework=$frameworkInfo\n")
        forwardTo = HMSLogger.loggable
        HMSLogger.loggable = object : HMSLogger.Loggable {
            override fun onLogMessage(level: HMSLogger.LogLevel, tag: String, message: String, isWebRtcLogs: Boolean) {
                // This is the same lock as the @Synchronized methods, so a line is never written
                // while the writer is being closed or swapped.
                synchronized(this@LogUtils) {
                    writer?.apply { write("${time.format(Date())} $level/$tag: $message\n"); flush() }
                }
                forwardTo?.onLogMessage(level, tag, message, isWebRtcLogs)
            }
        }
    }

    @Synchronized
    fun closeLogging() {
        // close returns Unit, so this returns early only when no file is open; a second close does
        // nothing.
        writer?.close() ?: return
        writer = null
        HMSLogger.loggable = forwardTo
        forwardTo = null
    }

    /** Deletes the oldest log files until the folder fits the size set by LogAlarmManager. */
    fun checkDirSizeAndRemove(context: Context) {
        val max = PreferenceManager.getDefaultSharedPreferences(context)
            .getLong(LogAlarmManager.MAX_DIR_SIZE, LogAlarmManager.DEFAULT_DIR_SIZE)
        val files = logDir(context).listFiles()?.sortedBy { it.lastModified() }?.toMutableList() ?: return
        var size = files.sumOf { it.length() }
        // Files of 4, 3 and 5 MB, oldest first, with an 8 MB limit total 12 MB. The 4 MB file is
        // deleted, 8 MB is not over the limit, and the loop stops.
        while (size > max && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            size -= oldest.length()
            oldest.delete()
        }
    }
}
