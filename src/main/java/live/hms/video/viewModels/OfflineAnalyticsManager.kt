/*
 * Stores analytics events in a local database through OfflineAnalyticsRepository and later sends
 * and removes them. persistLog stamps each event with the current isQaLink result before inserting
 * it. flushExistingLogs sets the device id on each stored event and deletes the ones the
 * repository reports as sent.
 */
package live.hms.video.viewModels

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import live.hms.video.database.EventsDatabase
import live.hms.video.database.OfflineAnalyticsRepository
import live.hms.video.database.entity.AnalyticsEntityModel
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSLogger

internal class OfflineAnalyticsManager(
    context: Context,
    hmsAgentOs: HMSAgentOs,
    private val isQaLink: () -> Boolean
) {

    private var analyticsRepository: OfflineAnalyticsRepository = OfflineAnalyticsRepository(
        EventsDatabase.getInstance(context).logDao(), hmsAgentOs
    )

    suspend fun flushLog(log: AnalyticsEntityModel): Boolean {
        // Any exception from the repository becomes false, so callers see a failed send rather
        // than a thrown error.
        return try {
            analyticsRepository.flushLog(log)
        } catch (ex: Exception) {
            false
        }
    }

    fun persistLog(log: AnalyticsEntityModel) {
        // Returns at once; each call starts a coroutine in a new scope tied to no lifecycle, so
        // the insert is not awaited.
        CoroutineScope(Dispatchers.IO).launch {
            analyticsRepository.insertLog(log.apply {
                isQa = isQaLink()
            })
        }
    }

    suspend fun deleteLogById(id: String) {
        analyticsRepository.deleteLogById(id)
    }


    // Sends every stored event and deletes the ones that were flushed successfully.
    fun flushExistingLogs(context: Context) {
        // The device id is read once on the calling thread, before the IO coroutine starts.
        val deviceId = analyticsRepository.hmsAgentOs.getDeviceId(context)
        CoroutineScope(Dispatchers.IO).launch {
            analyticsRepository.getAllLogs().forEach { log ->
                log.deviceId = deviceId
                if (analyticsRepository.flushLog(log)) {
                    analyticsRepository.deleteLog(log)
                } else {
                    // A failed event stays stored and is tried again on the next flushExistingLogs
                    // call.
                    HMSLogger.e(TAG, "unable to delete log")
                }
            }
        }
    }

    companion object {
        const val TAG = "OfflineAnalyticsManager"
    }
}
