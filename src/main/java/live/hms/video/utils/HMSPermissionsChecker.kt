/*
 * Checks at runtime whether the app holds the microphone or camera permission and, if it does not,
 * throws the HMSException paired with that permission. The pairs sit in a fixed list built for
 * each instance, and the caller names the permission to check by its manifest string.
 */
package live.hms.video.utils

import android.content.Context
import androidx.core.content.PermissionChecker
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException

internal class HMSPermissionsChecker {

    private val checkedPermissions = listOf(
        CheckedPermissions(
            android.Manifest.permission.RECORD_AUDIO,
            ErrorFactory.TracksErrors.CantAccessCaptureDevice(
                action = ErrorFactory.Action.TRACK,
                deviceInfo = "microphone",
                description = "RECORD_AUDIO permission not received.",
                false
            )
        ),

       CheckedPermissions(
           android.Manifest.permission.CAMERA,
           ErrorFactory.TracksErrors.CantAccessCaptureDevice(
               action = ErrorFactory.Action.TRACK,
               deviceInfo = "camera",
               description = "CAMERA permission not received.",
               false
           )
       )
    )

    @Throws(HMSException::class)
    fun checkPermissionAndThrowError(context: Context, permission: String) {
        // Only RECORD_AUDIO and CAMERA are listed; for any other string, find returns null and the
        // !! throws a NullPointerException rather than an HMSException.
        val permissions = checkedPermissions.find {
            it.permission == permission
        }!!

        // PermissionChecker can also report a denial through app-ops, so any result other than
        // granted leads to the throw.
        if(PermissionChecker.checkSelfPermission(context, permissions.permission)
            != PermissionChecker.PERMISSION_GRANTED) {
            throw permissions.errorToThrow
        }
    }
}

