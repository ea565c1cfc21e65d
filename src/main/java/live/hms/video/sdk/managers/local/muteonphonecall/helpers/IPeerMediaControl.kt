package live.hms.video.sdk.managers.local.muteonphonecall.helpers

import live.hms.video.sdk.managers.local.muteonphonecall.PeersMuteState

/** The remote peers' audio as phone-call muting sees it. */
interface IPeerMediaControl {
    fun peerAudioState(): PeersMuteState
    fun setPeerAudioState(setMuteState: PeersMuteState, wasPeerMute: Boolean)
}
