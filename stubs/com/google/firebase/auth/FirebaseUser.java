// Stand-in for Firebase Auth's user: the signed-in account (uid, e-mail; no display name).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();
}
