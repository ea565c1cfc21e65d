/*
 * Receives text messages from a WebRTC data channel and hands each one to handleDataChannelMessage
 * in a new coroutine on HMSCoroutineScope, with the subscribe observer and connection.
 */
package live.hms.video.connection.subscribe

import kotlinx.coroutines.launch

import live.hms.video.connection.HMSDataChannel
import live.hms.video.utils.HMSCoroutineScope

class DataChannelObserver(
    private val observer: ISubscribeConnectionObserver,
    private val connection: HMSSubscribeConnection
) : HMSDataChannel.Observer {
    override fun onMessage(value: String) {
        HMSCoroutineScope.launch { handleDataChannelMessage(value, observer, connection) }
    }
}
