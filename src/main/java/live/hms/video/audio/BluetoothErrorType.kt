package live.hms.video.audio

/** Why audio could not be routed to a Bluetooth headset. */
enum class BluetoothErrorType(val description: String) {
    NO_BLUETOOTH_CONNECT_PERMISSION("BLUETOOTH_CONNECT permission not granted"),
    BLUETOOTH_NOT_AVAILABLE("No Bluetooth headset is connected")
}
