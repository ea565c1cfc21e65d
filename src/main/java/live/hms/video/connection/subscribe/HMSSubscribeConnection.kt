/*
 * Wraps a WebRTC PeerConnection in the subscribe role. Native callbacks go to
 * HMSSubscribeConnectionNativeObserver, which reaches the shared state here: onAddTrack fills
 * remoteStreams, and onDataChannel sets api and hands the channel to dataChannelRequestManager.
 * Audio or video preference requests go out through that manager, and their replies come back
 * through handleDataChannelMessage.
 */
package live.hms.video.connection.subscribe

import live.hms.video.connection.HMSConnection
import live.hms.video.connection.HMSDataChannel
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.subscribe.queuemanagement.DataChannelRequestManager
import live.hms.video.error.HMSException
import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.media.streams.models.HMSDataChannelRequestParams
import live.hms.video.media.streams.models.PreferStateResponse
import live.hms.video.signal.ISignal

import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

class HMSSubscribeConnection(
    peerConnectionFactory: PeerConnectionFactory,
    signal: ISignal,
    config: PeerConnection.RTCConfiguration,
    observer: ISubscribeConnectionObserver,
    remoteTrackFactory: RemoteTrackFactory
) :
    HMSConnection(role = HMSConnectionRole.SUBSCRIBE, signal = signal) {

    /**
     * This must be declared before nativeConnection, because initializers run in order and the
     * peer connection is created with this observer.
     */
    private val nativeObserver =
        HMSSubscribeConnectionNativeObserver(observer = observer, connection = this, remoteTrackFactory, signal, role)

    /**
     * If the factory returns null, construction fails with a NullPointerException.
     */
    override val nativeConnection: PeerConnection = peerConnectionFactory.createPeerConnection(config, nativeObserver)!!
    internal val remoteStreams = HashMap<String, HMSRemoteStream>()

    internal val dataChannelRequestManager = DataChannelRequestManager()
    /**
     * Stays null until a channel labelled "ion-sfu" arrives, so close skips it before then.
     */
    internal var api: HMSDataChannel? = null

    @Throws(HMSException::class)
    suspend fun sendOverApiDataChannel(
        params: HMSDataChannelRequestParams,
        preferVideo: Boolean
    ): PreferStateResponse = if (preferVideo) {
        dataChannelRequestManager.preferVideo(params)
    } else {
        dataChannelRequestManager.preferAudio(params)
    }

    override suspend fun close() {
        super.close()
        api?.close()
    }

    companion object {
        private const val TAG = "HMSSubscribeConnection"
    }
}
