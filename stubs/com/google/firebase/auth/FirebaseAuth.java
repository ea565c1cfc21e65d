// Stand-in for Firebase Auth: no account exists, so nobody is signed in and sign-in and sign-up fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public String getUid() {
        return null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Task.forException(new Exception("Firebase Auth is not available: no account"));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Task.forException(new Exception("Firebase Auth is not available: no account can be created"));
    }

    public void signOut() {
    }
}
