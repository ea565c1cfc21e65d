/*
 * Computes the app hash used for SMS retrieval. getAppSignatures looks up the package's signing
 * certificates and passes each to hash, skipping any that fail. The result is empty when the
 * package or its signatures cannot be read.
 */
package com.talvivik.extra.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's hash for SMS retrieval: the first 11 base64 characters of the SHA-256 of
 * "packageName signature", one per signing certificate. The OTP SMS ends with it.
 */
public class AppSignatureHelper extends ContextWrapper {
    private static final String TAG = AppSignatureHelper.class.getSimpleName();

    public AppSignatureHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // A null signature array yields an empty list rather than an exception.
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                String hash = hash(getPackageName(), signature.toCharsString());
                if (hash != null) hashes.add(hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // Nine bytes encode to exactly 12 base64 characters with no padding, and the first 11
            // are kept.
            byte[] bytes = Arrays.copyOfRange(digest.digest(), 0, 9);
            return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            Log.e(TAG, "hash", e);
            // A null result is skipped by getAppSignatures, so one failure drops only that
            // certificate's hash.
            return null;
        }
    }
}
