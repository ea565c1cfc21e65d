/*
 * Draws one filled circle centred in the view. Its size, colour and opacity can be changed at
 * runtime, and each setter calls invalidate so onDraw repaints with the new value.
 */
package com.talvivik.ui.drawBook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private Paint mPaint;
    private float radius;

    public final void setCircleRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public final void setAlpha(int alpha) {
        // Alpha is taken as a percentage and scaled to 0–255 with integer division: 50 gives 12750
        // / 100 = 127.
        alpha = alpha * 255 / 100;
        mPaint.setAlpha(alpha);
        this.invalidate();
    }

    public final void setColor(int color) {
        this.mPaint.setColor(color);
        this.invalidate();
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius field acts as a diameter and is halved here, so the default of 8 draws a
        // circle of radius 4.
        canvas.drawCircle((float) canvas.getWidth() / 2, (float) canvas.getHeight() / 2, this.radius / 2, this.mPaint);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mPaint = new Paint();
        this.radius = 8.0F;
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
    }
}
