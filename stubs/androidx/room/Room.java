// Stand-in for Room's Room entry point: the builder of a database.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context.getApplicationContext() != null ? context.getApplicationContext() : context, klass, name);
    }
}
