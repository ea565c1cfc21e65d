/*
 * Sorts incoming data channels by label. Only "ion-sfu" becomes the connection's request/response
 * channel, and every other label goes to the observer.
 */
package live.hms.video.connection.subscribe

import live.hms.video.connection.HMSDataChannel

import org.webrtc.DataChannel

internal suspend fun onDataChannel(
    dataChannel: DataChannel,
    observer: ISubscribeConnectionObserver,
    connection: HMSSubscribeConnection
) {
    if (dataChannel.label() != "ion-sfu") {
        // this data channel has to be handled by observer
        observer.onDataChannel(dataChannel)
    } else {
        val api = HMSDataChannel(
            nativeDataChannel = dataChannel,
            observer = DataChannelObserver(observer, connection),
            "role=${connection.role}"
        )
        // The manager receives the channel before api is set, so requests can be sent on it.
        connection.dataChannelRequestManager.updateDataChannel(api)
        connection.api = api
    }
}
