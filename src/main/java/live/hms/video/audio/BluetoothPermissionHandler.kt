/*
 * Lists the runtime permission the internal audio routing needs and checks it. With nothing
 * needed, isGranted is true, as all() holds on an empty list.
 */
package live.hms.video.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import live.hms.video.media.settings.HMSTrackSettings

/** The Bluetooth permission the SDK's own audio routing needs (Android 12 and later). */
internal class BluetoothPermissionHandler(private val hmsTrackSettings: HMSTrackSettings) {

    /**
     * Null audio settings or a null flag yield nothing, as when the internal manager is disabled.
     */
    fun neededPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            hmsTrackSettings.audioSettings?.disableInternalAudioManager == false
        ) listOf(Manifest.permission.BLUETOOTH_CONNECT) else emptyList()

    fun isGranted(context: Context): Boolean = neededPermissions().all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
}
