/*
 * Draws a grey ring, a blue arc covering the share of the ring given by the value, and the number
 * centred inside. setValue clamps the value to 0–100 and redraws; onDraw fits the ring into the
 * largest centred square within the padding.
 */
package com.talvivik.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring showing a value out of 100 as an arc, with the value written in its centre. */
public class HoloCircleSeekBar extends View {
    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int value;

    public HoloCircleSeekBar(Context context) {
        this(context, null);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(0xFFDDDDDD);
        // Copies the stroke style and width from ringPaint first, so the colour and round cap set
        // next apply only to the arc.
        arcPaint.set(ringPaint);
        arcPaint.setColor(0xFF1E88E5);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(0xFF212121);
    }

    public void setValue(int value) {
        // Out-of-range input is clamped, so 150 shows as 100 and -5 shows as 0.
        this.value = Math.max(0, Math.min(value, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the square instead of
        // clipping at the edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, ringPaint);
        // The arc starts at -90°, the top of the ring, and sweeps clockwise 360 × value / 100
        // degrees; a value of 25 gives a quarter turn.
        canvas.drawArc(oval, -90, 360f * value / MAX, false, arcPaint);
        // Offsetting the baseline by half of ascent plus descent centres the digits vertically on
        // the ring's centre.
        canvas.drawText(String.valueOf(value), oval.centerX(), oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
