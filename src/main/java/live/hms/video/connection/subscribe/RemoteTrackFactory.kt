/*
 * Builds the SDK wrapper for a WebRTC track. HMSTrackType.from picks audio or video, the track is
 * cast to the matching WebRTC type, and the caller's creationTime is passed in as ssrc.
 */
package live.hms.video.connection.subscribe

import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType

import org.webrtc.AudioTrack
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

class RemoteTrackFactory {
    fun createRemoteTrack(track: MediaStreamTrack, remote: HMSRemoteStream, creationTime: Long): HMSTrack {
        return when (HMSTrackType.from(track)) {
            HMSTrackType.AUDIO -> HMSRemoteAudioTrack(remote, track as AudioTrack, ssrc = creationTime)
            HMSTrackType.VIDEO -> HMSRemoteVideoTrack(
                remote,
                track as VideoTrack,
                ssrc = creationTime
            )
        }
    }
}
