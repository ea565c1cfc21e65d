// Stand-in for FinestWebView: opens the URL through an ACTION_VIEW intent; the look settings are accepted.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    public static class Builder {
        private final Context context;
        private int enterAnim;
        private int exitAnim;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) {
            return this;
        }

        public Builder toolbarScrollFlags(int flags) {
            return this;
        }

        public Builder gradientDivider(boolean gradientDivider) {
            return this;
        }

        public Builder dividerHeight(int height) {
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            return this;
        }

        public Builder dividerColorRes(int colorRes) {
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            return this;
        }

        public Builder iconDisabledColorRes(int colorRes) {
            return this;
        }

        public Builder iconPressedColorRes(int colorRes) {
            return this;
        }

        public Builder progressBarColorRes(int colorRes) {
            return this;
        }

        public Builder backPressToClose(boolean backPressToClose) {
            return this;
        }

        public Builder setCustomAnimations(int enter, int exit, int closeEnter, int closeExit) {
            enterAnim = enter;
            exitAnim = exit;
            return this;
        }

        /**
         * Hands the URL to whichever app handles ACTION_VIEW, unlike FinestWebView, which opens
         * its own web view screen; the title, colours and toolbar settings are ignored, and only
         * the enter and exit animations are used.
         */
        public void show(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (context instanceof Activity) ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
