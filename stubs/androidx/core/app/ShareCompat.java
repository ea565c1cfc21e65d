// Stand-in for androidx.core's ShareCompat: its IntentBuilder builds an ACTION_SEND intent and starts the platform chooser.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

public final class ShareCompat {
    private ShareCompat() {
    }

    public static class IntentBuilder {
        private final Context mContext;
        /**
         * Only the action is set; the library's builder also records the calling package, as an
         * extra, in the intent.
         */
        private final Intent mIntent = new Intent(Intent.ACTION_SEND);
        private CharSequence mChooserTitle;

        public IntentBuilder(Context context) {
            mContext = context;
        }

        public static IntentBuilder from(Context context) {
            return new IntentBuilder(context);
        }

        public IntentBuilder setType(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            mIntent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public IntentBuilder setChooserTitle(CharSequence title) {
            mChooserTitle = title;
            return this;
        }

        public void startChooser() {
            mContext.startActivity(Intent.createChooser(mIntent, mChooserTitle));
        }
    }
}
