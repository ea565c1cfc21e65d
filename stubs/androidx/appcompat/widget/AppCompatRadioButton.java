// Stand-in for androidx.appcompat's AppCompatRadioButton: the platform RadioButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context) {
        super(context);
    }

    /**
     * Unlike the library's button, this one does not read app:buttonTint from the layout.
     */
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        setButtonTintList(tint);
    }
}
