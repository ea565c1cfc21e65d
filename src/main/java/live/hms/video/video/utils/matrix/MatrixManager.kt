/*
 * Keeps one view transform in normalized 0..1 units and updates it from pan and pinch input. Each
 * pan or zoom step changes outputMatrix, then limitToBoundary clamps the offset and sends the same
 * matrix instance to the callback. setContainerSize must supply a positive size first, because
 * onZoom and onPan return early while either dimension is still 0.
 */
package live.hms.video.video.utils.matrix

import android.graphics.Matrix
import android.graphics.PointF

import live.hms.videoview.ZoomPanManager

internal class MatrixManager(private val zoomPanManager: ZoomPanManager, private val callback: Callback) {

    val TAG = "MatrixManager"

    internal interface Callback {
        fun onMatrixUpdate(output: Matrix)
    }


    private val scaleMatrix = Matrix()
    /**
     * Accumulated transform; its X scale is the inverse of the zoom, so 0.5 means 2x.
     */
    private val outputMatrix = Matrix()
    private val boundaryFixMatrix = Matrix()

    /**
     * Reused getValues buffer: index 0 is the X scale, 2 the X translation, 5 the Y translation.
     */
    private val value = FloatArray(9)

    private var containerWidth: Float = 0f
    private var containerHeight: Float = 0f

    private val totalWidth = 1f


    internal fun setContainerSize(width: Float, height: Float, force: Boolean) {
        // Non-positive sizes are ignored, so an earlier valid size stays in effect.
        if (width <= 0 || height <= 0) return

        if (((containerWidth != width) || (containerHeight != height)) || force) {
            containerWidth = width
            containerHeight = height
        }
    }


    private fun limitToBoundary() {
        outputMatrix.getValues(value)
        val tx = value[2]
        val ty = value[5]

        // The X scale stands in for both axes here and in the bounds below.
        val scale = 1f / value[0]

        var applyPostMatrix = false

        boundaryFixMatrix.reset()
        if (tx < 0) {
            applyPostMatrix = true
            boundaryFixMatrix.postTranslate(-tx, 0f)
        }
        if (ty < 0) {
            applyPostMatrix = true
            boundaryFixMatrix.postTranslate(0f, -ty)
        }
        // This works out to 1 - value[0]: at 2x zoom value[0] is 0.5, so tx and ty are clamped to
        // 0..0.5 and the visible half stays inside the content.
        val bounds = totalWidth - (totalWidth / scale)
        if (tx > bounds) {
            applyPostMatrix = true
            boundaryFixMatrix.postTranslate(-(tx - bounds), 0f)
        }
        if (ty > bounds) {
            applyPostMatrix = true
            boundaryFixMatrix.postTranslate(0f, -(ty - bounds))
        }

        if (applyPostMatrix) {
            //limit the boundaries
            outputMatrix.postConcat(boundaryFixMatrix)
        }

        outputMatrix.getValues(value)
        callback.onMatrixUpdate(outputMatrix)
    }

    private fun applyScale(focusPoint: PointF, scaleFactor: Float) {
        val focusNormalizedX = focusPoint.x / containerWidth
        // Y is flipped so the normalized origin is the bottom edge.
        val focusNormalizeY = 1f - (focusPoint.y / containerHeight)

        outputMatrix.getValues(value)

        val currentZoom = 1f / value[0]

        // The result is a clamped per-step factor, not an absolute zoom.
        val targetZoom = applyScaleWithLimit(currentZoom, scaleFactor)


        // The factor is inverted because a smaller matrix scale means more zoom: at 1x, a pinch of
        // 1.5 takes value[0] from 1 to about 0.667.
        val scaleFactorToApply = 1 / targetZoom


        scaleMatrix.reset()

        // Translate, scale, translate back: scaling happens about the focus point, so that point
        // stays fixed on screen.
        scaleMatrix.preTranslate(focusNormalizedX, focusNormalizeY)
        scaleMatrix.preScale(scaleFactorToApply, scaleFactorToApply)
        scaleMatrix.preTranslate(-focusNormalizedX, -focusNormalizeY)

        outputMatrix.preConcat(scaleMatrix)


        limitToBoundary()
    }


    internal fun onZoom(currentFocusPoint: PointF, scaleFactor: Float) {
        if (containerWidth == 0f || containerHeight == 0f) return


        applyScale(currentFocusPoint, scaleFactor)
    }

    internal fun onPan(
        dx: Float,
        dy: Float
    ) {
        if (containerWidth == 0f || containerHeight == 0f) return

        val finalDy = (dy / containerHeight).coerceIn(-1f, 1f)
        // The translation is applied before the current scale, so at 2x a 100px scroll in a 1000px
        // container moves the offset by 0.05, not 0.1.
        val finalDx = (dx / containerWidth).coerceIn(-1f, 1f)
        outputMatrix.preTranslate(finalDx, finalDy)
        limitToBoundary()
    }


    internal fun reset() {
        // Identity means 1x with no offset; it needs no boundary clamp.
        outputMatrix.reset()
        callback.onMatrixUpdate(outputMatrix)
    }

    private fun applyScaleWithLimit(
        currentZoom: Float,
        scale: Float,
        maxZoom: Float = zoomPanManager.currentZoom,
        minZoom: Float = ZoomPanManager.MIN_ZOOM
    ): Float {
        var finalScale = scale

        if (currentZoom * scale > maxZoom) {
            finalScale = maxZoom / currentZoom
        }

        // The minimum check runs last, so if the two limits conflict the minimum wins.
        if (currentZoom * finalScale < minZoom) {
            finalScale = minZoom / currentZoom
        }

        return finalScale
    }


}
