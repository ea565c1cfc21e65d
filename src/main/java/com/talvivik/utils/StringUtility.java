package com.talvivik.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.talvivik.R;
import com.talvivik.extra.AnimationItem;

import java.util.Locale;

/** Input checks of the login, profile and cart forms, and small text helpers. */
public class StringUtility {
    private static final int MIN_PASSWORD_LENGTH = 6;

    public static AnimationItem[] getAnimationItems() {
        return new AnimationItem[]{new AnimationItem("Fall down", R.anim.layout_animation_fall_down)};
    }

    public static boolean validateString(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean validateEditText(EditText editText) {
        return editText != null && validateString(editText.getText().toString());
    }

    /** Never null. */
    public static String validateText(String text) {
        return text == null ? "" : text;
    }

    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validatePassword(String password) {
        return password != null && password.trim().length() >= MIN_PASSWORD_LENGTH;
    }

    /** A 10-digit mobile number. */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("\\d{10}");
    }

    /** An Indian PIN code: six digits, not starting with 0. */
    public static boolean isValidPinCode(String pinCode) {
        return pinCode != null && pinCode.trim().matches("[1-9]\\d{5}");
    }

    /** Each word with a capital first letter. */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) return "";
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (out.length() > 0) out.append(' ');
            out.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        }
        return out.toString();
    }

    /** Question text without its paragraph wrapping and non-breaking spaces. */
    public static String getFromattedText(String text) {
        if (text == null) return "";
        return text.replaceAll("(?i)</?p(\\s[^>]*)?>", "").replace("&nbsp;", " ").trim();
    }
}
