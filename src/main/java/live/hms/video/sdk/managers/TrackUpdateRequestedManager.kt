/*
 * Handles requests to mute or unmute local tracks, either one track by id or every local track
 * matching an optional source and type. Both paths end in handleRequest, which mutes local audio
 * or video tracks and reports the change.
 */
package live.hms.video.sdk.managers

import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate

internal class TrackUpdateRequestedManager (
    override val store: SDKStore
) : IManager<HMSNotifications.TrackUpdateRequest> {
    private val TAG = TrackUpdateRequestedManager::class.java.simpleName

    override fun manage(params: HMSNotifications.TrackUpdateRequest): List<SDKUpdate> {
        return handleRequest(
            params.isMute,
            params.peerId,
            store.localPeer?.getAllTracks()?.find { it.trackId == params.trackid })
    }

    fun manage(params: HMSNotifications.ChangeTrackMuteRequest): List<SDKUpdate> {
        val type = HMSTrackType.from(params.type)
        // A null or empty source or type matches everything, so a request naming neither affects
        // every local track. With no local peer, the result is empty.
        return store.localPeer?.getAllTracks()?.filter {
            (params.source.isNullOrEmpty() || it.source == params.source)
                    && (params.type.isNullOrEmpty() || it.type == type)
        }?.map {
            handleRequest(params.mute, params.peerId, it)
        }?.toList()?.flatten() ?: emptyList()
    }

    private fun handleRequest(isToMute: Boolean, peerId: String?, track: HMSTrack?): List<SDKUpdate> {
        val sdkUpdates = mutableListOf<SDKUpdate>()
        val localPeer = store.localPeer
        // May be null when the notification's peerId matches no stored peer. It is still passed
        // into the state update.
        val remotePeer = store.getPeerById(peerId)

        if(localPeer == null || track == null)
            return sdkUpdates

        // Only muting touches the track. An unmute request changes no track and emits just the
        // state update below.
        if (isToMute) {
            when (track) {
                is HMSLocalAudioTrack -> track.setMute(isToMute)
                is HMSLocalVideoTrack -> track.setMute(isToMute)
            }
            sdkUpdates.add(SDKUpdate.Track(HMSTrackUpdate.TRACK_MUTED, track, localPeer))
        }

        sdkUpdates.add(SDKUpdate.HMSTrackStateUpdate(track, remotePeer, isToMute))

        return sdkUpdates
    }

}
