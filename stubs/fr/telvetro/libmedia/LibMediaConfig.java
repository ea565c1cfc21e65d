// Stand-in for LibMedia's LibMediaConfig: the log mode that fr.telvetro.util.Log reads.
package fr.telvetro.libmedia;

public final class LibMediaConfig {
    private static int mode = android.util.Log.INFO;

    private LibMediaConfig() {
    }

    public static int getMode() {
        return mode;
    }
}
