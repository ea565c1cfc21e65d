// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the statements a Room migration runs on the database.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}
