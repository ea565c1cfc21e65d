package live.hms.video.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.os.BatteryManager
import android.view.Surface
import android.view.WindowManager
import androidx.core.math.MathUtils
import live.hms.video.error.ErrorCodes
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.sdk.models.DegradationPreference
import live.hms.video.sdk.models.role.HMSRole
import org.webrtc.RendererCommon
import org.webrtc.RtpParameters
import org.webrtc.RtpParameters.Encoding
import kotlin.math.abs
import kotlin.math.max

object HMSUtils {
    private const val TAG = "HMSUtils"
    private const val MAX_SCREENSHARE_SIZE = 1920

    /**
     * Gives the rotation of the screen in degrees.
     */
    fun getOrientation(context: Context): Int {
        // A missing WindowManager or display gives 0, the same as an unknown rotation.
        val deviceRotation =
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation

        return when (deviceRotation) {
            Surface.ROTATION_0 -> {
                0
            }
            Surface.ROTATION_90 -> {
                90
            }
            Surface.ROTATION_180 -> {
                180
            }
            Surface.ROTATION_270 -> {
                270
            }
            else -> {
                0
            }
        }
    }

    /**
     * Only a quarter turn counts as a change. So 0 vs 180 and 90 vs 270 return false, while 0 vs
     * 90 returns true.
     */
    fun hasOrientationChange(currentOrientation: Int, newOrientation: Int): Boolean {
        // A turn by 180 degrees is not counted as a change
        if (currentOrientation == newOrientation || abs(
                currentOrientation - newOrientation
            ) == 180
        ) {
            return false
        } else {
            return true
        }
    }

    fun shouldRetry(ex: Exception): Boolean {
        return when (ex) {
            is HMSException -> {
                // A code is retryable if it is 2003 or 1003, or if its decimal form starts with
                // "5" or "429". For example, 500, 5001 and 4290 all match. Errors that are not
                // HMSException never retry.
                val isCodeRetryable = ex.code in intArrayOf(
                    ErrorCodes.InitAPIErrors.cEndpointUnreachable,
                    ErrorCodes.WebSocketConnectionErrors.cWebSocketConnectionLost
                )

                return isCodeRetryable || ex.code.toString().startsWith("5") || ex.code.toString()
                    .startsWith("429")
            }
            else -> false
        }
    }

    /**
     * Null, or any rid other than "f", "h" or "q", gives null.
     */
    internal fun ridToHMSLayerMapper(rid: String?): HMSLayer? {
        return when (rid) {
            "f" -> HMSLayer.HIGH
            "h" -> HMSLayer.MEDIUM
            "q" -> HMSLayer.LOW
            else -> null
        }
    }

    /**
     * This is true only when exactly one of the two roles publishes simulcast video layers. A null
     * role or an empty layer list counts as no simulcast.
     */
    internal fun didSimulcastLayerChangeHappen(
        roleBeforeChangeRequest: HMSRole?,
        roleAfterChangeRequest: HMSRole?
    ) = isRoleSimulcast(roleBeforeChangeRequest) != (isRoleSimulcast(roleAfterChangeRequest))

    private fun isRoleSimulcast(role: HMSRole?) =
        !role?.publishParams?.simulcast?.video?.layers.isNullOrEmpty()

    /**
     * Add HMS sound local and screenshare sound local tracks of short buffer to ByteBuffer
     */
    fun addAndConvertBuffers(buffer1: ShortArray, length1: Int, buffer2: ShortArray, length2: Int) :ByteArray {
        val outputSize = max(length1, length2)

        var byteBuffer: ByteArray
        // If both lengths are negative the array is empty. Past the shorter length, samples come
        // from the other buffer alone, so each buffer must hold at least its stated length.
        if (outputSize < 0) {
            byteBuffer = ByteArray(0)
        } else {
            var addedSample: Int
            var constrainedSample: Short

            // The output is 16-bit little-endian PCM, two bytes per sample. For example, sample -2
            // (0xFFFE) is written as 0xFE then 0xFF.
            byteBuffer = ByteArray(outputSize * 2) // *2 because short has 2 bytes

            for (i in 0..outputSize - 1) {
                if (i >= length1) {           // past end buffer1
                    addedSample = buffer2[i].toInt()
                } else if (i >= length2) {   // past end buffer2
                    addedSample = buffer1[i].toInt()
                } else {
                    // Two Shorts add as an Int, so the sum cannot wrap. For example, 20000 + 20000
                    // = 40000 is clipped below to 32767 instead of turning negative.
                    addedSample = buffer1[i] + buffer2[i]
                }

                if (addedSample > 32767) { // clipped to 32767
                    constrainedSample = 32767
                } else if (addedSample < -32768) {
                    constrainedSample = -32768
                } else {
                    constrainedSample = addedSample.toShort()
                }
                // lower order byte, has to be little endian
                byteBuffer[i*2] = (constrainedSample.toInt() and 0x00ff).toByte()
                // higher order byte
                byteBuffer[i*2+1] = ((constrainedSample.toInt() and 0xff00) shr  8).toByte();
            }
        }
        return byteBuffer
    }

