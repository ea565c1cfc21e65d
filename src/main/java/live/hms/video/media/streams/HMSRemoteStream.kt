/*
 * Keeps the RtpReceiver of each incoming native track by track id, while the HMS tracks go into
 * the inherited list through addTrackInternal. setVideo and setAudio send a request on the
 * subscribe connection's API data channel and return the server's PreferStateResponse. Failures
 * surface as HMSException.
 */
package live.hms.video.media.streams

import live.hms.video.connection.subscribe.HMSSubscribeConnection
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSSimulcastLayer
import live.hms.video.media.streams.models.PreferLayer
import live.hms.video.media.streams.models.PreferLayerAudio
import live.hms.video.media.streams.models.PreferStateResponse
import live.hms.video.media.tracks.HMSTrack
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpReceiver

/**
 * A stream received on the subscribe connection. Which video layer and whether audio is sent are
 * asked of the server over the connection's API data channel.
 */
class HMSRemoteStream(
    mediaStream: String,
    val label: String,
    internal val connection: HMSSubscribeConnection
) : HMSMediaStream(mediaStream) {
    /**
     * Keyed by native track id, so adding the same id again replaces the stored receiver.
     */
    private val receivers = HashMap<String, RtpReceiver>()

    internal fun addTrack(track: MediaStreamTrack, receiver: RtpReceiver) {
        receivers[track.id()] = receiver
    }

    internal fun addTrackInternal(track: HMSTrack) {
        tracks.add(track)
    }

    /**
     * The layer's enum name is sent lowercased. The second argument is true here and false for
     * audio.
     */
    @Throws(HMSException::class)
    internal suspend fun setVideo(layer: HMSSimulcastLayer, trackId: String): PreferStateResponse =
        connection.sendOverApiDataChannel(PreferLayer(trackId, layer.name.lowercase()), true)

    @Throws(HMSException::class)
    internal suspend fun setAudio(trackId: String, isEnabled: Boolean): PreferStateResponse =
        connection.sendOverApiDataChannel(PreferLayerAudio(trackId, isEnabled), false)
}
