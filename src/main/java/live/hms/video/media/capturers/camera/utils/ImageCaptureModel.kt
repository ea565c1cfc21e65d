package live.hms.video.media.capturers.camera.utils

import android.hardware.camera2.CaptureResult
import android.media.Image
import java.io.Closeable

/**
 * Simple container that tracks metadata for a [Image] captured by a camera device.
 *
 * @property format is a value from
 * see [Image.getFormat].
 * @param image The actual image
 * @param metadata The CaptureResult containing metadata about the image capture.
 * @property orientation The orientation of the image, if known.
 *
 */
data class ImageCaptureModel(val image: Image, val metadata: CaptureResult, val orientation: Int?, val format: Int) :
    Closeable {
    /**
     * Closing releases the underlying Image, so the model must not be used after close.
     */
    override fun close() = image.close()
}
