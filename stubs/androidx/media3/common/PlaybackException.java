// Stand-in for Media3's PlaybackException: a playback failure with its error code.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public int errorCode;
}
