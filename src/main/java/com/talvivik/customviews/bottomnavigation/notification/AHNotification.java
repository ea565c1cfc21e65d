/*
 * Carries a badge's text, text colour and background colour, filled in through Builder. A
 * notification with null or empty text counts as empty, and AHBottomNavigation hides the badge for
 * it.
 */
package com.talvivik.customviews.bottomnavigation.notification;

import android.text.TextUtils;

/** A badge on a bottom navigation item: its text and colours. Empty text shows no badge. */
public class AHNotification {
    private String text;
    private int textColor;
    /**
     * Colours left unset by the builder stay 0, which is fully transparent as ARGB.
     */
    private int backgroundColor;

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        /**
         * The builder fills one instance and build returns that same object, so setter calls made
         * after build still change it.
         */
        private final AHNotification notification = new AHNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}
