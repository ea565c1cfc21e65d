/*
 * Pairs the two halves of a remote track, which can arrive in either order: the signalling Track
 * entries carried in a TrackMetadata, and the native HMSTrack. manage and manageMetadata handle
 * the metadata side: they find the peer, or add one built from the metadata, record the metadata,
 * and attach and report the native track only if it is already stored. manageNativeTrack handles
 * the native side: with metadata present it attaches the track and reports it, and without
 * metadata it only stores the track so a later manageMetadata call can pick it up. Both paths go
 * through applyPeerToTrack, which fills the peer's track slots and sets simulcast layer
 * definitions from store.rolesMap.
 */
package live.hms.video.sdk.managers

import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSSimulcastLayerDefinition
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications.Track
import live.hms.video.sdk.models.HMSNotifications.TrackMetadata
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sdk.models.role.LayerParams
import live.hms.video.utils.HMSLogger

class OnTrackAddManager(override val store: SDKStore) : IManager<TrackMetadata> {
    companion object {
        private const val TAG = "OnTrackAddManager"
    }


    /**
     * When the peer is unknown and no metadata is passed, nothing is stored and an empty array
     * comes back. Otherwise the metadata is recorded, and TRACK_ADDED is emitted only if the
     * native track has already arrived.
     */
    fun manageMetadata(data: Track, peerId: String, metadata: TrackMetadata? = null): Array<SDKUpdate> {
        val updates = mutableListOf<SDKUpdate>()

        var peer :HMSPeer? = store.getPeerById(peerId)
        if(peer == null){
            if(metadata != null){
               peer = store.add(metadata.peer.toPeerJoin())
            }
        }
        if (peer == null) {
            return emptyArray()
        }
        peer = peer as HMSRemotePeer
        val hmsTrack = store.getNativeTrackById(data.trackId)
        if (hmsTrack != null) {

            // Update track metadata and RTC track response.
            store.updateRTCTrack(data)

            applyPeerToTrack(peer, hmsTrack)

            updates += SDKUpdate.Track(HMSTrackUpdate.TRACK_ADDED, hmsTrack, peer)

        }
        // Stored even when no native track exists yet, so manageNativeTrack can later find it by
        // trackId and finish the pairing.
        store.addTrackMetadata(data,peerId)
        return updates.toTypedArray()
    }

    /**
     * One peer's metadata can list several tracks; each track is paired on its own and the updates
     * are joined in track order.
     */
    override fun manage(params: TrackMetadata): List<SDKUpdate> {
        val updates = mutableListOf<SDKUpdate>()
        params.tracks.forEach { track ->
            updates += manageMetadata(track, params.peer.peerId, params)
        }
        return updates
    }

