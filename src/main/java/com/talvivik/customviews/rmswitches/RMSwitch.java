package com.talvivik.customviews.rmswitches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The settings rows' on/off switch: a tap toggles it, then calls the click listener. */
public class RMSwitch extends Switch {
    public RMSwitch(Context context) {
        super(context);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
