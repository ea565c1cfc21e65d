/*
 * Handles the WebRTC peer-connection callbacks by writing one log line per event and taking no
 * other action, so it can serve as a default observer. Because the class is open, a subclass can
 * override only the callbacks it cares about. The role passed to the constructor prefixes every
 * message, which lets publish and subscribe connection logs be told apart. Stream, data-channel
 * and track events log at info level, while signaling, ICE and renegotiation events log at debug
 * level.
 */
package live.hms.video.connection.helpers

import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.utils.HMSLogger

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver

/**
 * role is only read to tag log messages and does not change how any callback behaves.
 */
open class HMSPeerConnectionObserver(private val role: HMSConnectionRole) : PeerConnection.Observer {

    companion object {
        private const val TAG = "HMSPeerConnectionObserver"
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {
        HMSLogger.d(TAG, "[role=$role] onSignalingChange: newState=$newState")
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        HMSLogger.d(TAG, "[role=$role] onIceConnectionChange: newState=$newState")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        HMSLogger.d(TAG, "[role=$role] onIceConnectionReceivingChange: receiving=$receiving")
    }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
        HMSLogger.d(TAG, "[role=$role] onIceGatheringChange: newState=$newState")
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        HMSLogger.d(TAG, "[role=$role] onIceCandidate: candidate=$candidate")
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        HMSLogger.d(TAG, "[role=$role] onIceCandidatesRemoved: candidates=$candidates")
    }

    override fun onAddStream(stream: MediaStream) {
        HMSLogger.i(TAG, "[role=$role] onAddStream: streamId=${stream.id}")
    }

    override fun onRemoveStream(stream: MediaStream) {
        HMSLogger.i(TAG, "[role=$role] onRemoveStream: streamId=${stream.id}")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        HMSLogger.i(TAG, "[role=$role] onDataChannel: id=${dataChannel.id()} label=${dataChannel.label()}")
    }

    override fun onRenegotiationNeeded() {
        HMSLogger.d(TAG, "[role=$role] onRenegotiationNeeded")
    }

    /**
     * receiver.track() may return null; the safe call then puts "null" in the message instead of
     * throwing.
     */
    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        HMSLogger.i(TAG, "[role=$role] onAddTrack: receiverId=${receiver.id()} trackId=${receiver.track()?.id()}streams=${mediaStreams.map { it.id }}")
    }

    /**
     * The receiver is nullable in this override, so both it and its track are read through safe
     * calls, and a missing one is logged as "null".
     */
    override fun onRemoveTrack(receiver: RtpReceiver?) {
        HMSLogger.i(TAG, "[role=$role] onRemoveTrack: trackId=${receiver?.track()?.id()}")
    }

    /**
     * The interface's own onTrack runs first, and only then is the transceiver's mid logged.
     */
    override fun onTrack(transceiver: RtpTransceiver) {
        super.onTrack(transceiver)
        HMSLogger.i(TAG, "[role=$role] onTrack: transceiverId=${transceiver.mid}")
    }
}
