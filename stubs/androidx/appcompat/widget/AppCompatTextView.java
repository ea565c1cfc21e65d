// Stand-in for androidx.appcompat's AppCompatTextView: the platform TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    /**
     * Unlike the library's view, this one does not read app:autoSizeTextType or other app: text
     * attributes.
     */
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
