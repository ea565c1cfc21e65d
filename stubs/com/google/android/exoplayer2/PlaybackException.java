// Stand-in for ExoPlayer's PlaybackException: a playback failure with its error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
