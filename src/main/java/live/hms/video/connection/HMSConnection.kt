/*
 * Turns the callback-based WebRTC SDP calls of one peer connection into suspending functions.
 * Every SDP operation goes through sdpStep, which hands the native call a one-shot SdpObserver and
 * suspends until it answers. Create steps resume with the description and set steps with null.
 * Failures throw an error built for this connection's role. A subclass supplies the native
 * connection.
 */
package live.hms.video.connection

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import live.hms.video.connection.helpers.HMSSdpObserver
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.signal.ISignal
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * A publish or subscribe PeerConnection with suspending SDP steps. Remote ICE candidates that
 * arrive before the remote description wait in [candidates].
 */
abstract class HMSConnection(val role: HMSConnectionRole, val signal: ISignal) {
    abstract val nativeConnection: PeerConnection

    /**
     * Nothing in this class reads or writes the list; addIceCandidate passes candidates straight
     * to the native connection.
     */
    val candidates = mutableListOf<IceCandidate>()

    val iceConnectionState: PeerConnection.IceConnectionState
        get() = nativeConnection.iceConnectionState()

    val remoteDescription: SessionDescription?
        get() = nativeConnection.remoteDescription

    /**
     * Any role other than PUBLISH is reported as a subscribe failure.
     */
    private val action get() = if (role == HMSConnectionRole.PUBLISH) ErrorFactory.Action.PUBLISH else ErrorFactory.Action.SUBSCRIBE

    /**
     * No cancellation handler is installed, so cancelling the caller does not stop the native
     * operation.
     */
    private suspend fun sdpStep(
        failure: (String) -> HMSException,
        run: (SdpObserver) -> Unit
    ): SessionDescription? = suspendCancellableCoroutine { cont ->
        val log = HMSSdpObserver(role)
        run(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                log.onCreateSuccess(sdp)
                cont.resume(sdp)
            }
            override fun onSetSuccess() {
                log.onSetSuccess()
                cont.resume(null)
            }
            override fun onCreateFailure(error: String) {
                log.onCreateFailure(error)
                cont.resumeWithException(failure(error))
            }
            override fun onSetFailure(error: String) {
                log.onSetFailure(error)
                cont.resumeWithException(failure(error))
            }
        })
    }

    /**
     * Create steps resume through onCreateSuccess with a non-null description. The !! narrows
     * sdpStep's nullable result, which is null only for set steps.
     */
    suspend fun createOffer(constraints: MediaConstraints): SessionDescription =
        sdpStep({ ErrorFactory.WebrtcErrors.CreateOfferFailed(action, it) }) { nativeConnection.createOffer(it, constraints) }!!

    suspend fun createAnswer(constraints: MediaConstraints): SessionDescription =
        sdpStep({ ErrorFactory.WebrtcErrors.CreateAnswerFailed(action, it) }) { nativeConnection.createAnswer(it, constraints) }!!

    suspend fun setLocalDescription(sdp: SessionDescription) {
        sdpStep({ ErrorFactory.WebrtcErrors.SetLocalDescriptionFailed(action, it) }) { nativeConnection.setLocalDescription(it, sdp) }
    }

    suspend fun setRemoteDescription(sdp: SessionDescription) {
        sdpStep({ ErrorFactory.WebrtcErrors.SetRemoteDescriptionFailed(action, it) }) { nativeConnection.setRemoteDescription(it, sdp) }
    }

    fun addIceCandidate(candidate: IceCandidate) {
        nativeConnection.addIceCandidate(candidate)
    }

    /**
     * Resumes with whatever report the native callback delivers; there is no failure path.
     */
    suspend fun getStats(): RTCStatsReport = suspendCancellableCoroutine { cont ->
        nativeConnection.getStats { cont.resume(it) }
    }

    open suspend fun close() {
        nativeConnection.close()
    }
}
