package live.hms.video.factories

import org.webrtc.PeerConnection

/** ICE servers from the init config's STUN and TURN entries. */
internal object IceCandidateFactory {
    fun makeStunServer(urls: List<String>): PeerConnection.IceServer =
        PeerConnection.IceServer.builder(urls).createIceServer()

    fun makeTurnServer(urls: List<String>, username: String, credential: String): PeerConnection.IceServer =
        PeerConnection.IceServer.builder(urls).setUsername(username).setPassword(credential).createIceServer()
}
