/*
 * Converts a WebRTC frame to an upright ARGB bitmap and keeps the timestamp it was given. The I420
 * planes are read pixel by pixel with BT.601 limited-range coefficients. The frame's rotation plus
 * the extra rotation is then applied.
 */
package live.hms.video.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import org.webrtc.VideoFrame

/** An ARGB bitmap of a video frame, converted from its I420 planes and rotated upright. */
internal class YuvFrame(frame: VideoFrame, extraRotation: Int, val timestamp: Long) {
    val bitmap: Bitmap

    init {
        val i420 = frame.buffer.toI420()
        val w = i420.width
        val h = i420.height
        val pixels = IntArray(w * h)
        val y = i420.dataY; val u = i420.dataU; val v = i420.dataV
        for (row in 0 until h) {
            for (col in 0 until w) {
                // Bytes are masked to 0–255, and strides are used because rows can be padded.
                // Chroma planes are half size, so row/2 and col/2 pick the sample four pixels
                // share.
                val yy = (y.get(row * i420.strideY + col).toInt() and 0xff) - 16
                val uu = (u.get((row / 2) * i420.strideU + col / 2).toInt() and 0xff) - 128
                val vv = (v.get((row / 2) * i420.strideV + col / 2).toInt() and 0xff) - 128
                // Y=16 with U=V=128 gives black; Y=235 gives 1.164 × 219 ≈ 254.
                val r = (1.164f * yy + 1.596f * vv).toInt().coerceIn(0, 255)
                val g = (1.164f * yy - 0.813f * vv - 0.391f * uu).toInt().coerceIn(0, 255)
                val b = (1.164f * yy + 2.018f * uu).toInt().coerceIn(0, 255)
                pixels[row * w + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        // The I420 copy is released as soon as its planes are read, before the bitmap work.
        i420.release()
        val raw = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        // 270 + 180 gives 450 % 360 = 90. A rotation of 90 or 270 swaps width and height in the
        // result.
        val rotation = (frame.rotation + extraRotation) % 360
        bitmap = if (rotation == 0) raw
        else Bitmap.createBitmap(raw, 0, 0, w, h, Matrix().apply { postRotate(rotation.toFloat()) }, true)
    }
}
