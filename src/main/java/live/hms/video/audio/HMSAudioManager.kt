/*
 * Routes call audio among speaker, earpiece, wired headset and Bluetooth SCO through the platform
 * AudioManager. start saves the current mode and speaker state, switches to communication mode and
 * registers for device changes. Every change and every selectAudioDevice call reruns
 * updateAudioDeviceState, which rebuilds the device set, picks and applies a target and tells the
 * listeners. stop undoes this in reverse. Repeated start or stop calls do nothing.
 */
package live.hms.video.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.sdk.IErrorListener
import live.hms.video.utils.HMSLogger

/**
 * The SDK's own audio routing: while started it keeps the call in communication mode, follows the
 * output devices the platform reports and routes to the chosen one (Bluetooth, wired headset,
 * speaker or earpiece), telling the listener of each change.
 */
class HMSAudioManager internal constructor(
    context: Context,
    private val analyticsEventsService: AnalyticsEventsService,
    private val audioSettings: HMSAudioTrackSettings?,
) {
    enum class AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, AUTOMATIC }

    interface AudioManagerDeviceChangeListener {
        fun onAudioDeviceChanged(audioDevice: AudioDevice?, audioManagerDevices: Set<AudioDevice>)
        fun onError(e: HMSException?)
    }

    /**
     * Uses the application context when there is one, so the manager does not hold on to an
     * activity.
     */
    private val context = context.applicationContext ?: context
    internal val audioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var started = false
    private var savedMode = AudioManager.MODE_NORMAL
    private var savedSpeakerOn = false
    /**
     * The user's choice survives device changes. A chosen device that vanishes falls back to
     * automatic picking and is routed to again when it reappears.
     */
    private var userSelected: AudioDevice = AudioDevice.AUTOMATIC
    private var errorListener: IErrorListener? = null
    private var deviceListener: AudioManagerDeviceChangeListener? = null

    var selectedAudioDevice: AudioDevice = AudioDevice.AUTOMATIC
        private set
    var audioDevices: Set<AudioDevice> = emptySet()
        private set

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = updateAudioDeviceState()
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = updateAudioDeviceState()
    }

    fun isStarted() = started

    fun start(errorListener: IErrorListener, deviceListener: AudioManagerDeviceChangeListener) {
        if (started) return
        started = true
        this.errorListener = errorListener
        this.deviceListener = deviceListener
        savedMode = audioManager.mode
        savedSpeakerOn = audioManager.isSpeakerphoneOn
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // A null handler delivers the device callbacks on the main thread.
        audioManager.registerAudioDeviceCallback(deviceCallback, null)
        updateAudioDeviceState()
    }

    fun stop() {
        if (!started) return
        started = false
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
        // SCO is stopped before speaker and mode are restored. The selection is then reset, so the
        // next start begins from automatic.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH) stopBluetooth()
        audioManager.isSpeakerphoneOn = savedSpeakerOn
        audioManager.mode = savedMode
        selectedAudioDevice = AudioDevice.AUTOMATIC
        userSelected = AudioDevice.AUTOMATIC
        errorListener = null
        deviceListener = null
    }

    /** AUTOMATIC lets the manager pick: Bluetooth, then a wired headset, then the speaker. */
    fun selectAudioDevice(device: AudioDevice) {
        userSelected = device
        updateAudioDeviceState()
    }

    /**
     * Changes the mode directly; stop still restores the mode saved at start.
     */
    fun setAudioMode(mode: Int) {
        audioManager.mode = mode
    }

    private fun availableDevices(): Set<AudioDevice> {
        // The speaker is always present. Other output types, such as A2DP Bluetooth, add nothing,
        // so only SCO counts as Bluetooth.
        val devices = mutableSetOf(AudioDevice.SPEAKER_PHONE)
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach {
            when (it.type) {
                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_USB_HEADSET -> devices.add(AudioDevice.WIRED_HEADSET)
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> devices.add(AudioDevice.BLUETOOTH)
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> devices.add(AudioDevice.EARPIECE)
            }
        }
        return devices
    }

    private fun updateAudioDeviceState() {
        // Does nothing while stopped, so selectAudioDevice before start only records the choice.
        if (!started) return
        audioDevices = availableDevices()
        // Example: the user picked WIRED_HEADSET and it is unplugged, so the first branch fails.
        // Bluetooth wins if a permitted SCO device is present, otherwise the speaker. EARPIECE is
        // reached only by choosing it.
        val target = when {
            userSelected != AudioDevice.AUTOMATIC && userSelected in audioDevices -> userSelected
            AudioDevice.BLUETOOTH in audioDevices && bluetoothAllowed() -> AudioDevice.BLUETOOTH
            AudioDevice.WIRED_HEADSET in audioDevices -> AudioDevice.WIRED_HEADSET
            else -> AudioDevice.SPEAKER_PHONE
        }
        // The automatic branch already checks permission, so this fires only when Bluetooth was
        // chosen without it. That error goes to the error listener, and the audio falls back to
        // the speaker below. A chosen Bluetooth device that is absent is reported to the device
        // listener instead. Both errors repeat on each pass while the cause lasts.
        if (target == AudioDevice.BLUETOOTH && !bluetoothAllowed()) {
            errorListener?.onError(ErrorFactory.BluetoothError(BluetoothErrorType.NO_BLUETOOTH_CONNECT_PERMISSION))
        } else if (userSelected == AudioDevice.BLUETOOTH && target != AudioDevice.BLUETOOTH) {
            deviceListener?.onError(ErrorFactory.BluetoothError(BluetoothErrorType.BLUETOOTH_NOT_AVAILABLE))
        }
        val device = if (target == AudioDevice.BLUETOOTH && !bluetoothAllowed()) AudioDevice.SPEAKER_PHONE else target
        // SCO is shut down when leaving Bluetooth, before the new route is applied.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH && device != AudioDevice.BLUETOOTH) stopBluetooth()
        when (device) {
            AudioDevice.BLUETOOTH -> {
                // The speaker goes off first so the SCO link carries the audio. startBluetoothSco
                // is called again on each pass that stays on Bluetooth.
                audioManager.isSpeakerphoneOn = false
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
            }
            AudioDevice.SPEAKER_PHONE -> audioManager.isSpeakerphoneOn = true
            else -> audioManager.isSpeakerphoneOn = false
        }
        // Logging and the analytics event fire only on a real change. The listener below is told
        // on every pass.
        if (device != selectedAudioDevice) {
            selectedAudioDevice = device
            HMSLogger.d(TAG, "Audio routed to $device of $audioDevices")
            analyticsEventsService.queue(AnalyticsEventFactory.selectedAudioDevice(device)).flush()
        }
        deviceListener?.onAudioDeviceChanged(selectedAudioDevice, audioDevices)
    }

    /**
     * Below Android 12, Bluetooth needs no runtime permission.
     */
    private fun bluetoothAllowed() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    private fun stopBluetooth() {
        audioManager.isBluetoothScoOn = false
        audioManager.stopBluetoothSco()
    }

    companion object {
        private const val TAG = "HMSAudioManager"
    }
}
