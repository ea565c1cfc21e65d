package live.hms.video.sdk

/**
 * Told which runtime permissions a preview or join is waiting for; the app asks the user and then
 * calls HMSSDK.setPermissionsAccepted().
 */
interface RequestPermissionInterface {
    fun onPermissionsRequested(permissions: List<String>) {}
}
