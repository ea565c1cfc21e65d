/*
 * Passes the selected audio device, which may be null, and the available devices to the delegate's
 * device change listener; if no listener is set, it does nothing.
 */
package live.hms.video.sdk

import live.hms.video.audio.HMSAudioManager

internal class OnAudioDeviceChangedCoroutine(
    private val sdkDelegate: SDKDelegate,
    private val selectedAudioDevice: HMSAudioManager.AudioDevice?,
    private val availableAudioDevices: Set<HMSAudioManager.AudioDevice>
) {
    suspend fun invoke() {
        sdkDelegate.audioManagerDeviceChangeListener?.onAudioDeviceChanged(
            selectedAudioDevice,
            availableAudioDevices
        )
    }
}
