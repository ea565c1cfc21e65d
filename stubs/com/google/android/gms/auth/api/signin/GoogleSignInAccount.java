// Stand-in for Google Sign-In's account: the e-mail and display name of the device's Google account.
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getEmail();

    public abstract String getDisplayName();
}
