/*
 * Shows an image through an image matrix, fitted and centred at zoom 1. Pinch and double tap both
 * go through zoomBy, which clamps zoom to 1–4. apply then pulls the image back so it leaves no gap
 * that it could cover. Scrolling pans only while zoomed. zoom holds the current factor relative to
 * the fitted image, and fit resets it whenever the image or the view size changes.
 */
package com.talvivik.extra;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An image fitted to the view that zooms with a pinch or a double tap (up to 4x) and pans while zoomed. */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    /**
     * Holds fit plus all pans and zooms; it is reset only by fit.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // From any zoom above 1, the factor 1 / zoom brings the target to 1 and so refits.
                // At zoom 1 the factor is 2.5, giving 2.5x about the tap point.
                zoomBy((zoom > 1f ? 1f : DOUBLE_TAP_ZOOM) / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Returning false unzoomed leaves the scroll unconsumed.
                if (zoom <= 1f) return false;
                // dx and dy are the distance scrolled since the last event, opposite to the
                // finger's motion, hence the negation.
                matrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Centres the whole image in the view, unzoomed. */
    private void fit() {
        Drawable d = getDrawable();
        // zoom is reset even when the method returns early, so a later image starts unzoomed.
        zoom = 1f;
        // matrix is still null if the ImageView constructor sets an image before this class's
        // field initialisers run. Zero view width or an image without intrinsic size also leaves
        // the matrix untouched.
        if (d == null || matrix == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: at zoom 3, a pinch factor of 2 targets 4 and scales by 4/3 about the focus
        // point; a factor of 0.2 targets 1.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // Reaching 1 from a zoomed state refits instead of scaling, so pans and rounding from the
        // zoomed state leave no offset.
        if (target == 1f && zoom != 1f) {
            fit();
            return;
        }
        matrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        apply();
    }

    /** Keeps the zoomed image over the view: no empty margin where the image could cover it. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            // Along an axis where the image is no wider than the view, it is centred. Otherwise
            // edge gaps are closed: with a view width of 1000, left 50 and right 1400 give dx =
            // -50, moving the left edge to 0.
            float dx = r.width() <= getWidth() ? getWidth() / 2f - r.centerX() : Math.min(0, -r.left) + Math.max(0, getWidth() - r.right);
            float dy = r.height() <= getHeight() ? getHeight() / 2f - r.centerY() : Math.min(0, -r.top) + Math.max(0, getHeight() - r.bottom);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is told not to intercept, so pans are not taken over by a
        // scrolling container.
        if (zoom > 1f) getParent().requestDisallowInterceptTouchEvent(true);
        // Always true, so the rest of each gesture keeps arriving here.
        return true;
    }
}
