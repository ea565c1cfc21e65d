/*
 * Suspending operations to list all stored analytics events, add one, and delete one by model or
 * id.
 */
package live.hms.video.database.dao

import live.hms.video.database.entity.AnalyticsEntityModel

internal interface AnalyticsEventsDao {

    suspend fun getAllEvents(): MutableList<AnalyticsEntityModel>

    suspend fun addEvent(model: AnalyticsEntityModel)

    suspend fun deleteLog(model: AnalyticsEntityModel)

    suspend fun deleteLogById(id: String)
}
