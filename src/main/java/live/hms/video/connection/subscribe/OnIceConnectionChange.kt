/*
 * Forwards ICE connection state changes to the subscribe observer unchanged.
 */
package live.hms.video.connection.subscribe

import org.webrtc.PeerConnection

internal suspend fun onIceConnectionChange(
    observer: ISubscribeConnectionObserver,
    newState: PeerConnection.IceConnectionState
) {
    observer.onIceConnectionChange(newState)
}
