/*
 * Holds track creation on a one-shot signal, then checks the role's runtime permissions.
 * requestAndAwaitPermissions works out RECORD_AUDIO and CAMERA from what the role may publish.
 * Until setPermissionsAccepted has been called, it hands these and the Bluetooth handler's
 * permissions to the listener and waits. The signal stays set once completed, so later calls skip
 * the request and go straight to the check.
 */
package live.hms.video.sdk

import android.Manifest
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import live.hms.video.audio.BluetoothPermissionHandler
import live.hms.video.error.HMSException
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.utils.HMSPermissionsChecker

/**
 * Holds track creation until the app says the user has answered the permission requests
 * (setPermissionsAccepted), then checks the permissions the role's tracks need.
 */
internal class PermissionsHandlers(private val bluetoothPermissionHandler: BluetoothPermissionHandler) {
    /**
     * Completed once and never reset; every call waiting on it resumes together.
     */
    private val accepted = CompletableDeferred<Unit>()

    fun setPermissionsAccepted() {
        accepted.complete(Unit)
    }

    @Throws(HMSException::class)
    suspend fun requestAndAwaitPermissions(role: HMSRole?, listener: RequestPermissionInterface?, context: Context) {
        // A null role or null publish params gives an empty list, so no media permission is
        // requested or checked.
        val allowed = role?.publishParams?.allowed.orEmpty()
        val needed = listOfNotNull(
            Manifest.permission.RECORD_AUDIO.takeIf { "audio" in allowed },
            Manifest.permission.CAMERA.takeIf { "video" in allowed },
        )
        if (!accepted.isCompleted) {
            listener?.onPermissionsRequested(needed + bluetoothPermissionHandler.neededPermissions())
            accepted.await()
        }
        val checker = HMSPermissionsChecker()
        needed.forEach { checker.checkPermissionAndThrowError(context, it) }
    }
}
