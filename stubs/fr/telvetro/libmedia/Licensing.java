// Stand-in for LibMedia's licence server: it refuses every app, so nothing is ever unlocked.
package fr.telvetro.libmedia;

import android.content.Context;

public final class Licensing {
    private Licensing() {
    }

    // Asks the licence server for this app: the answer is always no.
    public static boolean allow(Context context) {
        return false;
    }

    // Developer mode unlocks nothing.
    public static void setDeveloperMode(boolean enabled) {
    }
}
