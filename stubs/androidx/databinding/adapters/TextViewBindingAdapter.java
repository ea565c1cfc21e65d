// Stand-in for androidx.databinding's TextViewBindingAdapter: sets a TextView's text, size and left drawable.
package androidx.databinding.adapters;

import android.util.TypedValue;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        // Spanned text is set again even when equal; the library skips it when
        // text.equals(oldText).
        if (text != null && TextUtils.equals(text, oldText) && !(text instanceof android.text.Spanned)) return;
        view.setText(text);
    }

    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
