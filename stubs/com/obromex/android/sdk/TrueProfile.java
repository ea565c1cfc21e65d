// Stand-in for the com.obromex sign-in SDK's shared profile; none is ever shared here.
package com.obromex.android.sdk;

public final class TrueProfile {
    private TrueProfile() {
    }
}
