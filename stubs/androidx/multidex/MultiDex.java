// Stand-in for androidx.multidex's MultiDex: the JVM loads every class from the class path, so there is nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
