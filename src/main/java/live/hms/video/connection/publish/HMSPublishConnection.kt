/*
 * Wraps a native WebRTC peer connection for the publish role: the constructor creates the
 * connection with its own observer, then opens an "ion-sfu" data channel on it. The observer sends
 * each local ICE candidate to the signal as a trickle, and passes ICE state changes and
 * renegotiation requests to the given observer in coroutines on HMSCoroutineScope. The first
 * renegotiation request is only logged and sets a flag; later ones are forwarded. Closing shuts
 * the base connection first, then the data channel.
 */
package live.hms.video.connection.publish

import kotlinx.coroutines.launch
import live.hms.video.connection.HMSConnection
import live.hms.video.connection.HMSDataChannel
import live.hms.video.connection.helpers.HMSPeerConnectionObserver
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.models.HMSIceCandidate
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.signal.ISignal
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

class HMSPublishConnection(
    peerConnectionFactory: PeerConnectionFactory,
    signal: ISignal,
    config: PeerConnection.RTCConfiguration,
    observer: IPublishConnectionObserver
) : HMSConnection(HMSConnectionRole.PUBLISH, signal) {

    override val nativeConnection: PeerConnection
    /**
     * Property initializers run in declaration order before init, so this object already exists
     * when init passes it to createPeerConnection.
     */
    private val nativeObserver = object : HMSPeerConnectionObserver(role) {
        override fun onIceCandidate(candidate: IceCandidate) {
            super.onIceCandidate(candidate)
            // Each candidate is tagged with this connection's role before being trickled.
            val trickle =
                HMSTrickle(candidate = HMSIceCandidate.from(candidate), role = role)
            signal.trickle(trickle)
        }

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            super.onIceConnectionChange(newState)
            HMSCoroutineScope.launch {
                observer.onIceConnectionChange(newState = newState)
            }
        }

        override fun onRenegotiationNeeded() {
            super.onRenegotiationNeeded()
            HMSCoroutineScope.launch {
                // The flag starts false, so the first request only flips it and the observer is
                // never told; every later request is forwarded.
                if (apiChannelCreated) {
                    observer.onRenegotiationNeeded()
                } else {
                    HMSLogger.d(
                        TAG,
                        "Ignoring onRenegotiationNeeded as data-channel with label=ion-sfu will be negotiate during join"
                    )
                    apiChannelCreated = true
                }
            }
        }
    }

    // As publisher we need to create data channel
    private val apiDataChannel: HMSDataChannel
    /**
     * Read and written only inside the coroutines launched from onRenegotiationNeeded.
     */
    private var apiChannelCreated = false

    init {
        // The !! makes construction throw if the factory returns null.
        val nativeConnection = peerConnectionFactory
            .createPeerConnection(config, nativeObserver)!!

        this.nativeConnection = nativeConnection

        val dataChannelInit = DataChannel.Init()
        dataChannelInit.protocol = "SCTP"

        val dc = nativeConnection.createDataChannel("ion-sfu", dataChannelInit)
        HMSLogger.i(TAG, "Created data-channel `ion-sfu`")

        apiDataChannel = HMSDataChannel(
            dc,
            object : HMSDataChannel.Observer {
                // Incoming messages on this channel are ignored
                override fun onMessage(value: String) {
                }
            },
            "role=$role"
        )
    }

    private fun createDataChannel(iceSessionUrl: String) {

    }

    /**
     * The base connection is closed before the data channel.
     */
    override suspend fun close() {
        super.close()

        apiDataChannel.close()
    }

    companion object {
        private const val TAG = "HMSPublishConnection"

    }
}
