/*
 * Gives callers one object to store, list and delete analytics events through the DAO, and to
 * upload them through HMSApiClient. Every method is a suspend function that forwards straight to
 * that call, with no caching.
 */
package live.hms.video.database

import live.hms.video.database.dao.AnalyticsEventsDao
import live.hms.video.database.entity.AnalyticsEntityModel
import live.hms.video.events.HMSApiClient
import live.hms.video.utils.HMSAgentOs

internal class OfflineAnalyticsRepository(private val analyticsEventsDao: AnalyticsEventsDao,
                                      val hmsAgentOs: HMSAgentOs) {

    suspend fun insertLog(model: AnalyticsEntityModel) {
        analyticsEventsDao.addEvent(model)
    }

    suspend fun getAllLogs(): MutableList<AnalyticsEntityModel> {
        return analyticsEventsDao.getAllEvents()
    }

    suspend fun deleteLog(model: AnalyticsEntityModel) {
        analyticsEventsDao.deleteLog(model)
    }

    suspend fun deleteLogById(uid: String) {
        analyticsEventsDao.deleteLogById(uid)
    }

    /**
     * Returns the reporter's Boolean for this event. Removing the stored row afterwards is left to
     * deleteLog or deleteLogById.
     */
    suspend fun flushLog(model: AnalyticsEntityModel) : Boolean{
        return HMSApiClient.reportAnalyticsEvent(model,hmsAgentOs)
    }

}
