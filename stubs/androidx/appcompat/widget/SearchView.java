// Stand-in for androidx.appcompat's SearchView: a query field (id search_src_text) with a clear button (id search_close_btn) that reports text changes and submits to its listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.R;

public class SearchView extends LinearLayout {
    private final AutoCompleteTextView mQuery;
    private OnQueryTextListener mListener;
    private boolean mSubmitButtonEnabled;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mQuery = new AutoCompleteTextView(context);
        mQuery.setId(R.id.search_src_text);
        mQuery.setSingleLine(true);
        mQuery.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mQuery, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView close = new ImageView(context);
        close.setId(R.id.search_close_btn);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> mQuery.setText(""));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) mListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mQuery.setOnEditorActionListener((v, actionId, event) -> {
            // Submits whenever the text is non-empty, even spaces only, and ignores the listener's
            // answer; AppCompat's SearchView skips text that trims to empty.
            if (mListener != null && mQuery.length() > 0) mListener.onQueryTextSubmit(mQuery.getText().toString());
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        // Only stores the flag; no submit button is ever shown in this stub, unlike AppCompat's
        // SearchView, which adds one.
        mSubmitButtonEnabled = enabled;
    }
}
