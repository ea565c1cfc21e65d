/*
 * Registers a track received on the subscribe connection. The track is grouped under an
 * HMSRemoteStream keyed by the id of the first native stream, wrapped by remoteTrackFactory, and
 * reported to the observer.
 */
package live.hms.video.connection.subscribe

import live.hms.video.media.streams.HMSMediaStream
import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.utils.HMSLogger

import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpReceiver

internal suspend fun onAddTrack(
    mediaStreams: Array<out MediaStream>,
    connection: HMSSubscribeConnection,
    receiver: RtpReceiver,
    remoteTrackFactory: RemoteTrackFactory,
    observer: ISubscribeConnectionObserver
) {
    // Only the first stream is used. An empty array throws here.
    val stream = mediaStreams[0]
    // Creates the stream once, so later tracks with the same stream id join it.
    if (!connection.remoteStreams.containsKey(stream.id)) {
        val remoteStream: HMSMediaStream = HMSRemoteStream(stream.id, stream.id, connection)
        HMSLogger.d("HMSSubscribeConnection", "Adding to remoteStreams :: ${remoteStream.id}")
        connection.remoteStreams[remoteStream.id] = remoteStream as HMSRemoteStream
    }

    val remoteStream = connection.remoteStreams[stream.id]!!

    val nativeTrack: MediaStreamTrack = receiver.track()!!
    val track = remoteTrackFactory.createRemoteTrack(
        track = nativeTrack,
        remote = remoteStream,
        creationTime = receiver.parameters.encodings[0].ssrc ?: 0
    )
    HMSLogger.d(
        "HMSSubscribeConnection",
        "Adding ${track.type} track :: trackId = ${nativeTrack.id()} ssrc = ${receiver.parameters.encodings[0].ssrc}"
    )
    remoteStream.tracks.add(track)
    // Logs the index after the add, so a stream's second track logs "1th".
    HMSLogger.d("HMSSubscribeConnection", "Added to the ${remoteStream.tracks.size - 1}th position")

    observer.onTrackAdd(track)

}
