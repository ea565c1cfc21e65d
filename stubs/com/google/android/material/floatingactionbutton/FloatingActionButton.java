// Stand-in for Material's FloatingActionButton: a raised, round ImageButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // This stub uses a fixed color. The library takes the button's color from the theme.
            circle.setColor(0xFF018786);
            setBackground(circle);
        }
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
