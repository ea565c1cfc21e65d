/*
 * Controls zoom, manual focus, tap-to-focus, torch and still capture on the camera2 session of a
 * WebRTC Camera2Session. onCameraSessionUpdate must run first. It copies the session's request
 * builder, capture session, capture format and image reader into fields that every control reads.
 * Until the first four are set, isValidSession makes the controls return early or report no
 * support. Setters change the shared request builder and re-issue the repeating request, posting
 * that work to cameraHandler so it runs on the same thread as the camera callbacks. Still capture
 * runs in an IO coroutine under a mutex, sends one still request to the image reader and waits for
 * the image whose timestamp matches the capture result.
 */
package live.hms.video.media.capturers.camera

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.ExifInterface
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import androidx.core.math.MathUtils
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.capturers.camera.utils.ImageCaptureModel
import live.hms.video.utils.HMSUtils
import org.webrtc.Camera2Session
import org.webrtc.CameraEnumerationAndroid
import org.webrtc.RendererCommon

/**
 * A null cameraHandler makes isValidSession false, which disables every control that checks it.
 */
class CameraControl(
    val cameraHandler: Handler?,
    val context: Context,
    val analyticsEventsService: AnalyticsEventsService
) {
    var currentCameraSession: CameraCaptureSession? = null
    var captureRequestBuilder: CaptureRequest.Builder? = null
    var captureFormat: CameraEnumerationAndroid.CaptureFormat? = null
    var imageReader: ImageReader? = null
    /**
     * Holds the clamped distance last passed to the lens by setManualFocus.
     */
    private var lastLensDistance = 0F
    /**
     * Starts at 0 so the first zoom request is applied, including a reset to 1.
     */
    private var lastZoom = 0F
    /**
     * Serializes captures so only one at a time installs its listener on the shared image reader.
     */
    private val cameraCaptureMutex = Mutex()
    /**
     * Capacity of the queue that hands images from the reader listener thread to the waiting
     * coroutine.
     */
    private val IMAGE_BUFFER_SIZE = 1

    /**
     * Call this for each new session; later controls act on whichever references were stored last.
     */
    internal fun onCameraSessionUpdate(
        session: Camera2Session
    ){
        captureRequestBuilder = session.captureRequestBuilder
        currentCameraSession = session.camera2CaptureSession
        captureFormat = session.cameraCaptureFormat
        imageReader = session.imageReader
    }

    /**
     * imageReader is not part of this check; takePictureInternal checks it separately before
     * capturing.
     */
    private fun isValidSession(): Boolean{
        return cameraHandler != null && captureRequestBuilder != null
                && currentCameraSession != null && captureFormat != null
    }

    fun isZoomSupported(): Boolean {
        if (!isValidSession()) return false
        val currentCameraId = currentCameraSession?.device?.id ?: return false

        // The camera id is parsed as an integer, so a non-numeric id gives null characteristics.
        // getMaxZoomInternal then returns 1 and zoom is reported unsupported. Zoom counts as
        // supported only when the max digital zoom exceeds 1, e.g. 4.0.
        val cameraCharacteristics = currentCameraId.toIntOrNull()?.let { getCameraCharacteristics(it, context) }

        return getMaxZoomInternal(cameraCharacteristics) > ZOOM_DEFAULT_VALUE
    }

    fun isManualFocusSupported(): Boolean {
        if (!isValidSession()) return false
        val currentCameraId = currentCameraSession?.device?.id ?: return false
        val manualFocusRange = context.getLensDistanceRange(currentCameraId)
        val min = manualFocusRange.lower
        val max = manualFocusRange.upper

        // Both bounds must be positive, so a lens distance range of (0, 10) is reported as
        // unsupported.
        return (max > 0F && min > 0F)
    }

    fun getManualFocusRange(): Range<Float> {
        // An empty (0, 0) range stands for no usable session.
        if (!isValidSession()) return Range(0F, 0F)
        val currentCameraId = currentCameraSession?.device?.id ?: return Range(0F, 0F)

        return context.getLensDistanceRange(currentCameraId)
    }

    fun setManualFocus(focusDistance: Float) {
        if (!isValidSession()) return
        val currentCameraId = currentCameraSession?.device?.id ?: return
        val lensRange = getManualFocusRange()

        val min = lensRange.lower
        val max = lensRange.upper
        // Clamps to the lens range; with a range of (0.5, 10), a request of 12 becomes 10 and 0.2
        // becomes 0.5.
        val adjustedDistance = focusDistance.coerceIn(min, max)
        this.lastLensDistance = adjustedDistance

        // The builder is changed on the camera handler here, like setZoom and setFlash, which
        // post the change to the camera handler.
        cameraHandler?.post {
            // Autofocus is switched off because camera2 applies LENS_FOCUS_DISTANCE only while AF
            // mode is off.
            captureRequestBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
            captureRequestBuilder?.set(CaptureRequest.LENS_FOCUS_DISTANCE, adjustedDistance)
            // Errors from setRepeatingRequest, such as a closed session, are swallowed, so a
            // failed update is silent.
            runCatching {
                // A return here leaves the posted block, since runCatching is inlined.
                if (!isValidSession()) return@post
                currentCameraSession?.setRepeatingRequest(
                    captureRequestBuilder!!.build(),
                    object : CameraCaptureSession.CaptureCallback() {},
                    cameraHandler
                )
            }
        }
    }

    fun isTapToFocusSupported(): Boolean {
        if (!isValidSession()) return false
        val currentCameraId = currentCameraSession?.device?.id ?: return false
        val cameraCharacteristics =
            currentCameraId.toIntOrNull()?.let { getCameraCharacteristics(it, context) } ?: return false
        val afModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: return false
        // Tap-to-focus needs at least one AF mode and a nonzero count of supported AF metering
        // regions.
        return (afModes.isNotEmpty() && context.getFocusMaxMeteringRegionsSupported(currentCameraId) != 0)
    }

    fun getMaxZoom(): Float {
        if (!isValidSession()) return ZOOM_DEFAULT_VALUE
        val currentCameraId = currentCameraSession?.device?.id ?: return ZOOM_DEFAULT_VALUE
        return getMaxZoomInternal(currentCameraId.toIntOrNull()?.let { getCameraCharacteristics(it, context) })
    }

    fun getMinZoom(): Float {
        // The minimum is fixed at 1, the uncropped sensor field.
        return ZOOM_DEFAULT_VALUE
    }

    /**
     *  Sets zoom for the current camera
     *  @param zoom-> must be between Min and Max zoom, X times. E.g If 2.5F is the value then max current must be atleast 2.5x
     **/
    fun setZoom(zoom: Float) {
        if (!isValidSession()) return
        val currentCameraId = currentCameraSession?.device?.id ?: return
        cameraHandler?.post {
            // The camera id is read before posting, and setZoomInternal checks the range later on
            // cameraHandler.
            setZoomInternal(zoom, currentCameraId)
        }
    }

    fun resetZoom() {
        if (!isValidSession()) return
        val currentCameraId = currentCameraSession?.device?.id ?: return
        cameraHandler?.post {
            // The reset passes through the same checks as setZoom, so it is skipped when lastZoom
            // is already 1.
            setZoomInternal(getMinZoom(), currentCameraId)
        }
    }

    /**
     *  Set the tap to focus point for the current camera
     *  @param x-> x coordinate in pixels
     *  @param y-> y coordinate in pixels
     *  @param viewWidth-> surfaceViewRenderer width value in pixels
     *  @param viewHeight-> surfaceViewRenderer height value in pixels
     *  @param scalingType-> scaling type of the video output
     **/
    fun setTapToFocusAt(
        x: Float, y: Float, viewWidth: Int, viewHeight: Int,
        scalingType: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL
    ) {
        if (!isValidSession()) return
        // Taps outside the view are ignored; points exactly on an edge are accepted.
        if (x < 0 || x > viewWidth || y < 0 || y > viewHeight) return
        // The tap is mapped into the current crop region; if the builder holds no crop region, the
        // method returns without focusing.
        val sensorRect = captureRequestBuilder?.get(CaptureRequest.SCALER_CROP_REGION) ?: return
        val sensorWidth = sensorRect.width()
        val sensorHeight = sensorRect.height()
        // Camera id "1" is treated as front-facing, and a missing id falls back to "1". The
        // rotation sign is positive for the front camera and negative otherwise. For example, a
        // relative rotation of 90 on another camera passes -90 to viewToNormalized.
        val currentCameraId = currentCameraSession?.device?.id ?: "1"
        val relativeRotationAngle = context.computeRelativeRotation(currentCameraId)
        val isFrontFacingCamera = currentCameraSession?.device?.id == "1"
        val multiplier = if (isFrontFacingCamera) 1 else -1
        val input = multiplier * relativeRotationAngle
        val pointFromPixels = RectF(x, y, x, y)
        val normalizedPoint = HMSUtils.viewToNormalized(
            pointFromPixels,
            viewWidth,
            viewHeight,
            captureFormat?.width,
            captureFormat?.height,
            isFrontFacingCamera,
            input,
            scalingType
        ) ?: return
        val normalizedX = normalizedPoint.left
        val normalizedY = normalizedPoint.top
        val normalized = RectF()
        // Builds a box 0.1 wide and tall around the normalized point, clamped to 0..1. A point at
        // x 0.98 gives left 0.93 and right 1.0, so boxes at the frame edges are narrower.
        normalized.left = MathUtils.clamp(normalizedX - .05f, 0.0f, 1.0f)
        normalized.right = MathUtils.clamp(normalizedX + .05f, 0.0f, 1.0f)
        normalized.top = MathUtils.clamp(normalizedY - .05f, 0.0f, 1.0f)
        normalized.bottom = MathUtils.clamp(normalizedY + .05f, 0.0f, 1.0f)
        val sensorRectF = HMSUtils.normalizedToCameraSensor(
            normalized,
            captureFormat?.width,
            captureFormat?.height,
            sensorWidth,
            sensorHeight,
            true
        ) ?: return
        // Shifts the box by the crop region's origin so it lands in sensor coordinates while
        // zoomed; a crop left of 1000 moves it 1000 pixels right.
        sensorRectF.offset(sensorRect.left.toFloat(), sensorRect.top.toFloat())
        // A box with zero width or height becomes an empty Rect; any other box is rounded to whole
        // pixels.
        val rect: Rect = if (sensorRectF.width() == 0F || sensorRectF.height() == 0F) {
            Rect(0, 0, 0, 0)
        } else {
            Rect().also {
                sensorRectF.round(it)
            }
        }
        cameraHandler?.post {
            // Runs on cameraHandler, and only checks that the session is not null before changing
            // the builder.
            if (currentCameraSession != null) {
                runCatching {
                    captureRequestBuilder?.apply {
                        set(
                            CaptureRequest.CONTROL_AF_REGIONS, arrayOf(
                                MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX)
                            )
                        )

                        set(
                            CaptureRequest.CONTROL_AE_REGIONS, arrayOf(
                                MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX)
                            )
                        )

                        set(
                            CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_AUTO
                        )
                        set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_START
                        )

                        set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
                        )
                    }
                    // The triggers are sent once in a single capture; the repeating request keeps
                    // them idle.
                    val triggerRequest = captureRequestBuilder!!.build()
                    captureRequestBuilder?.apply {
                        set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_IDLE
                        )
                        set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                        )
                    }
                    // The start triggers go out once in triggerRequest. The repeating request that
                    // follows carries idle triggers and a callback that watches the autofocus
                    // state.
                    currentCameraSession?.capture(triggerRequest, null, cameraHandler)
                    currentCameraSession?.setRepeatingRequest(
                        captureRequestBuilder!!.build(),
                        object : CameraCaptureSession.CaptureCallback() {
                            // Partial and total results both go to autoFocusCallbackResult, so a
                            // lock can be noticed before the total result arrives.
                            override fun onCaptureProgressed(
                                session: CameraCaptureSession,
                                request: CaptureRequest,
                                partialResult: CaptureResult
                            ) {
                                super.onCaptureProgressed(session, request, partialResult)
                                autoFocusCallbackResult(partialResult)
                            }

                            override fun onCaptureCompleted(
                                session: CameraCaptureSession,
                                request: CaptureRequest,
                                result: TotalCaptureResult
                            ) {
                                super.onCaptureCompleted(session, request, result)
                                autoFocusCallbackResult(result)
                            }
                        },
                        cameraHandler
                    )
                }
            }
        }
    }

    /**
     *  API to capture image at the max available frame resolution in the src camera. [captureFormat.width] and [captureFormat.height]
     *  @param savePath-> Absolute path of the saving location
     *  @param callback-> if operation successful or not
     **/
    fun captureImageAtMaxSupportedResolution(
        savePath: File,
        callback: (success: Boolean) -> Unit
    ) {
        // A new IO scope is used per call, so callback is invoked on an IO thread, not on the
        // caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            cameraCaptureMutex.withLock {
                val result = runCatching {
                    val imageModel = takePictureInternal()
                    saveResult(context, imageModel, savePath)
                    // EXIF orientation is written only for .jpg or .jpeg, compared
                    // case-sensitively, after saveResult has written the file.
                    if (savePath.extension == "jpg" || savePath.extension == "jpeg") {
                        val exif = ExifInterface(savePath.absolutePath)
                        exif.run {
                            setAttribute(
                                ExifInterface.TAG_ORIENTATION,
                                imageModel.orientation.toString()
                            )
                            saveAttributes()
                        }
                    }
                }
                // A failure is queued and flushed as an analytics event. runCatching keeps an
                // error in reporting from skipping the callback.
                if (result.isFailure) {
                    result.exceptionOrNull()!!.runCatching {
                        analyticsEventsService.queue(AnalyticsEventFactory.cameraCapturingException(this)).flush()
                    }
                }
                callback(result.isSuccess)
            }
        }
    }

    /**
     * Unlike most controls, this skips isValidSession and needs only the device id.
     */
    fun isFlashSupported(): Boolean {
        val currentCameraId = currentCameraSession?.device?.id ?: return false
        return context.isFlashAvailable(currentCameraId)
    }

    fun isFlashEnabled(): Boolean {
        // Returns true only when the builder holds FLASH_MODE_TORCH; a null builder or unset mode
        // gives false.
        return captureRequestBuilder?.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_TORCH
    }

    /**
     *  API to turn on/off torch for the current camera
     *  @param toOn, -> if true turns on of the torch
     **/

    fun setFlash(toOn: Boolean) {
        if (!isValidSession()) return
        // Torch on maps to FLASH_MODE_TORCH and off to FLASH_MODE_OFF; the repeating request is
        // then re-issued so the change takes effect.
        val flashValue = if (toOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
        cameraHandler?.post {
            runCatching {
                captureRequestBuilder?.set(CaptureRequest.FLASH_MODE, flashValue)
                currentCameraSession?.setRepeatingRequest(
                    captureRequestBuilder!!.build(),
                    object : CameraCaptureSession.CaptureCallback() {},
                    cameraHandler
                )
            }
        }
    }

    private fun setZoomInternal(zoom: Float, currentCameraId: String?) {
        val cameraCharacteristics =
            currentCameraId?.toIntOrNull()?.let { getCameraCharacteristics(it, context) }
                ?: return
        val sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            ?: return
        val maxZoom = getMaxZoomInternal(cameraCharacteristics)
        // A max zoom within 0.001 of 1 means no digital zoom, so every request is ignored.
        if (abs(maxZoom - ZOOM_DEFAULT_VALUE) < 0.001f) return
        // With a max of 4, a request of 2.5 is applied, while 0.5, 5 or a repeat of the last value
        // is rejected. lastZoom is updated before the check, so a rejected value is also
        // remembered.
        val validated =
            zoom >= ZOOM_DEFAULT_VALUE && zoom <= maxZoom && zoom != lastZoom
        lastZoom = zoom
        if (!validated) return
        // The crop region is centred on the sensor and shrinks in proportion to the zoom.
        val cropRegion = cropRegionForZoom(zoom, sensorSize)
        captureRequestBuilder?.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
        lastZoom = zoom
        runCatching {
            // runCatching is inlined, so this return leaves setZoomInternal.
            if (!isValidSession()) return
            currentCameraSession?.setRepeatingRequest(
                captureRequestBuilder!!.build(),
                object : CameraCaptureSession.CaptureCallback() {},
                cameraHandler
            )
        }
    }

    /**
     * Runs on cameraHandler for each partial and total result of the repeating request installed
     * by setTapToFocusAt.
     */
    private fun autoFocusCallbackResult(result: CaptureResult) {
        val afState = result.get(CaptureResult.CONTROL_AF_STATE) ?: return
        // Acts only once autofocus is locked, whether or not focus succeeded; other states such as
        // scanning change nothing.
        if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
            || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState
        ) {
            captureRequestBuilder?.apply {
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_CANCEL
                )
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            }
            runCatching {
                if (!isValidSession()) return
                // The cancel is sent once; the repeating request keeps the trigger idle.
                currentCameraSession?.capture(captureRequestBuilder!!.build(), null, cameraHandler)
                captureRequestBuilder?.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
                // The new repeating request has an empty callback, so this method stops being
                // called until the next tap installs its own.
                currentCameraSession?.setRepeatingRequest(
                    captureRequestBuilder!!.build(),
                    object : CameraCaptureSession.CaptureCallback() {},
                    cameraHandler
                )
            }
        }
    }

    /**
     * Missing characteristics or a missing max-zoom key both give 1, which callers read as no
     * zoom.
     */
    private fun getMaxZoomInternal(cameraCharacteristics: CameraCharacteristics?): Float {
        if (cameraCharacteristics == null) return ZOOM_DEFAULT_VALUE
        return cameraCharacteristics[CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM]
            ?: ZOOM_DEFAULT_VALUE
    }

    /**
     * For a 4000x3000 sensor at ratio 2: cx=2000, cy=1500, halfW=1000 and halfH=750, giving
     * Rect(1000, 750, 3000, 2250).
     */
    private fun cropRegionForZoom(ratio: Float, sensorSize: Rect): Rect {
        val cx = sensorSize.width() / 2
        val cy = sensorSize.height() / 2
        val halfW = (sensorSize.width() * .5f / ratio).toInt()
        val halfH = (sensorSize.height() * .5f / ratio).toInt()

        return Rect(cx - halfW, cy - halfH, cx + halfW, cy + halfH)
    }

    /**
     * Created and started on first access, which happens on the first capture.
     */
    private val imageReaderThread: HandlerThread by lazy {
        HandlerThread("ImageReaderThread").apply { start() }
    }

    /*
        the handler associated with imageReaderThread
    */
    private val imageReaderHandler: Handler by lazy {
        Handler(imageReaderThread.looper)
    }

    /**
     * Suspends until the matching image arrives, the capture fails or the timeout fires.
     */
    private suspend fun takePictureInternal() = suspendCoroutine<ImageCaptureModel> { cont ->
        if (imageReader == null || !isValidSession()) {
            val ex = NullPointerException("imageReader null, should be initlaised")
            cont.resumeWithException(ex)
            return@suspendCoroutine
        }
        // acquireNextImage returns null once the reader is empty. Draining first keeps frames
        // already queued from reaching imageQueue.
        do {
            // drain the images already queued in the reader before registering the listener
            val image = imageReader!!.acquireNextImage()
            image?.close()
        } while (image != null)

        var imageQueue: ArrayBlockingQueue<Image> = ArrayBlockingQueue(IMAGE_BUFFER_SIZE)

        // creating an ImageReader listener that will write Image objects to imageQueue
        // once the image is available. The callbacks on imageReader happen on imageReaderHandler.
        imageReader!!.setOnImageAvailableListener({ reader ->
            val image = reader.acquireNextImage()
            imageQueue.add(image)
        }, imageReaderHandler)

        var capturePreviewRequestBuilder: CaptureRequest.Builder? = null
        val currentCameraDevice = currentCameraSession?.device
        // A still-capture request that targets only the reader surface, separate from the shared
        // repeating builder.
        capturePreviewRequestBuilder = currentCameraDevice?.createCaptureRequest(
            CameraDevice.TEMPLATE_STILL_CAPTURE
        )
        if (capturePreviewRequestBuilder != null) {
            capturePreviewRequestBuilder.addTarget(imageReader!!.surface)
        }

        if (capturePreviewRequestBuilder == null) {
            val ex = NullPointerException("current camera session not found")
            cont.resumeWithException(ex)
        }

        // The current crop region is copied so the still picture keeps the applied zoom.
        val cropRegion = captureRequestBuilder?.get(CaptureRequest.SCALER_CROP_REGION)
        if (cropRegion != null && capturePreviewRequestBuilder != null) {
            capturePreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
        }

        currentCameraSession?.capture(
            capturePreviewRequestBuilder!!.build(),
            object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureFailed(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    failure: CaptureFailure
                ) {
                    super.onCaptureFailed(session, request, failure)
                    cont.resumeWithException(IllegalStateException("Image capture failed"))
                }

                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    super.onCaptureCompleted(session, request, result)

                    // SENSOR_TIMESTAMP matches Image.timestamp for the same frame, which is how
                    // the right image is picked from the queue.
                    val timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
                    val exc = TimeoutException("Image dequeuing took too long")
                    // Lets exactly one of the timeout and the matching image resume the
                    // continuation.
                    val resumed = AtomicBoolean(false)
                    val timeoutRunnable = Runnable {
                        if (resumed.compareAndSet(false, true)) {
                            imageReader?.setOnImageAvailableListener(null, null)
                            cont.resumeWithException(exc)
                        }
                    }

                    // IMAGE_CAPTURE_TIMEOUT_MILLIS after completion, the timeout detaches the
                    // listener and fails the capture unless the image already won.
                    imageReaderHandler.postDelayed(
                        timeoutRunnable,
                        IMAGE_CAPTURE_TIMEOUT_MILLIS
                    )

                    // poll blocks for up to the timeout, and the loop keeps polling until
                    // something has resumed the continuation.
                    CoroutineScope(cont.context).launch {
                        while (!resumed.get()) {
                            // wait for the image that belongs to this capture result
                            val image = imageQueue.poll(IMAGE_CAPTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) ?: continue
                            // Images from other frames are closed so their reader buffers are
                            // released.
                            if (image.timestamp != timestamp) {
                                image.close()
                                continue
                            }
                            // Losing the race to the timeout closes the image and ends the loop.
                            if (!resumed.compareAndSet(false, true)) {
                                image.close()
                                break
                            }

                            imageReaderHandler.removeCallbacks(timeoutRunnable)
                            imageReader?.setOnImageAvailableListener(null, null)

                            // drop any other images left in the queue
                            while (imageQueue.size > 0) {
                                imageQueue.take().close()
                            }

                            val cameraId = currentCameraSession?.device?.id ?: "1"
                            // A relative rotation of 270 gives ORIENTATION_ROTATE_270; any value
                            // other than 90, 180 or 270, such as 0, gives ORIENTATION_NORMAL.
                            val exifOrientation = when (context.computeRelativeRotation(cameraId)) {
                                90 -> ExifInterface.ORIENTATION_ROTATE_90
                                180 -> ExifInterface.ORIENTATION_ROTATE_180
                                270 -> ExifInterface.ORIENTATION_ROTATE_270
                                else -> ExifInterface.ORIENTATION_NORMAL
                            }

                            // The image is not closed here; it is handed to the caller inside the
                            // model along with the result and orientation.
                            cont.resume(ImageCaptureModel(image, result, exifOrientation, image.format))
                            break
                        }
                    }
                }
            },
            cameraHandler,
        )
    }

    /**
     * Used both as the delay of the timeout runnable and as the wait of each queue poll.
     */
    private val IMAGE_CAPTURE_TIMEOUT_MILLIS = 5000L
    private val ZOOM_DEFAULT_VALUE = 1F
}
