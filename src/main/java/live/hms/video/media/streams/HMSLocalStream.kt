package live.hms.video.media.streams

import live.hms.video.connection.publish.HMSPublishConnection
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.utils.HMSUtils
import org.webrtc.MediaStream
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver

/** The local camera/mic (or screen) stream and the transceivers its tracks are published on. */
class HMSLocalStream(internal val nativeStream: MediaStream) : HMSMediaStream(nativeStream.id) {
    private val transceivers = HashMap<String, RtpTransceiver>()

    /**
     * Publishes the track on a send-only transceiver, with the encodings its settings give; adding
     * it makes the connection renegotiate.
     */
    internal fun addTransceiver(
        connection: HMSPublishConnection,
        track: HMSTrack,
        shouldAddAudioMuteModule: Boolean,
        hmsTrackSettings: HMSTrackSettings
    ): RtpTransceiver {
        val encodings = when (track) {
            is HMSLocalVideoTrack -> HMSUtils.getVideoEncodingParameter(track.settings, track.source == "screen")
            is HMSLocalAudioTrack -> listOf(RtpParameters.Encoding(null, true, null).apply {
                maxBitrateBps = track.settings.maxBitrate * 1000
            })
            else -> emptyList()
        }
        val init = RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY, listOf(id), encodings)
        return connection.nativeConnection.addTransceiver(track.nativeTrack, init).also {
            transceivers[track.trackId] = it
        }
    }

    /** Stops sending the track; the connection renegotiates. */
    internal fun removeSender(connection: HMSPublishConnection, track: HMSTrack) {
        transceivers.remove(track.trackId)?.let { connection.nativeConnection.removeTrack(it.sender) }
        tracks.remove(track)
    }
}
