// Stand-in for Material's TextInputLayout: a vertical LinearLayout around the edit text, with an error line under it.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView mErrorView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setError(CharSequence error) {
        // An empty error turns error display off here, while Material only hides the message and
        // leaves errors enabled.
        if (TextUtils.isEmpty(error)) {
            setErrorEnabled(false);
            return;
        }
        setErrorEnabled(true);
        mErrorView.setText(error);
    }

    public void setErrorEnabled(boolean enabled) {
        if (enabled && mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setTextColor(Color.RED);
            addView(mErrorView);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(enabled ? VISIBLE : GONE);
            if (!enabled) mErrorView.setText(null);
        }
    }
}
