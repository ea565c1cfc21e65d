// Stand-in for Firebase Auth: an in-memory account store of e-mail/password accounts, each with its own uid, shared by the
// process as a project's accounts are; each FirebaseApp (each application) has its own signed-in user, none at first.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private Account current;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return current;
    }

    public String getUid() {
        return current == null ? null : current.uid;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Account account;
        synchronized (ACCOUNTS) {
            account = ACCOUNTS.get(key(email));
        }
        // Tasks here are already complete when returned and fail with plain Exception, while
        // Firebase completes them after a server round trip with typed auth exceptions.
        if (account == null) return Task.forException(new Exception("There is no user record corresponding to this identifier."));
        if (!account.password.equals(password)) return Task.forException(new Exception("The password is invalid or the user does not have a password."));
        return signedIn(account);
    }

    /**
     * Passwords are not checked for length here, while Firebase rejects a password under six
     * characters as weak.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) return Task.forException(new Exception("The email address is badly formatted."));
        Account account;
        synchronized (ACCOUNTS) {
            if (ACCOUNTS.containsKey(key(email))) return Task.forException(new Exception("The email address is already in use by another account."));
            account = new Account(newUid(), email.trim(), password);
            ACCOUNTS.put(key(email), account);
        }
        return signedIn(account);
    }

    public void signOut() {
        current = null;
    }

    private Task<AuthResult> signedIn(Account account) {
        current = account;
        return Task.forResult(new AuthResult() {
        });
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private static String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return uid.toString();
    }

    /** An e-mail/password account; it has no display name until a profile gives it one (none does here). */
    private static final class Account extends FirebaseUser {
        final String uid, email, password;

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getDisplayName() {
            return null;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }
}
