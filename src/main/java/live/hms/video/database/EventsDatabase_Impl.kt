/*
 * Stores analytics events in one SQLite table keyed by eventId and serves them through the DAO
 * object that logDao returns. The open helper is built lazily on first use, so the database file
 * is opened or created only when a DAO call first needs it. values flattens a model into columns,
 * including the optional peer and cluster fields, and read rebuilds a model from a cursor row.
 * Both must use the same column names as CREATE_TABLE, or writes fail and reads fall back to
 * defaults.
 */
package live.hms.video.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import live.hms.video.database.converters.TypeConverter
import live.hms.video.database.dao.AnalyticsEventsDao
import live.hms.video.database.entity.AnalyticsCluster
import live.hms.video.database.entity.AnalyticsEntityModel
import live.hms.video.database.entity.AnalyticsPeer

/**
 * What Room's compiler would generate for [EventsDatabase] (room-compiler does not run here): the
 * version-4 analytics table on the platform's SQLite, older files moved up through the builder's
 * migrations, and the DAO's statements.
 */
internal class EventsDatabase_Impl : EventsDatabase() {
    private val helper by lazy {
        object : SQLiteOpenHelper(context, name, null, VERSION) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(CREATE_TABLE)
            /**
             * A fresh file gets the full table straight from CREATE_TABLE; an existing file at an
             * older version is handed to migrate with its old and new version numbers.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)
        }
    }

    private val dao = object : AnalyticsEventsDao {
        // Reads every row with no filter or order. generateSequence stops at the first moveToNext
        // that returns false, and use closes the cursor even if read throws. An empty table gives
        // an empty list.
        override suspend fun getAllEvents(): MutableList<AnalyticsEntityModel> =
            helper.readableDatabase.rawQuery("SELECT * FROM $TABLE_NAME", null).use { c ->
                generateSequence { if (c.moveToNext()) read(c) else null }.toMutableList()
            }

        override suspend fun addEvent(model: AnalyticsEntityModel) {
            // eventId is the primary key, so adding a model whose eventId is already stored
            // replaces that row instead of failing. The replacing row holds only the new model's
            // values.
            helper.writableDatabase.insertWithOnConflict(TABLE_NAME, null, values(model), SQLiteDatabase.CONFLICT_REPLACE)
        }

        // Only eventId is used, so the model's other fields need not match the stored row. An id
        // that is not stored deletes nothing.
        override suspend fun deleteLog(model: AnalyticsEntityModel) = deleteLogById(model.eventId)

        override suspend fun deleteLogById(id: String) {
            helper.writableDatabase.delete(TABLE_NAME, "eventId = ?", arrayOf(id))
        }
    }

    override fun logDao(): AnalyticsEventsDao = dao

    override fun close() = helper.close()

    /**
     * isQa is stored as 1 or 0, and the payload map is stored as the string TypeConverter makes of
     * it.
     */
    private fun values(m: AnalyticsEntityModel) = ContentValues().apply {
        put("timestamp", m.timestamp)
        put("eventId", m.eventId)
        put("payload", TypeConverter.mapToString(m.payload))
        put("eventName", m.eventName)
        put("token", m.token)
        put("isQa", if (m.isQa) 1 else 0)
        // The peer columns are set only when a peer exists. Otherwise they are left out, so the
        // inserted or replacing row holds NULL in all of them.
        m.analyticsPeer?.let { p ->
            put("peerId", p.peerId); put("role", p.role); put("joinedAt", p.joinedAt); put("leftAt", p.leftAt)
            put("roomName", p.roomName); put("sessionStartedAt", p.sessionStartedAt); put("userData", p.userData)
            put("userName", p.userName); put("templateId", p.templateId); put("sessionId", p.sessionId)
        }
        put("websocketUrl", m.analyticsCluster?.websocketUrl)
    }

    private fun read(c: Cursor): AnalyticsEntityModel {
        // A column missing from the cursor (index -1) and a SQL NULL both read as null, so a row
        // written without a peer reads back cleanly.
        fun str(col: String) = c.getColumnIndex(col).let { if (it < 0 || c.isNull(it)) null else c.getString(it) }
        fun long(col: String) = c.getColumnIndex(col).let { if (it < 0 || c.isNull(it)) null else c.getLong(it) }
        val peerColumns = listOf("peerId", "role", "joinedAt", "leftAt", "roomName", "sessionStartedAt", "userData", "userName", "templateId", "sessionId")
        // Defaults keep a damaged row readable: a missing timestamp becomes 0, missing text
        // becomes empty, and a missing payload is converted from "{}". isQa is true only when the
        // stored value is exactly 1.
        return AnalyticsEntityModel(
            timestamp = long("timestamp") ?: 0,
            eventId = str("eventId").orEmpty(),
            payload = TypeConverter.toHashMap(str("payload") ?: "{}"),
            eventName = str("eventName").orEmpty(),
            token = str("token").orEmpty(),
            isQa = long("isQa") == 1L,
            analyticsPeer = if (peerColumns.all { str(it) == null }) null else AnalyticsPeer(
                str("peerId"), str("role"), long("joinedAt"), long("leftAt"), str("roomName"), long("sessionStartedAt"),
                str("userData"), str("userName"), str("templateId"), str("sessionId")
            ),
            analyticsCluster = str("websocketUrl")?.let { AnalyticsCluster(it) }
        )
    }

    companion object {
        private const val VERSION = 4
        /**
         * The six event columns are NOT NULL and the peer and cluster columns are nullable, which
         * matches what values writes and what read expects.
         */
        private const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (`timestamp` INTEGER NOT NULL, " +
            "`eventId` TEXT NOT NULL, `payload` TEXT NOT NULL, `eventName` TEXT NOT NULL, `token` TEXT NOT NULL, " +
            "`isQa` INTEGER NOT NULL, `peerId` TEXT, `role` TEXT, `joinedAt` INTEGER, `leftAt` INTEGER, `roomName` TEXT, " +
            "`sessionStartedAt` INTEGER, `userData` TEXT, `userName` TEXT, `templateId` TEXT, `sessionId` TEXT, " +
            "`websocketUrl` TEXT, PRIMARY KEY(`eventId`))"
    }
}
