/*
 * Defines the Room database that keeps analytics events in a single table and shares one instance
 * per process. getInstance builds the database on first use under a lock. It registers the three
 * hand-written migrations, so a file at schema version 1, 2 or 3 is upgraded step by step to
 * version 4. Each migration alters the table named by TABLE_NAME, and logDao gives access to its
 * queries.
 */
package live.hms.video.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import live.hms.video.database.dao.AnalyticsEventsDao
import live.hms.video.database.entity.AnalyticsEntityModel

@Database(entities = [AnalyticsEntityModel::class], version = 4, autoMigrations = [])
abstract class EventsDatabase : RoomDatabase() {

    internal abstract fun logDao(): AnalyticsEventsDao

    companion object {
        @Volatile
        private var INSTANCE: EventsDatabase? = null
        /**
         * Used both as the table name in the migration SQL and as the default database file name.
         */
        const val TABLE_NAME = "analytics_table"
        /**
         * dbName only matters on the first call. Later calls return the existing instance,
         * whatever name they pass.
         */
        fun getInstance(context: Context, dbName: String = TABLE_NAME): EventsDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checks for null again inside the lock, because another thread may have built the
                // instance between the unlocked check and entering synchronized.
                if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                    context,
                    EventsDatabase::class.java,
                    dbName
                ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                    .build()
                INSTANCE!!
            }
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 lets SQLite add the column to a table that already holds
                // rows. Those existing rows get isQa = 0.
                database.execSQL( "ALTER TABLE $TABLE_NAME ADD COLUMN isQa INTEGER DEFAULT 0 NOT NULL")

            }
        }

        // Rebuilds the table with the new nullable columns, copying the existing rows over
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The temp table's columns and constraints must match what Room expects for the
                // entity at version 3. Otherwise Room's schema check after the migration fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `temp_analytics_table` (`timestamp` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `payload` TEXT NOT NULL, `eventName` TEXT NOT NULL, `token` TEXT NOT NULL, `isQa` INTEGER NOT NULL, `peerId` TEXT, `role` TEXT, `joinedAt` INTEGER, `leftAt` INTEGER, `roomName` TEXT, `sessionStartedAt` INTEGER, `userData` TEXT, `userName` TEXT, `templateId` TEXT, `sessionId` TEXT, PRIMARY KEY(`eventId`))")
                // Keeps timestamp, eventId, payload, eventName, token, isQa, peerId and sessionId.
                // It fills the eight new columns with null for every old row.
                database.execSQL("INSERT INTO `temp_analytics_table` (timestamp, eventId, payload, eventName, token, isQa, peerId, role, joinedAt, leftAt, roomName, sessionStartedAt, userData, userName, templateId, sessionId) SELECT timestamp as timeStamp,eventId as eventId,payload as payload,eventName as eventName,token as token,isQa as isQa,peerId as peerId,null as role,null as joinedAt,null as leftAt,null as roomName,null as sessionStartedAt,null as userData,null as userName,null as templateId,sessionId as sessionId FROM $TABLE_NAME ")
                // The old table is dropped only after its rows have been copied, so no event is
                // lost before the rename.
                database.execSQL("DROP TABLE $TABLE_NAME")
                database.execSQL("ALTER TABLE `temp_analytics_table` RENAME TO $TABLE_NAME")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is added as nullable TEXT with no default, so every existing row
                // reads websocketUrl as null.
                database.execSQL("ALTER TABLE ${TABLE_NAME} ADD COLUMN `websocketUrl` TEXT")
            }
        }
    }

}
