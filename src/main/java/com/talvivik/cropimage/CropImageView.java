package com.talvivik.cropimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image being cropped, and the guideline modes a crop request names. */
public class CropImageView extends ImageView {
    public enum Guidelines {OFF, ON_TOUCH, ON}

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
