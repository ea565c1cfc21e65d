// Stand-in for WebRTC's Logging: severities and tagged log lines written to logcat.
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    public static void d(String tag, String message) { Log.d(tag, message); }
}
