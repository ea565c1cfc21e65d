// Stand-in for androidx.appcompat's AlertDialog: the platform AlertDialog, built by a Builder that mirrors the AppCompat one.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Extends the platform AlertDialog, unlike AppCompat, whose AlertDialog extends AppCompatDialog,
 * so dialogs here are also android.app.AlertDialog instances.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle, mMessage, mPositive, mNegative;
        private DialogInterface.OnClickListener mPositiveListener, mNegativeListener;
        private View mView;
        private boolean mCancelable = true;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositive = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegative = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            if (mTitle != null) dialog.setTitle(mTitle);
            if (mMessage != null) dialog.setMessage(mMessage);
            if (mPositive != null) dialog.setButton(BUTTON_POSITIVE, mPositive, mPositiveListener);
            if (mNegative != null) dialog.setButton(BUTTON_NEGATIVE, mNegative, mNegativeListener);
            if (mView != null) dialog.setView(mView);
            dialog.setCancelable(mCancelable);
            if (mCancelable) dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
