/*
 * Sets a wake-up alarm whose broadcast comes back to this same receiver, which then trims the log
 * directory. scheduleWork stores the size limit in default shared preferences and cancels any
 * earlier alarm for the same broadcast before setting a new one. onReceive runs
 * LogUtils.checkDirSizeAndRemove on the IO dispatcher and ignores its failures.
 */
package live.hms.video.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import live.hms.video.utils.LogUtils

class LogAlarmManager : BroadcastReceiver() {

    companion object {
        const val MAX_DIR_SIZE = "max_dir_size"
        const val DEFAULT_LOGS_FILE_NAME = "session_log"
        const val DEFAULT_DIR_SIZE: Long = 1000000
    }

    // use this method to schedule alarm manager job
    @SuppressLint("UnspecifiedImmutableFlag", "WrongConstant")
    fun scheduleWork(context: Context, maxDirSize: Long) {

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putLong(
            MAX_DIR_SIZE,
            maxDirSize
        ).apply()

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val mAlarmIntent = Intent(context, LogAlarmManager::class.java)


        val pendingIntentFlag =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // Built lazily, on first use by cancel below.
        val mAlarmPendingIntent by lazy {
            PendingIntent.getBroadcast(
                context,
                0,
                mAlarmIntent,
                pendingIntentFlag
            )
        }
        // Midnight of the current day has usually passed already, and AlarmManager fires an alarm
        // with a past trigger time at once.
        val alarmTriggerTime = getTimeForTrigger()

        mAlarmManager.cancel(mAlarmPendingIntent)

        // From M on, a one-shot alarm that may fire while idle is set; below M, the alarm repeats
        // daily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                alarmTriggerTime,
                mAlarmPendingIntent
            )

        } else {
            mAlarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                alarmTriggerTime,
                AlarmManager.INTERVAL_DAY,
                mAlarmPendingIntent
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        //start log dir checker from here
        if (context != null) {
            // Each broadcast gets a fresh scope; runCatching discards any exception from the size
            // check.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    LogUtils.checkDirSizeAndRemove(context)
                }
            }
        }

    }

    //get time for executing the job - 12:00 AM (Midnight)
    private fun getTimeForTrigger(): Long {
        // A call at 15:42:10.357 returns today at 00:00:00.357, because milliseconds are not
        // reset.
        return Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
        }.timeInMillis
    }


}
