/*
 * Wires phone-call muting to the SDK store by building local media controls and peer media
 * controls over SDKStore. These controls go to PhoneMutingUseCase together with the phone-call
 * event flow. Local mute changes are reported through fireUpdates as track updates, and each room
 * update emitted by the use case is wrapped on its own as a room update. Peer state is read from a
 * copy of the remote tracks, and the resulting flow logs and rethrows any error.
 */
package live.hms.video.sdk.managers.local.muteonphonecall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.managers.local.muteonphonecall.helpers.ILocalMediaControl
import live.hms.video.sdk.managers.local.muteonphonecall.helpers.IPeerMediaControl
import live.hms.video.sdk.managers.local.muteonphonecall.helpers.PhoneCallEvents
import live.hms.video.sdk.managers.local.muteonphonecall.helpers.PhoneMutingUseCase
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.utils.HMSLogger

class MuteOnPhoneCallManager(private val store: SDKStore, private val audioFocusFlow: Flow<PhoneCallEvents>) {
    private val TAG = "MuteOnPhoneCallManager"

    // Remote audio tracks with any non-zero volume count as unmuted peers
    private fun peerAudioState(): PeersMuteState {
        HMSLogger.v(TAG, "Checking if peers are muted")

        // Works on the store's copy of remote tracks and keeps only remote audio tracks, so video
        // tracks never affect the result.
        val tempRemoteTrack = store.getRemoteTrackCopy().map {
            it.second.track
        }.filterIsInstance<HMSRemoteAudioTrack>()

        HMSLogger.v(TAG, "Received ${tempRemoteTrack.size} to check")

        // For example, volumes 0.0, 0.0 and 0.5 give PEERS_UNMUTED, all 0.0 give PEERS_MUTE, and
        // no remote audio tracks at all give NO_PEERS.
        val peersUnmuted = tempRemoteTrack.find {
            it.volume != 0.0
        }
        val peersMute = if (peersUnmuted != null) {
            PeersMuteState.PEERS_UNMUTED
        } else {
            if (tempRemoteTrack.isEmpty()) {
                PeersMuteState.NO_PEERS
            } else {
                PeersMuteState.PEERS_MUTE
            }
        }
        HMSLogger.v(TAG, "Done checking if peers are muted")

        return peersMute
    }

    fun onPhoneCallManager(
        fireUpdates: (List<SDKUpdate>) -> Unit
    ): Flow<PhoneCallEvents> {
        val localAudioControls = object: ILocalMediaControl {
            // Null means there is no local peer or no audio track; otherwise the result is true
            // when the track is not muted.
            override fun isLocalAudioEnabled(): Boolean? {
                return store.localPeer?.audioTrack?.let { !it.isMute }
            }

            override fun isLocalVideoEnabled(): Boolean? {
                return store.localPeer?.videoTrack?.let { !it.isMute }
            }

            // The track is muted with the inverse of set, so true unmutes. The update fires only
            // after the mute call, and only when both a local peer and its track exist.
            override fun setLocalAudioEnabled(set: Boolean) {
                store.localPeer?.let { localPeer ->
                    localPeer.audioTrack?.let { audioTrack ->
                        audioTrack.setMute(!set)
                        fireUpdates(
                            listOf(
                                SDKUpdate.Track(
                                    if (set) HMSTrackUpdate.TRACK_UNMUTED else HMSTrackUpdate.TRACK_MUTED,
                                    audioTrack,
                                    localPeer
                                )
                            )
                        )
                    }
                }
            }

            override fun setLocalVideoEnabled(set: Boolean) {
                store.localPeer?.let { localPeer ->
                    localPeer.videoTrack?.let { videoTrack ->
                        videoTrack.setMute(!set)
                        fireUpdates(
                            listOf(
                                SDKUpdate.Track(
                                    if (set) HMSTrackUpdate.TRACK_UNMUTED else HMSTrackUpdate.TRACK_MUTED,
                                    videoTrack,
                                    localPeer
                                )
                            )
                        )
                    }
                }
            }
        }

        val remoteAudioControls = object: IPeerMediaControl{
            // The qualified call reaches the manager's function; an unqualified one would resolve
            // to this override and call itself.
            override fun peerAudioState() = this@MuteOnPhoneCallManager.peerAudioState()

            override fun setPeerAudioState(setMuteState: PeersMuteState, wasPeerMute: Boolean) {
                HMSLogger.v(TAG, "Audio mute/unmute of all remote tracks? $setMuteState")
                when (setMuteState) {
                    PeersMuteState.NO_PEERS -> {
                        // We should keep the local peer mute state to be false as all other peers have left the call.
                        store.setLocalTracksMute(false)
                        store.muteAllRemoteTracks(false)
                    }
                    PeersMuteState.PEERS_MUTE -> {
                        // With peers mute, local mute becomes the inverse of wasPeerMute: false
                        // leaves local tracks muted, and true unmutes them.
                        store.setLocalTracksMute(!wasPeerMute)
                        store.muteAllRemoteTracks(true)
                    }
                    PeersMuteState.PEERS_UNMUTED -> {
                        store.setLocalTracksMute(false)
                        store.muteAllRemoteTracks(false)
                    }
                }
                HMSLogger.v(TAG, "Completed Audio mute/unmute of all remote tracks? $setMuteState")

            }
        }

        // waitForLocalPeer is passed as a reference to the store's check, and each room update
        // from the use case is sent as a one-item list.
        return PhoneMutingUseCase().execute(
            localControls = localAudioControls,
            peerMediaControl = remoteAudioControls,
            waitForLocalPeer = store::hasLocalPeer,
            audioFocusFlow = audioFocusFlow,
        ) { update ->
            fireUpdates(listOf(SDKUpdate.Room(update)))
        }.catch {
            // Rethrowing after the log lets the collector still see the failure; catch handles
            // only errors from upstream of it.
            HMSLogger.e(TAG, "Got coroutine exception $it")
            throw it
        }
    }
}
