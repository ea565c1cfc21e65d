// Stand-in for Firebase Auth's sign-in result; no sign-in succeeds here.
package com.google.firebase.auth;

public interface AuthResult {
}
