// Stand-in for the com.truecaller sign-in SDK's error: its type code.
package com.truecaller.android.sdk;

public class TrueError {
    /** The caller-id app could not be started. */
    public static final int ERROR_TYPE_ACTIVITY_NOT_FOUND = 15;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