    fun getDeviceWidthAndHeight(context: Context): Point {
        val size = Point()

        // getRealSize reports the full display size, not reduced by system decorations.
        context.getSystemService(Context.WINDOW_SERVICE).run {
            (this as WindowManager).defaultDisplay.getRealSize(size)
        }
        return size
    }

    /**
     * Returns true when the settings hold no simulcast layers for the kind of publish,
     * in which case a single encoding is used.
     */
    private fun isSimulcastEnabledFromPolicy(
        isScreenSharePublish: Boolean,
        hmsVideoTrackSettings: HMSVideoTrackSettings
    ): Boolean {
        // no screenShare simulcast layers
        if (isScreenSharePublish && hmsVideoTrackSettings.screenShareSimulcastLayersParams?.layers.isNullOrEmpty()) {
            return true
        }

        // no webCam simulcast layers
        if (!isScreenSharePublish && hmsVideoTrackSettings.videoSimulcastLayersParams?.layers.isNullOrEmpty()) {
            return true
        }

        return false
    }

    /**
     * get the received configuration and modify the default validated encoding parameters accordingly.
     */
    internal fun getVideoEncodingParameter(
        hmsVideoTrackSettings: HMSVideoTrackSettings,
        isScreenSharePublish: Boolean = false
    ): List<Encoding> {

        // The result always holds at least one encoding. When the single-encoding path is skipped,
        // the layer list for this kind of publish is known to be non-empty.
        val parameters: ArrayList<Encoding> = ArrayList()

        // use publisher settings if not server provided simulcast settings
        if (!hmsVideoTrackSettings.isSimulcastFeatureFlagEnabled ||
            isSimulcastEnabledFromPolicy(isScreenSharePublish, hmsVideoTrackSettings)) {
            val encoding = Encoding(null, true, null).apply {
                // maxBitRate is multiplied by 1000 into bps, e.g. 1500 becomes 1,500,000. rid and
                // downscale are left null for this single encoding.
                this.maxBitrateBps = hmsVideoTrackSettings.maxBitRate * 1000
                this.maxFramerate = hmsVideoTrackSettings.maxFrameRate
            }
            parameters.add(encoding)
            return parameters
        }

        val simulcastLayerParam = when (isScreenSharePublish) {
            true -> hmsVideoTrackSettings.screenShareSimulcastLayersParams
            else -> hmsVideoTrackSettings.videoSimulcastLayersParams
        }

        /**
         * One encoding per simulcast layer.
         *  - Priority goes as layer params - track settings if individual parameters are null.
         */
        simulcastLayerParam?.layers?.forEach {
            // Encodings keep the order of the layers.
            val encoding = Encoding(
                it.rid,
                true,
                it.scaleResolutionDownBy?.toDouble()
            ).apply {
                // maxBitRate in Encoding is in bps
                this.maxBitrateBps = (it.maxBitrate ?: hmsVideoTrackSettings.maxBitRate) * 1000
                this.maxFramerate = it.maxFramerate ?: hmsVideoTrackSettings.maxFrameRate
            }

            parameters.add(encoding)
        }
        return parameters
    }

