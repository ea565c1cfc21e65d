package live.hms.video.connection

import org.webrtc.PeerConnection

/** What a publish or subscribe connection reports to the transport. */
interface IConnectionObserver {
    suspend fun onIceConnectionChange(newState: PeerConnection.IceConnectionState)
}
