/*
 * Mutes local and remote media while a phone call holds audio focus and restores it afterwards.
 * execute wraps the focus events with onEach, so nothing happens until the returned flow is
 * collected. The three fields keep what was on before the call, between CALL_STARTED and
 * CALL_ENDED.
 */
package live.hms.video.sdk.managers.local.muteonphonecall.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import live.hms.video.sdk.managers.local.muteonphonecall.PeersMuteState
import live.hms.video.sdk.models.enums.HMSRoomUpdate

/**
 * While a phone call is on, the local mic and camera and the remote audio are muted; when it ends,
 * what was on before is turned back on.
 */
internal class PhoneMutingUseCase {
    private var audioBefore: Boolean? = null
    private var videoBefore: Boolean? = null
    /**
     * Non-null exactly while a call is being handled. A repeated CALL_STARTED is then ignored, and
     * a CALL_ENDED with no start before it does nothing.
     */
    private var peersBefore: PeersMuteState? = null

    fun execute(
        localControls: ILocalMediaControl,
        peerMediaControl: IPeerMediaControl,
        waitForLocalPeer: () -> Boolean,
        audioFocusFlow: Flow<PhoneCallEvents>,
        onRoomUpdate: (HMSRoomUpdate) -> Unit,
    ): Flow<PhoneCallEvents> = audioFocusFlow.onEach { event ->
        if (!waitForLocalPeer()) return@onEach
        // Events that arrive before there is a local peer are dropped and change no state.
        when (event) {
            PhoneCallEvents.CALL_STARTED -> if (peersBefore == null) {
                audioBefore = localControls.isLocalAudioEnabled()
                videoBefore = localControls.isLocalVideoEnabled()
                val peers = peerMediaControl.peerAudioState()
                peersBefore = peers
                // Only tracks that were on are touched; false, or null for no track, stays as it
                // is. With the mic on and the camera off, only the mic is turned off, and on
                // CALL_ENDED only the mic is turned back on.
                if (audioBefore == true) localControls.setLocalAudioEnabled(false)
                if (videoBefore == true) localControls.setLocalVideoEnabled(false)
                peerMediaControl.setPeerAudioState(PeersMuteState.PEERS_MUTE, peers == PeersMuteState.PEERS_MUTE)
            }
            PhoneCallEvents.CALL_ENDED -> peersBefore?.let { peers ->
                if (audioBefore == true) localControls.setLocalAudioEnabled(true)
                if (videoBefore == true) localControls.setLocalVideoEnabled(true)
                peerMediaControl.setPeerAudioState(peers, peers == PeersMuteState.PEERS_MUTE)
                peersBefore = null
            }
        }
    }
}
