package com.talvivik.ui.app.Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over Base64 text, as the video-link answers are sent: the key is the
 * SHA-256 of a shared secret (a video's token), the vector the MD5 of the same secret.
 */
public final class AES {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AES() {
    }

    public static SecretKeySpec generatekey(String secret) {
        return new SecretKeySpec(digest("SHA-256", secret), "AES");
    }

    public static IvParameterSpec generateVector(String secret) {
        return new IvParameterSpec(digest("MD5", secret));
    }

    public static String encrypt(String plainText, SecretKeySpec key, IvParameterSpec vector) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, vector);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or "" when text is not something this key and vector encrypted. */
    public static String decrypt(String text, SecretKeySpec key, IvParameterSpec vector) {
        if (text == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, vector);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static byte[] digest(String algorithm, String secret) {
        try {
            return MessageDigest.getInstance(algorithm).digest((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
