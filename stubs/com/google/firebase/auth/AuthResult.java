// Stand-in for Firebase Auth's sign-in result; callers only check that the task succeeded.
package com.google.firebase.auth;

public interface AuthResult {
}
