/*
 * Wraps a WebRTC data channel as a string pipe. Incoming buffers are decoded as UTF-8 for the
 * observer, and send encodes strings the same way. State changes are only logged, tagged with
 * metadata.
 */
package live.hms.video.connection

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import live.hms.video.utils.HMSLogger
import org.webrtc.DataChannel

/** A WebRTC data channel carrying text messages, told to an observer. */
class HMSDataChannel(
    private val nativeDataChannel: DataChannel,
    private val observer: Observer,
    private val metadata: String
) {
    interface Observer {
        fun onMessage(value: String)
    }

    init {
        nativeDataChannel.registerObserver(object : DataChannel.Observer {
            override fun onBufferedAmountChange(previousAmount: Long) {}

            override fun onStateChange() {
                HMSLogger.d(TAG, "[$metadata] ${nativeDataChannel.label()} state=${nativeDataChannel.state()}")
            }

            override fun onMessage(buffer: DataChannel.Buffer) {
                // Copies the remaining bytes and decodes them as UTF-8, whether the frame was sent
                // as binary or text.
                val bytes = ByteArray(buffer.data.remaining())
                buffer.data.get(bytes)
                observer.onMessage(String(bytes, StandardCharsets.UTF_8))
            }
        })
    }

    val label: String get() = nativeDataChannel.label()

    fun send(message: String): Boolean {
        val data = ByteBuffer.wrap(message.toByteArray(StandardCharsets.UTF_8))
        // false marks a text frame. The result is whether the native channel accepted the message.
        return nativeDataChannel.send(DataChannel.Buffer(data, false))
    }

    fun close() {
        // Unregistering first means the observer hears nothing from the closing channel.
        nativeDataChannel.unregisterObserver()
        nativeDataChannel.close()
    }

    companion object {
        private const val TAG = "HMSDataChannel"
    }
}
