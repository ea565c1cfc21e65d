// Stand-in for Play services' Auth entry points: the hint picker finds no stored phone number or account.
package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {
    public static final GoogleApiClient.Api CREDENTIALS_API = new GoogleApiClient.Api();
    public static final Credentials CredentialsApi = new Credentials();

    public static final class Credentials {
        /** An intent for the hint picker; no picker is installed, so it answers nothing. */
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
                    .setPackage(client.getContext().getPackageName());
            return PendingIntent.getActivity(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
