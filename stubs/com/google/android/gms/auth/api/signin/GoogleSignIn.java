// Stand-in for Google Sign-In: the sign-in screen answers with the device's Google account (the first account of type
// "com.google" in the AccountManager), or with an ApiException when the device has none. No sign-in is remembered.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static Context context;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        GoogleSignIn.context = context.getApplicationContext();
        return new GoogleSignInClient(context);
    }

    /** None: no sign-in is remembered. Notes the caller's application, whose device accounts the sign-in screen offers. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        GoogleSignIn.context = context.getApplicationContext();
        return null;
    }

    /** The answer of the sign-in screen that the client's intent started. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Account[] accounts = context == null ? new Account[0] : AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) return Task.forException(new ApiException("no Google account on this device"));
        String email = accounts[0].name;
        return Task.forResult(new GoogleSignInAccount() {
            @Override
            public String getEmail() {
                return email;
            }

            @Override
            public String getDisplayName() {
                return email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
            }
        });
    }
}
