/*
 * Maps a requested camera facing (front or back) to a camera device id, and a device id back to a
 * facing. One front id and one back id are cached in fields that start null and are only written
 * while still null, so the first matching device stays assigned. On a cache miss,
 * `enumerateAndAssignFrontBackValues` fills the ids from the WebRTC enumerator, then from Camera2
 * `LENS_FACING_EXTERNAL` devices, and finally from a fresh `Camera2Enumerator` if needed.
 * `getDeviceId` reports each failure to analytics before rethrowing it as an SDK error.
 * `getCameraFaceFromId` tries the cache, then WebRTC, then Camera2 characteristics, which may
 * claim an external camera for an empty slot.
 */
package live.hms.video.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import live.hms.video.error.ErrorFactory
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.settings.HMSVideoTrackSettings
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator

class HmsCamera(
    val context: Context,
    private val analyticsEventsService: AnalyticsEventsService
) {
    /**
     * Only the fallback in `enumerateAndAssignFrontBackValues` replaces this enumerator, with a
     * new `Camera2Enumerator`; the private setter keeps callers from swapping it.
     */
    var enumerator: CameraEnumerator = Camera2Enumerator(context)
        private set

    /**
     * Null means not yet found; no code here clears either id once it has been set.
     */
    private var frontCameraId: String? = null
    private var backCameraId: String? = null
    /**
     * The first lookup only reads the cache; on a miss, enumeration runs and the retry passes the
     * throw flag, so the retry either returns an id or throws and `!!` never sees null. Example:
     * empty cache, FRONT requested, device "1" found as front, then "1" is returned.
     */
    fun getDeviceId(face: HMSVideoTrackSettings.CameraFacing): String {
        return try {
            getCameraIdFromFace(face)
                ?:  run {
                enumerateAndAssignFrontBackValues()
                getCameraIdFromFace(face, throwExceptionIfItStillCantFindDeviceId = true)!!
            }

        } catch (e: NoSuchElementException) {
            // This catch must stay before the generic `Exception` catch, or a missing facing would
            // be reported as an access failure; the message lists the enumerator's device names.
            val error = ErrorFactory.TracksErrors.CantFindCameraIdForParticularFace(
                action = ErrorFactory.Action.TRACK,
                "${this.getFaceString(face)}",
                description = "No camera device found for ${face} among ${enumerator.deviceNames.contentToString()}"
            )
            // The analytics event is queued and flushed before the throw, so the failure is sent
            // even though the caller only sees the exception.
            analyticsEventsService
                .queue(AnalyticsEventFactory.videoPublishFail(error))
                .flush()
            throw error
        } catch (e: Exception) {
            // Anything else, such as an exception from the non-guarded fallback enumeration,
            // becomes an access error; a null message becomes the text "null".
            val error = ErrorFactory.TracksErrors.CantAccessCaptureDevice(
                action = ErrorFactory.Action.TRACK,
                "camera",
                e.message.toString(),
                false
            )
            analyticsEventsService
                .queue(AnalyticsEventFactory.videoPublishFail(error))
                .flush()
            throw error
        }
    }

    /**
     * Human-readable label used only in the missing-camera error.
     */
    private fun getFaceString(face: HMSVideoTrackSettings.CameraFacing) = when(face) {
        HMSVideoTrackSettings.CameraFacing.FRONT -> "front facing"
        HMSVideoTrackSettings.CameraFacing.BACK -> "back facing"
    }

    /**
     * Empty ids count as missing through `isNullOrEmpty`. Example: front "0", back null, BACK
     * requested: returns null without the flag, and throws `NoSuchElementException` with it.
     */
    private fun getCameraIdFromFace(face: HMSVideoTrackSettings.CameraFacing, throwExceptionIfItStillCantFindDeviceId: Boolean = false): String? {
        // if both camera id's are null and we are asked to throw, we throw NSEE
        if (frontCameraId == null && backCameraId == null && throwExceptionIfItStillCantFindDeviceId) {
            throw NoSuchElementException("both, front and back cameraId returned null for face $face")
        }

        // if we don't throw exception and present camera id's are null, return null
        if (frontCameraId == null && backCameraId == null) {
            return null
        }

        when {
            face == HMSVideoTrackSettings.CameraFacing.FRONT && !frontCameraId.isNullOrEmpty() -> return frontCameraId
            face == HMSVideoTrackSettings.CameraFacing.BACK && !backCameraId.isNullOrEmpty() -> return backCameraId
        }

        if (throwExceptionIfItStillCantFindDeviceId) {
            throw NoSuchElementException("Couldn't find $face facing camera. Please restart your device")
        }

        return null
    }

    /**
     * The trailing cache lookup picks up ids that `getCam2` may have assigned through enumeration
     * before it ended with null.
     */
    fun getCameraFaceFromId(deviceId: String): HMSVideoTrackSettings.CameraFacing? {
        return getCachedCameraFacing(deviceId)
            ?: run {
                getWebrtcCameraFacing(deviceId)
                ?: getCam2(deviceId)
                ?: getCachedCameraFacing(deviceId)
            }
    }

    /**
     * Null fields never equal a real id; FRONT is checked first, so it wins if both fields hold
     * the same id.
     */
    private fun getCachedCameraFacing(deviceId: String): HMSVideoTrackSettings.CameraFacing? {
        return when (deviceId) {
            frontCameraId -> HMSVideoTrackSettings.CameraFacing.FRONT
            backCameraId -> HMSVideoTrackSettings.CameraFacing.BACK
            else -> null
        }
    }
    /**
     * `runCatching` turns enumerator exceptions, for example for an unknown id, into null so the
     * chain can go on to `getCam2`.
     */
    private fun getWebrtcCameraFacing(deviceId: String) = 
        runCatching {
            when {
                enumerator.isFrontFacing(deviceId) -> HMSVideoTrackSettings.CameraFacing.FRONT
                enumerator.isBackFacing(deviceId) -> HMSVideoTrackSettings.CameraFacing.BACK
                else -> null
            }
        }.getOrNull()

    /**
     * Resolves the facing of a camera through Camera2 [CameraCharacteristics.LENS_FACING]
     * when WebRtc can't classify it, e.g. for external cameras.
     */
    private fun getCam2(frontCameraId: String): HMSVideoTrackSettings.CameraFacing? {
        // The parameter `frontCameraId` is the queried device id and shadows the field, so the
        // cache is reached only as `this.frontCameraId`. The Camera2 path runs only while a slot
        // is empty and the device reports external-camera support.
        return runCatching {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            when {
                enumerator.isBackFacing(frontCameraId) -> HMSVideoTrackSettings.CameraFacing.BACK
                enumerator.isFrontFacing(frontCameraId) -> HMSVideoTrackSettings.CameraFacing.FRONT

                (this.frontCameraId == null || this.backCameraId == null) &&
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL) -> {
                    // This `return` leaves `getCam2` itself, since `runCatching` is inline.
                    val characteristics = manager.getCameraCharacteristics(frontCameraId) ?: return null
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_FRONT
                    ) {
                        HMSVideoTrackSettings.CameraFacing.FRONT
                    } else if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_BACK
                    ) {
                        HMSVideoTrackSettings.CameraFacing.BACK
                    } else if (characteristics.get(CameraCharacteristics.LENS_FACING) != null) {
                        // if we come here the lens facing is neither front nor back
                        // (e.g. LENS_FACING_EXTERNAL) and webrtc is not able to detect it,
                        // so we try to assign it to front/back camera if that was null
                        enumerateAndAssignFrontBackValues()
                        // Enumeration may already have placed this device in a slot, so the cache
                        // is checked before claiming an empty one. Example: front "0" known,
                        // external "5": enumeration sets back to "5", and BACK is returned.
                        val cachedFacing = getCachedCameraFacing(frontCameraId)
                        if (cachedFacing != null) {
                            cachedFacing
                        } else if (this.frontCameraId == null) {
                            // if front is null assign this camera to be front
                            this.frontCameraId = frontCameraId
                            HMSVideoTrackSettings.CameraFacing.FRONT
                        } else if (this.backCameraId == null) {
                            // if back is null assign this camera to be back
                            this.backCameraId = frontCameraId
                            HMSVideoTrackSettings.CameraFacing.BACK
                        } else {
                            // both are not null
                            null
                        }
                    } else {
                        null
                    }
                }
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Order matters: the WebRTC facing pass runs first, so the external pass only fills slots it
     * left empty. Example: devices "0" (back) and "5" (external) with external support: back is
     * "0", then front is "5".
     */
    private fun enumerateAndAssignFrontBackValues() {
        // Any failure inside this block, such as from `CameraManager`, sends control to the
        // fallback below; ids assigned before the failure are kept.
        val result = runCatching {
            val deviceNames = enumerator.deviceNames ?: emptyArray()
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            deviceNames.forEach {
                if (frontCameraId == null && enumerator.isFrontFacing(it)) {
                    frontCameraId = it
                }
                if (backCameraId == null && enumerator.isBackFacing(it)) {
                    backCameraId = it
                }
            }

            // external cameras fill the still missing front id first, then the back id
            if ((frontCameraId == null || backCameraId == null) &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL)) {
                deviceNames.forEach {
                    val characteristics = manager.getCameraCharacteristics(it)
                    if (frontCameraId == null &&
                        characteristics?.get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_EXTERNAL) {
                        this.frontCameraId = it
                    } else if (backCameraId == null &&
                        characteristics?.get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_EXTERNAL) {
                        this.backCameraId = it
                    }
                }
            }
        }

        // fallback mechanism
        if (frontCameraId == null && backCameraId == null || result.isFailure) {
            enumerator = Camera2Enumerator(context)
            val deviceNames = enumerator.deviceNames
            deviceNames.forEach {
                if (frontCameraId == null && enumerator.isFrontFacing(it)) {
                    frontCameraId = it
                }
                if (backCameraId == null && enumerator.isBackFacing(it)) {
                    backCameraId = it
                }
            }
        }
    }
}
