// Stand-in for Room's RoomDatabase: keeps the builder's context, name and migrations for the database's generated (_Impl) class, which opens it on the platform's SQLite.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps what the builder passed so the generated subclass can open the database and call migrate.
 * Unlike Room, close does nothing here, and migrate with from above to runs no step and throws
 * nothing, where Room looks for downgrade migrations.
 */
public abstract class RoomDatabase {
    protected Context context;
    protected String name;
    private final List<Migration> migrations = new ArrayList<>();

    void init(Context context, String name, List<Migration> migrations) {
        this.context = context;
        this.name = name;
        this.migrations.addAll(migrations);
    }

    public void close() {}

    /** Runs the migrations leading from one version to another, as Room does on upgrade. */
    protected void migrate(SQLiteDatabase db, int from, int to) {
        SupportSQLiteDatabase support = wrap(db);
        int version = from;
        while (version < to) {
            Migration step = null;
            for (Migration m : migrations) {
                if (m.startVersion == version && (step == null || m.endVersion > step.endVersion) && m.endVersion <= to) step = m;
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + version + " to " + to + " was required but not found.");
            }
            step.migrate(support);
            version = step.endVersion;
        }
    }

    protected static SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        return new SupportSQLiteDatabase() {
            @Override public void execSQL(String sql) { db.execSQL(sql); }
        };
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        /** Instantiates the database's generated class, named after it with the suffix _Impl. */
        @SuppressWarnings("unchecked")
        public T build() {
            try {
                T db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                db.init(context, name, migrations);
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