    /**
     * Scales the size down so that its longer side is at most [MAX_SCREENSHARE_SIZE],
     * keeping the aspect ratio.
     */
    fun applySizeConstraint(actualSize: Point): Point {
        var x = actualSize.x
        var y = actualSize.y
        // For example, 3840x1920 becomes 1920x960 and 1440x2880 becomes 960x1920. When neither
        // side exceeds 1920, the same Point instance is returned.
        val maxDim = max(x, y)
        if (maxDim > MAX_SCREENSHARE_SIZE) {
            val widthToHeightRatio = x / y.toFloat()
            if (x == maxDim) {
                x = MAX_SCREENSHARE_SIZE
                y = (MAX_SCREENSHARE_SIZE * (1.0f / widthToHeightRatio)).toInt()
            } else {
                y = MAX_SCREENSHARE_SIZE
                x = (MAX_SCREENSHARE_SIZE * widthToHeightRatio).toInt()
            }
            return Point(x, y)
        }
        return actualSize
    }

    /**
     * Screen space with origin at top left and bottom right at (1,1), in given size.
     * Note: orientation is the rotation applied on the capturer
     */
    internal fun viewToNormalized(
        viewBounds: RectF?,
        viewWidth: Int,
        viewHeight: Int,
        videoWidth: Int?,
        videoHeight: Int?,
        mirror: Boolean,
        orientation: Int,
        scaleType: RendererCommon.ScalingType
    ): RectF? {


        // The result is null unless bounds and video size are present and the view has positive
        // width and height.
        if (viewBounds !== null && videoWidth !== null && videoHeight !== null && viewWidth > 0 && viewHeight > 0) {

            // Bounds are in view pixels and must lie inside the view.
            if (viewBounds.left < 0 || viewBounds.top < 0 || viewBounds.right > viewWidth|| viewBounds.bottom > viewHeight) {
                return null;
            }

            // Only multiples of 90 are handled, negative ones included.
            if(orientation % 90 != 0) {
                return null;
            }

            // Orientation is folded into (0, 360]. For example, -90 gives 270, while 0 and -360
            // give 360, a full turn that matches no branch below and so acts like 0.
            var localOrientation = orientation % 360
            if (orientation <= 0) {
                localOrientation += 360
            }

            val normalizedBounds = RectF(viewBounds)
            val transform = Matrix()

            // rotate 0,0 original coords to orientation
            transform.postRotate(localOrientation.toFloat())

            // video rotated dimensions
            val rotatedVideoWidth = if (localOrientation == 90 || localOrientation == 270) viewHeight else viewWidth
            val rotatedVideoHeight = if (localOrientation == 90 || localOrientation == 270) viewWidth else viewHeight

            // video dimensions relative to view, in pixels
            val videoViewWidth = rotatedVideoWidth.toFloat()
            val videoViewHeight = rotatedVideoHeight.toFloat()

            // video dimensions relative to view, in view units
            val viewVideoWidth = rotatedVideoWidth.toFloat() / videoWidth
            val viewVideoHeight = rotatedVideoHeight.toFloat() / videoHeight

            // scale to view units, notice multiplying a proportion with int view dimension
            transform.postScale(
                1.0f/videoViewWidth,
                1.0f/videoViewHeight
            )

            // rotate 0, 0 to 0, 1
            // and 1, 0 to 1, 1
            when (localOrientation) {
                90 -> transform.postTranslate(1f, 0f)
                180 -> transform.postTranslate(1f, 1f)
                270 -> transform.postTranslate(0f, 1f)
            }

            when(scaleType) {
                RendererCommon.ScalingType.SCALE_ASPECT_FILL -> {
                    // Only the axis that was rescaled is clamped to [0, 1]. The other axis keeps
                    // the range produced by the rotation and scale above.
                    if(viewVideoWidth <= viewVideoHeight) {
                        //crop vertically video is narrower than element
                        transform.postScale(viewVideoWidth/viewVideoHeight, 1.0f, 0.5f, 0f)
                        transform.mapRect(normalizedBounds)
                        normalizedBounds.right = MathUtils.clamp(normalizedBounds.right, 0f, 1f);
                        normalizedBounds.left = MathUtils.clamp(normalizedBounds.left, 0f, 1f);
                    } else {
                        //crop horizontally video is wider than element
                        transform.postScale(1.0f, viewVideoHeight/viewVideoWidth, 0f, 0.5f)
                        transform.mapRect(normalizedBounds)
                        normalizedBounds.top = MathUtils.clamp(normalizedBounds.top, 0f, 1f);
                        normalizedBounds.bottom = MathUtils.clamp(normalizedBounds.bottom, 0f, 1f);
                    }
                }
                RendererCommon.ScalingType.SCALE_ASPECT_FIT ->
                    if(viewVideoWidth <= viewVideoHeight) {
                        //vertical fit video is narrower than element
                        transform.postScale(1.0f, viewVideoHeight/viewVideoWidth, 0f, 0.5f)
                        transform.mapRect(normalizedBounds)
                        normalizedBounds.top = MathUtils.clamp(normalizedBounds.top, 0f, 1f);
                        normalizedBounds.bottom = MathUtils.clamp(normalizedBounds.bottom, 0f, 1f);
                    } else {
                        //horizontal fit video is wider than element
                        transform.postScale(viewVideoWidth/viewVideoHeight, 1.0f, 0.5f, 0f)
                        transform.mapRect(normalizedBounds)
                        normalizedBounds.right = MathUtils.clamp(normalizedBounds.right, 0f, 1f);
                        normalizedBounds.left = MathUtils.clamp(normalizedBounds.left, 0f, 1f);
                    }
                else -> {
                }
            }

            // The horizontal flip comes after all other mapping, e.g. left 0.1 and right 0.3
            // become 0.7 and 0.9.
            if(mirror) {
                val oldLeft = normalizedBounds.left
                normalizedBounds.left = 1 - normalizedBounds.right
                normalizedBounds.right = 1 - oldLeft
            }

            return normalizedBounds
        } else {
            return null
        }
    }

