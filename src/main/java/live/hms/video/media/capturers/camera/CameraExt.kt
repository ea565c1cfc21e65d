/*
 * Reads camera2 characteristics for a camera through the CameraManager system service and turns
 * them into capability values. Each value falls back to a neutral default (false, 0, or a 1.0..1.0
 * range) when its key is missing. The Context extensions all go through
 * getCameraCharacteristics(String), so every call queries the manager again and nothing is cached.
 * Rotation helpers either combine sensor orientation with device rotation or map it to an EXIF
 * constant. saveResult writes a JPEG capture to disk inside a suspending call and closes the image
 * on the JPEG path whether or not the write succeeds.
 */
package live.hms.video.media.capturers.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ExifInterface
import android.os.Build
import android.util.Range
import live.hms.video.media.capturers.camera.utils.ImageCaptureModel
import live.hms.video.utils.HMSUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

fun Context.getCameraCharacteristics(cameraId: String)
    : CameraCharacteristics = (this.getSystemService(Context.CAMERA_SERVICE) as CameraManager).getCameraCharacteristics(cameraId)


fun Context.isFlashAvailable(cameraId: String): Boolean = getCameraCharacteristics(cameraId).run {
    return@run get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
}

fun Context.getZoomRatioRange(cameraId: String): Range<Float> =
    this.getCameraCharacteristics(cameraId).run {
        // API 30+ reports the zoom ratio range directly. Older devices only report a maximum
        // digital zoom, so the range is built from 1.0 up to it; for example, a maximum of 4.0
        // gives 1.0..4.0.
        return@run if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) ?: Range(1.0f, 1.0f)
        } else {
            get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
                ?.let { Range(1.0f, it) }
                ?: Range(1.0f, 1.0f)
        }
    }

/**
 * A missing key yields 0, the same value a device reports when it has no white-balance metering
 * regions.
 */
fun Context.getWhiteBalanceMeteringRegionsSupported(cameraId: String): Int =
    this.getCameraCharacteristics(cameraId).run {
        return@run this.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0
    }


fun Context.getExposureMaxMeteringRegionsSupported(cameraId: String): Int =
    this.getCameraCharacteristics(cameraId).run {
        return@run get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0
    }


fun Context.getFocusMaxMeteringRegionsSupported(cameraId: String): Int =
    this.getCameraCharacteristics(cameraId).run {
        return@run get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0
    }

fun Context.getLensDistanceRange(cameraId: String): Range<Float> = this.getCameraCharacteristics(cameraId).run {
    // Minimum focus distance is in diopters, so 0 stands for infinity. A missing key gives 0..0,
    // the same range a fixed-focus lens has.
    return@run Range(0.0f, this.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0.0f)
}



fun Context.computeRelativeRotation(cameraId: String): Int {
    val cameraCharacteristics = getCameraCharacteristics(cameraId)
    val sensorOrientationDegrees = cameraCharacteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
    // The device rotation is inverted for back facing lenses
    val isBackFacing = cameraCharacteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_BACK
    val deviceRotationDegrees = HMSUtils.getOrientation(this)
    // Example: sensor 90 and device rotation 90 give 90 + 270 = 360, which % 360 makes 0 for a
    // back lens, or 90 + 90 = 180 for a front lens. Back rotation 0 gives 360 before the modulo
    // folds it.
    val adjustedDeviceRotationDegrees = if (isBackFacing)
        (360 - deviceRotationDegrees)
    else deviceRotationDegrees
    return (sensorOrientationDegrees + adjustedDeviceRotationDegrees) % 360
}


/**
 * Saves a [photo] to [file].
 */
suspend fun saveResult(context: Context, photo: ImageCaptureModel, file: File): Unit = suspendCoroutine { cont ->
    when (photo.format) {
        // When the format is JPEG or DEPTH JPEG we can simply save the bytes as-is
        ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
            val buffer = photo.image.planes[0].buffer
            // JPEG data sits in one plane, and the copy advances the buffer position, so the bytes
            // can be read only once.
            val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file).apply { write(bytes) }
                // Resume happens only after the write succeeds. An IOException resumes with the
                // exception instead, so the suspended caller throws it.
                cont.resume(Unit)
            } catch (e: IOException) {
                cont.resumeWithException(e)
            } finally {
                // Closing the model closes its Image. Failures when closing the stream are
                // swallowed so they can't escape after the continuation has already been resumed.
                photo.close()
                runCatching { output?.close() }
            }
        }

        else -> {
            val exc = RuntimeException("Unknown image format: ${photo.image.format}")
            cont.resumeWithException(exc)
        }
    }
}

/**
 * Takes an index into cameraIdList rather than an id string. An index past the end returns null,
 * and a negative index throws inside the try and also ends in null.
 */
fun getCameraCharacteristics(cameraId: Int, context: Context): CameraCharacteristics? {
    val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        val cameraIdList = manager.cameraIdList
        if (cameraId < cameraIdList.size) {
            return manager.getCameraCharacteristics(cameraIdList[cameraId])
        }
    } catch (e: Exception) {
    }
    return null
}

/** Helper function used to convert a rotation and mirroring into an EXIF orientation value */
fun computeExifOrientation(sensorOrientation: Int, isFrontFacing: Boolean): Int = when {
    sensorOrientation == 0 && !isFrontFacing -> ExifInterface.ORIENTATION_NORMAL
    sensorOrientation == 0 && isFrontFacing -> ExifInterface.ORIENTATION_FLIP_HORIZONTAL
    sensorOrientation == 180 && !isFrontFacing -> ExifInterface.ORIENTATION_ROTATE_180
    sensorOrientation == 180 && isFrontFacing -> ExifInterface.ORIENTATION_FLIP_VERTICAL
    sensorOrientation == 270 && isFrontFacing -> ExifInterface.ORIENTATION_TRANSVERSE
    sensorOrientation == 90 && !isFrontFacing -> ExifInterface.ORIENTATION_ROTATE_90
    sensorOrientation == 90 && isFrontFacing -> ExifInterface.ORIENTATION_TRANSPOSE
    sensorOrientation == 270 && !isFrontFacing -> ExifInterface.ORIENTATION_ROTATE_270
    else -> ExifInterface.ORIENTATION_UNDEFINED
}
