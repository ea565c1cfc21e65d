/*
 * Passes touch events given to interceptTouch to a platform GestureDetector and turns each scroll
 * step into a MatrixManager.onPan call.
 */
package live.hms.video.video.utils.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import live.hms.video.video.utils.matrix.MatrixManager

internal class PanGestureDetector(context: Context, private val matrixManager: MatrixManager) :
    GestureDetector.SimpleOnGestureListener() {

    private val detector = GestureDetector(context, this)

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Y is negated to match MatrixManager's bottom-up vertical axis, seen in its 1 - y/height
        // focus mapping.
        matrixManager.onPan(distanceX, -distanceY)
        return true
    }

    internal fun interceptTouch(event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }
}
