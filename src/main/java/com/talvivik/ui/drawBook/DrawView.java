/*
 * Touch events build the strokes. A press starts a new path and paint pair, each move extends it
 * with a quadratic curve through midpoints, and lifting ends the stroke at the finger. The two
 * lists grow and shrink together, index for index, and onDraw pairs them the same way; undo drops
 * the last pair and clear empties both.
 */
package com.talvivik.ui.drawBook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A white sheet drawn on with the finger: each stroke is a MyPath kept with its own paint, so
 * colour and brush size changes apply to the next stroke only.
 */
public class DrawView extends View {
    private final List<MyPath> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int color = Color.BLACK;
    private float strokeWidth = 8f;
    /**
     * The previous touch point, used as the control point of the next curve.
     */
    private float lastX, lastY;

    public DrawView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    /** The sheet with its strokes, at the view's size. */
    public Bitmap getBitmap() {
        // A zero width or height before layout becomes 1, because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        // draw includes the white background, so the bitmap is not transparent where nothing was
        // drawn.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++)
            canvas.drawPath(paths.get(i), paints.get(i));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new Paint for each stroke captures the colour and width that are current at
                // the press.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(strokeWidth);
                MyPath path = new MyPath();
                path.moveTo(x, y);
                // A tap without a move still leaves a dot.
                path.lineTo(x + 0.1f, y);
                paths.add(path);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke started declines the event.
                if (paths.isEmpty()) return false;
                // Curves from the last point toward the midpoint, so consecutive moves join
                // smoothly: from last (0,0) to now (10,4), it draws toward (5,2) with (0,0) as the
                // control point.
                paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (paths.isEmpty()) return false;
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel, are not consumed and leave the last point
                // unchanged.
                return false;
        }
        lastX = x;
        lastY = y;
        // Returning true on the press keeps the later move and up events coming to this view.
        invalidate();
        return true;
    }
}
