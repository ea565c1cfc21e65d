// Stand-in for the com.truecaller sign-in SDK's shared profile; none is ever shared here.
package com.truecaller.android.sdk;

public final class TrueProfile {
    private TrueProfile() {
    }
}