    internal fun normalizedToCameraSensor(
        normalizedBounds: RectF?,
        videoWidth: Int?,
        videoHeight: Int?,
        cameraWidth: Int,
        cameraHeight: Int,
        mirror: Boolean
    ): RectF? {

        if (normalizedBounds===null ||
            videoWidth===null ||
            videoHeight===null ||
            normalizedBounds.left < 0 ||
            normalizedBounds.top < 0 ||
            normalizedBounds.width() > 1 ||
            normalizedBounds.height() > 1) {
            return null
        }

        val cameraBound = RectF(normalizedBounds)
        val transform = Matrix()

        var sensorWidth = cameraWidth
        var sensorHeight = cameraHeight

        if(mirror) {
            // With mirror set, a zero videoWidth or videoHeight gives an infinite or NaN ratio
            // here, since both divisions are done in float.
            val widthRatio = cameraWidth.toFloat() / videoWidth
            val heightRatio = cameraHeight.toFloat() / videoHeight
            val cameraRatio = widthRatio / heightRatio
            if(cameraRatio > 1) {
                // camera relatively wider: offset horizontally and narrow the sensor width
                transform.postTranslate(
                    (cameraRatio-1)/2f,
                    0f
                )
                sensorWidth = (sensorWidth * heightRatio / widthRatio).toInt()
            } else if (cameraRatio < 1) {
                // camera relatively taller: offset vertically and shorten the sensor height
                transform.postTranslate(
                    0f,
                    (heightRatio/widthRatio-1)/2f
                )
                sensorHeight = (sensorHeight * widthRatio / heightRatio).toInt()
            }
            transform.mapRect(cameraBound)


        }
        // scale to camera pixels, notice multiplying a proportion with int camera dimension
        transform.setScale(
            sensorWidth.toFloat(),
            sensorHeight.toFloat()
        )

        transform.mapRect(cameraBound)
        return cameraBound
    }

    fun mapHmsDegradationPreference(degradationPreference: DegradationPreference?): RtpParameters.DegradationPreference? {
        return when (degradationPreference) {
            DegradationPreference.DISABLED -> RtpParameters.DegradationPreference.DISABLED
            DegradationPreference.MAINTAIN_FRAMERATE -> RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE
            DegradationPreference.MAINTAIN_RESOLUTION -> RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION
            DegradationPreference.BALANCED -> RtpParameters.DegradationPreference.BALANCED
            else -> null
        }
    }

    /**
     * method to get current battery percentage
     */
    fun getBatteryPercentage(context: Context): Int {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver nothing is registered. The call only returns the last sticky
        // battery intent, or null.
        val batteryStatus = context.registerReceiver(null, iFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // For example, level 45 of scale 100 gives 45. With no intent both values are -1 and the
        // result is 100.
        return ((level.toFloat() / scale.toFloat()) * 100.0f).toInt()
    }

    /**
     * method to get surface orientation
     */
    fun getSurfaceOrientation(orientation: Int) : Int{
        // This uses the same degree mapping as getOrientation, for a Surface.ROTATION_* value
        // passed in directly. Any other value gives 0.
        return when(orientation){
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

}
