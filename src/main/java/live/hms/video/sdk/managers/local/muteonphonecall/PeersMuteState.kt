/*
 * Three outcomes of checking remote peers' audio during phone-call muting.
 */
package live.hms.video.sdk.managers.local.muteonphonecall

enum class PeersMuteState {
    NO_PEERS, PEERS_MUTE, PEERS_UNMUTED
}
