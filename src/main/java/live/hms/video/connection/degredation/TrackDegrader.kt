/*
 * Tracks whether a remote video track is degraded and turns each change of that state into a track
 * update event. changeTrackAndGetUpdate acts only when the requested state differs from the
 * track's flag. It then sets the flag, moves the expected simulcast layer to NONE or HIGH, and
 * looks up the peer and native track in the store. Repeating the current state returns null and
 * changes nothing.
 */
package live.hms.video.connection.degredation

import live.hms.video.media.settings.HMSSimulcastLayer
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate

class TrackDegrader(private val sdkStore: SDKStore) {

    private fun getUpdateForTrack(
        track: HMSRemoteVideoTrack,
        degraded: Boolean,
    ): SDKUpdate.Track? {
        val update = if (degraded) HMSTrackUpdate.TRACK_DEGRADED else HMSTrackUpdate.TRACK_RESTORED
        // A missing peer or native track gives null here, but the caller has already changed the
        // flag and layer by then.
        val peer = sdkStore.getPeerByTrackId(track.trackId) ?: return null
        val nativeTrack = sdkStore.getNativeTrackById(track.trackId) ?: return null
        return SDKUpdate.Track(
            update,
            nativeTrack,
            peer
        )
    }

    fun changeTrackAndGetUpdate(
        degraded: Boolean,
        track: HMSRemoteVideoTrack
    ): SDKUpdate.Track? {
        // Comparing with the current flag means that two degrade calls in a row produce one event,
        // not two.
        return if (shouldUpdate(degraded, track)) {
            setDegraded(degraded, track)
            getUpdateForTrack(track, degraded)
        } else {
            null
        }
    }

    private fun shouldUpdate(degraded: Boolean, track: HMSVideoTrack): Boolean {
        return degraded != track.isDegraded
    }

    private fun setDegraded(degraded: Boolean, track: HMSVideoTrack) {
        track.isDegraded = degraded
        if (track is HMSRemoteVideoTrack) {
            if (degraded) {
                track.setExpectedLayer(HMSSimulcastLayer.NONE)
            } else {
                track.setExpectedLayer(HMSSimulcastLayer.HIGH)
            }
        }
    }
}
