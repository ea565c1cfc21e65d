// Stand-in for Google Sign-In's account; none is ever signed in here.
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getEmail();

    public abstract String getDisplayName();
}
