/*
 * An EditText limited to four digits that draws its own boxes instead of the usual field.
 * onMeasure sizes the view to fit the four boxes. onDraw draws one rounded box per position, puts
 * the digit typed at that position in it, and outlines the next empty box in the accent colour
 * while focused.
 */
package com.talvivik.extra.pinView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A digit field drawn as a row of boxes, one digit a box; the next box to fill is outlined in the accent colour. */
public class PinView extends AppCompatEditText {
    /**
     * Sets both the input length limit and the number of boxes drawn.
     */
    private static final int ITEM_COUNT = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float itemSize, itemSpacing, radius;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemSize = 48 * density;
        itemSpacing = 12 * density;
        radius = 6 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        // The length filter stops typing past the last box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        // Removing the background leaves only the drawn boxes visible.
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no padding this is 4 × 48dp + 3 × 12dp = 228dp wide and 48dp high; resolveSize
        // still honours the parent's constraints.
        int width = (int) (ITEM_COUNT * itemSize + (ITEM_COUNT - 1) * itemSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) itemSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws everything here and does not call super.onDraw, so the EditText's own text and
        // cursor never appear.
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Adding the scroll offsets keeps the boxes in place even if the EditText has scrolled its
        // content.
        float left = getPaddingLeft() + getScrollX(), top = getPaddingTop() + getScrollY();
        for (int i = 0; i < ITEM_COUNT; i++) {
            box.set(left, top, left + itemSize, top + itemSize);
            box.inset(boxPaint.getStrokeWidth() / 2, boxPaint.getStrokeWidth() / 2);
            // The highlight index is capped at 3, so once all four digits are entered the last box
            // stays highlighted.
            boxPaint.setColor(isFocused() && i == Math.min(text.length(), ITEM_COUNT - 1) ? 0xFF1E88E5 : 0xFF9E9E9E);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            if (i < text.length()) {
                // Draws one character per box, centred vertically by the same ascent and descent
                // offset used for the ring text.
                canvas.drawText(text, i, i + 1, box.centerX(), box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
            left += itemSize + itemSpacing;
        }
    }
}
