// Stand-in for androidx.appcompat's LinearLayoutCompat: the platform LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Here this is a LinearLayout subclass, whereas the library's LinearLayoutCompat extends ViewGroup
 * directly.
 */
public class LinearLayoutCompat extends LinearLayout {
    public LinearLayoutCompat(Context context) {
        super(context);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
