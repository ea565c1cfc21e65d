// Stand-in for Firebase Auth's user; none is ever signed in here.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();
}
