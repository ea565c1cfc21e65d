/*
 * Turns WebRTC peer-connection callbacks for the subscribe connection into SDK events. Each
 * callback first runs the base class handler, and most then move their work onto HMSCoroutineScope
 * so the suspend methods of ISubscribeConnectionObserver can be called. Added tracks are wrapped
 * by RemoteTrackFactory and grouped into HMSRemoteStream entries in connection.remoteStreams,
 * keyed by media stream id. Removal looks tracks up in that same map. Local ICE candidates are
 * sent to the signal as trickles tagged with the connection's role.
 */
package live.hms.video.connection.subscribe

import kotlinx.coroutines.launch

import live.hms.video.connection.helpers.HMSPeerConnectionObserver
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.models.HMSIceCandidate
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.signal.ISignal
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

class HMSSubscribeConnectionNativeObserver(
    private val observer: ISubscribeConnectionObserver,
    private val connection: HMSSubscribeConnection,
    private val remoteTrackFactory: RemoteTrackFactory,
    private val signal: ISignal,
    role: HMSConnectionRole
) : HMSPeerConnectionObserver(role) {

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        super.onIceConnectionChange(newState)
        // Forwarded on HMSCoroutineScope rather than on the WebRTC callback thread.
        HMSCoroutineScope.launch { observer.onIceConnectionChange(newState) }
    }

    /**
     * Where data channel is received
     */
    override fun onDataChannel(dataChannel: DataChannel) {
        super.onDataChannel(dataChannel)
        HMSCoroutineScope.launch {
            // The "ion-sfu" channel becomes the connection's API channel; any other goes to the
            // observer.
            live.hms.video.connection.subscribe.onDataChannel(dataChannel, observer, connection)
        }
    }

    /**
     * when a remote peer adds a track
     */
    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        super.onAddTrack(receiver, mediaStreams)
        HMSCoroutineScope.launch {
            // Each stream's audio tracks are handled before its video tracks. A track either joins
            // the HMSRemoteStream already stored under mediaStream.id or causes a new one to be
            // created and stored under that id.
            mediaStreams.forEach { mediaStream ->
                mediaStream.audioTracks.forEach { audioTrack ->
                    if (connection.remoteStreams.containsKey(mediaStream.id)) {
                        // If the entry vanished between the containsKey check and this lookup, the
                        // track is silently skipped.
                        connection.remoteStreams[mediaStream.id]?.let {
                            it.addTrack(audioTrack, receiver)
                            remoteTrackFactory.createRemoteTrack(
                                track = audioTrack,
                                remote = it,
                                creationTime = System.nanoTime()
                            ).apply { it.addTrackInternal(this) }.apply {
                                // The track is registered with its stream before the observer
                                // hears of it.
                                observer.onTrackAdd(this)
                            }
                        }
                    } else {

                        // For audio, the new stream's id and label are the part of the track id
                        // after its last colon, so "peer:audio1" gives "audio1" and an id without
                        // a colon is used whole. The map key stays mediaStream.id.
                        HMSRemoteStream(
                            mediaStream = audioTrack.id().split(":").last(),
                            label = audioTrack.id().split(":").last(), connection = connection
                        ).apply {
                            connection.remoteStreams[mediaStream.id] = this
                            addTrack(audioTrack, receiver)
                            remoteTrackFactory.createRemoteTrack(
                                track = audioTrack,
                                remote = this,
                                creationTime = System.nanoTime()
                            )
                                .also { addTrackInternal(it) }.apply {
                                    observer.onTrackAdd(this)
                                }
                        }
                    }
                }
                mediaStream.videoTracks.forEach { videoTrack ->
                    if (connection.remoteStreams.containsKey(mediaStream.id)) {
                        connection.remoteStreams[mediaStream.id]?.let {
                            it.addTrack(videoTrack, receiver)
                            remoteTrackFactory.createRemoteTrack(
                                track = videoTrack,
                                remote = it,
                                creationTime = System.nanoTime()
                            ).apply { it.addTrackInternal(this) }.apply {
                                observer.onTrackAdd(this)
                            }
                        }
                    } else {

                        // Unlike the audio branch, a new video stream uses mediaStream.id itself
                        // as its id and label.
                        HMSRemoteStream(
                            mediaStream = mediaStream.id,
                            label = mediaStream.id, connection = connection
                        ).apply {
                            connection.remoteStreams[mediaStream.id] = this
                            addTrack(videoTrack, receiver)
                            remoteTrackFactory.createRemoteTrack(
                                track = videoTrack,
                                remote = this,
                                creationTime = System.nanoTime()
                            )
                                .also { addTrackInternal(it) }.apply {
                                    observer.onTrackAdd(this)
                                }
                        }
                    }
                }

            }

        }
    }

    override fun onRemoveTrack(receiver: RtpReceiver?) {
        super.onRemoveTrack(receiver)
        HMSCoroutineScope.launch {
            // getTrack also deletes the track from its stream, so a second removal for the same
            // receiver logs the error instead of notifying again.
            getTrack(receiver)?.also {
                observer.onTrackRemove(it)
            } ?: HMSLogger.e(TAG, "onRemoveTrack :: Track not found in saved references")
        }
    }

    /**
     * Finds the track matching the receiver in the remote streams and removes it from its stream
     */
    private fun getTrack(receiver: RtpReceiver?): HMSTrack? {
        // The return inside these inline forEach lambdas exits getTrack, so removeAt runs at most
        // once and iteration stops right after the list changes.
        connection.remoteStreams.forEach { (_, stream) ->
            stream.tracks.forEachIndexed { index, hmsRemoteTrack ->
                if (hmsRemoteTrack.trackId == receiver?.track()?.id()) {
                    HMSLogger.d(TAG, "Track::${receiver?.track()?.id()} removed from the ${index}th position")
                    return stream.tracks.removeAt(index)
                }
            }
        }
        return null
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        super.onIceCandidate(candidate)
        // Unlike the other callbacks, this runs synchronously on the callback thread without a
        // coroutine.
        HMSIceCandidate.from(candidate).also {
            HMSTrickle(it, connection.role).let {
                signal.trickle(it)
            }
        }
    }

    companion object {
        private const val TAG = "HMSSubscribeConnection"
    }

}