    /**
     * Returns TRACK_ADDED, preceded by TRACK_REMOVED when an ssrc replacement occurs, only when
     * metadata for the trackId is stored and its peer is found; otherwise the list is empty.
     */
    fun manageNativeTrack(track: HMSTrack) : List<SDKUpdate>{
        val updates = mutableListOf<SDKUpdate>()
        var trackMetadata = store.getTrackMetadata(track.trackId)
        if(trackMetadata != null){
            HMSLogger.d(TAG, "Track metadata already present for trackId : ${track.trackId}")
            val peer = store.getPeerById(trackMetadata.peerId)
            if (peer == null) {
                HMSLogger.e(TAG,"No peer found for trackID : ${track.trackId}")
            } else {
                peer as HMSRemotePeer

                val existingTrack = store.getNativeTrackById(track.trackId)
                if (existingTrack != null) {
                    HMSLogger.d(TAG, "TRACK%% tracks old_ssrc:"+(existingTrack as HMSRemoteTrack).ssrc + "  new_ssrc:"+ (track as HMSRemoteTrack).ssrc)
                    // Same trackId with a new ssrc: the old track is removed first, and its
                    // removal is reported with a peer copy that lacks this type's slot. The real
                    // peer keeps its slots until the new track is applied; an old non-regular
                    // track leaves its auxiliaryTracks at once.
                    if(existingTrack.ssrc != track.ssrc) {
                        // ssrc has change for the trackId send trackRemoved update with new ssrc
                        val peerCopy = HMSRemotePeer(
                            peerID = peer.peerID,
                            customerUserID = peer.customerUserID!!,
                            name = peer.name,
                            hmsRole = peer.hmsRole,
                            joinedAt = peer.joinedAt
                        )
                        // The copy carries groups and both slots so the removal update shows the
                        // peer as it stood, minus only the replaced slot.
                        peerCopy.groups = peer.groups
                        peerCopy.videoTrack = peer.videoTrack
                        peerCopy.audioTrack = peer.audioTrack
                        // For example, a new AUDIO track with a changed ssrc clears only
                        // peerCopy.audioTrack, and videoTrack stays as on the real peer.
                        when (track.type) {
                            HMSTrackType.AUDIO -> {
                                peerCopy.audioTrack = null
                            }
                            HMSTrackType.VIDEO -> {
                                peerCopy.videoTrack = null
                            }
                            else -> {}
                        }
                        HMSLogger.i(TAG, "TRACK%% RECEIVED_ADDREQ_SEND_TRACK_REMOVE type: ${track.type} audioTrack:${peerCopy.audioTrack} videoTrack: ${peerCopy.videoTrack} ")
                        store.removeNativeTrack(existingTrack)
                        peer.auxiliaryTracks.remove(existingTrack)

                        updates += SDKUpdate.Track(HMSTrackUpdate.TRACK_REMOVED, existingTrack, peerCopy)
                    }
                } else {
                    HMSLogger.d(TAG, "No native track exists in store with trackId : ${track.trackId}")
                }
                // Adding native track to store
                store.addNativeTrack(track)
                // The earlier stored metadata is applied again so the RTC data matches the newly
                // stored native track.
                store.updateRTCTrack(trackMetadata.trackData)
                applyPeerToTrack(peer, track)
                updates += SDKUpdate.Track(HMSTrackUpdate.TRACK_ADDED, track, peer)
            }
        } else {
            HMSLogger.d(TAG, "Track metadata not yet received for trackId : ${track.trackId}")
            // The track is parked in the store; manageMetadata finds it through getNativeTrackById
            // once its metadata arrives.
            store.addNativeTrack(track)
        }
        // Applies in both branches, but only when the stored track for this trackId is a remote
        // audio track; video tracks are left alone.
        if(store.localTracksMute) {
            (store.getNativeTrackById(track.trackId) as? HMSRemoteAudioTrack)?.volume = 0.0
        }
        return updates
    }

    /**
     * Only the rids "f", "h" and "q" are told apart; any other rid falls back to HIGH.
     */
    private fun ridToHMSLayerMapper(params: LayerParams): HMSLayer {
        return when(params.rid){
            "f" -> HMSLayer.HIGH
            "h" -> HMSLayer.MEDIUM
            "q" -> HMSLayer.LOW
            else -> HMSLayer.HIGH
        }
    }

    /**
     * Each layer's size is the role's published video size divided by scaleResolutionDownBy. For
     * example, 1280x720 with a scale of 2 gives 640x360, a missing scale counts as 1, and missing
     * video params give 0x0. A role with no simulcast layers sets an empty list, and non-video
     * tracks are skipped by the safe cast.
     */
    private fun addSimulcastLayerDefinitionFromPeer(track: HMSTrack, peer:HMSRemotePeer, rolesMap:Map<String,HMSRole>){
        val layers = rolesMap[peer.hmsRole.name]?.publishParams?.simulcast?.video?.layers ?: listOf()
        val videoParams = rolesMap[peer.hmsRole.name]?.publishParams?.video
        val hmsLayers = layers.map {
            val div = (it.scaleResolutionDownBy ?: 1).toDouble()
            HMSSimulcastLayerDefinition(HMSVideoResolution(width = ((videoParams?.width ?: 0) / div).toInt(), height = ((videoParams?.height ?: 0) / div).toInt()), ridToHMSLayerMapper(it))
        }
        (track as? HMSRemoteVideoTrack)?.layerDefinition = hmsLayers
    }

    /**
     * A "regular" track replaces the peer's audio or video slot by type. Any other source is added
     * to auxiliaryTracks, and in both cases layer definitions are then set on the track.
     */
    private fun applyPeerToTrack(peer: HMSRemotePeer, track: HMSTrack)  {

        // Add track to the peer.
        if(track.source == "regular") {
            when (track.type) {
                HMSTrackType.AUDIO -> {
                    peer.audioTrack = track as HMSRemoteAudioTrack
                }
                HMSTrackType.VIDEO -> {
                    peer.videoTrack = track as HMSRemoteVideoTrack
                }
                else -> {}
            }
        } else {
            peer.auxiliaryTracks.add(track)
        }
        addSimulcastLayerDefinitionFromPeer(track, peer, store.rolesMap)
    }
}
