// Stand-in for androidx.appcompat's AppCompatEditText: the platform EditText.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    /**
     * Unlike the library's view, this one does not read app:backgroundTint from the layout.
     */
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
