package com.talvivik.extra.customCardView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card whose background can be a left-to-right gradient, with a settable corner radius. */
public class AppCardView extends CardView {
    private float cornerRadius = -1;

    public AppCardView(Context context) {
        super(context);
    }

    public AppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Paints the card with a gradient from startColor to endColor. */
    public void BackMethod(int startColor, int endColor) {
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        if (cornerRadius >= 0) gradient.setCornerRadius(cornerRadius);
        else if (getBackground() instanceof GradientDrawable) gradient.setCornerRadius(((GradientDrawable) getBackground()).getCornerRadius());
        setBackground(gradient);
    }

    /** Rounds the card's corners by radius pixels (a radius past half the height gives round ends). */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) ((GradientDrawable) background).setCornerRadius(radius);
        invalidateOutline();
    }
}
