/*
 * Runs a platform ScaleGestureDetector over touch events given to interceptTouch. It hands each
 * pinch step's focus point and incremental scale factor to MatrixManager.onZoom, which does all
 * clamping.
 */
package live.hms.video.video.utils.gesture

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import live.hms.video.video.utils.matrix.MatrixManager

internal class ZoomGestureDetector(context: Context, private val matrixManager: MatrixManager) :
    ScaleGestureDetector.OnScaleGestureListener {


    private val detector = ScaleGestureDetector(context, this)

    internal fun interceptTouch(event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    /**
     * One point is reused for every scale step; MatrixManager only reads its x and y during the
     * call.
     */
    private val currentFocusPoint: PointF = PointF(0f, 0f)


    override fun onScale(detector: ScaleGestureDetector): Boolean {
        currentFocusPoint.set(detector.focusX, detector.focusY)
        val scaleFactor = detector.scaleFactor

        matrixManager.onZoom(currentFocusPoint, scaleFactor)

        return true
    }

    /**
     * Returning true lets the detector keep reporting onScale for this gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }
}
