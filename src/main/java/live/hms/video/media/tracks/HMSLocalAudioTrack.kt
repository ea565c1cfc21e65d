/*
 * Wraps a local WebRTC audio track with its settings, volume and mute state, and reports changes
 * to the signal and to SDK listeners. Construction adds the track to its local stream, sets the
 * native volume and mutes the track if the initial state asks for it. setSettings rejects codec
 * changes and sends a new bitrate to the sender only when a transceiver is attached. It then
 * stores the volume and the settings.
 */
package live.hms.video.media.tracks

import kotlinx.coroutines.launch

import live.hms.video.error.ErrorFactory
import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.streams.HMSLocalStream
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.signal.ISignal
import live.hms.video.utils.HMSCoroutineScope

import org.webrtc.AudioTrack
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver

class HMSLocalAudioTrack(
    override val stream: HMSLocalStream,
    nativeTrack: AudioTrack,
    settings: HMSAudioTrackSettings,
    source: String
) : HMSAudioTrack(stream, nativeTrack, source), HMSLocalTrack {

    var settings: HMSAudioTrackSettings = settings
        private set

    /**
     * sdk internal listeners, can be used to update remote peers
     */
    internal var sendLocalUpdate: ((localTrack: HMSLocalTrack) -> Unit)? = null
    internal var signal: ISignal? = null
    internal var transceiver: RtpTransceiver? = null

    init {
        stream.tracks.add(this)
        nativeTrack.setVolume(settings.volume)
        // signal and sendLocalUpdate are still null here; the coroutine launched by setMute reads
        // them only when it runs.
        if (settings.initialState == HMSTrackSettings.InitState.MUTED) {
            setMute(true)
        }
    }

    // Initialized after the init block so the stored value is set directly, without the setter
    var volume: Double = settings.volume
        set(value) {
            (nativeTrack as AudioTrack).setVolume(value)
            field = value
        }

    /**
     * The new settings are checked against the stored ones, which are replaced last, so a codec
     * error leaves everything unchanged.
     */
    suspend fun setSettings(newSettings: HMSAudioTrackSettings) {
        if (settings.codec != newSettings.codec) {
            throw ErrorFactory.TracksErrors.CodecChangeNotPermitted(
                ErrorFactory.Action.TRACK,
                "Cannot change from ${settings.codec} to ${newSettings.codec} for " +
                        "$this"
            )
        }

        // Without a transceiver the new bitrate is only recorded in settings, so a later call with
        // the same maxBitrate will not send it.
        if (transceiver != null && newSettings.maxBitrate != settings.maxBitrate) {
            val newEncodingParams = RtpParameters.Encoding(null, true, null)
            newEncodingParams.bitratePriority = 2.0
            // The value is multiplied by 1000 to get bits per second, e.g. a maxBitrate of 32
            // gives 32000 bps.
            newEncodingParams.maxBitrateBps = newSettings.maxBitrate * 1000

            // Reads the sender's parameters, replaces every encoding with this one, and writes the
            // whole object back.
            val newParameters = transceiver!!.sender.parameters
            newParameters.encodings.clear()
            newParameters.encodings.add(newEncodingParams)
            transceiver!!.sender.parameters = newParameters
        }


        // Uses the volume setter, so the native track's volume changes too.
        volume = newSettings.volume
        settings = newSettings
    }

    override fun setDescription(value: String) {
        description = value
        signal?.trackUpdate(listOf(HMSNotifications.Track.from(this)))
    }

    override fun setMute(mute: Boolean) {
        if (isMute == mute) {
            return
        }

        // isMute changes at once, but enabling the track and notifying the signal and listeners
        // happen later in the coroutine.
        isMute = mute
        HMSCoroutineScope.launch {
            setEnabled(!mute)
            signal?.trackUpdate(listOf(HMSNotifications.Track.from(this@HMSLocalAudioTrack)))
            sendLocalUpdate?.invoke(this@HMSLocalAudioTrack)
        }
    }

    override fun toString(): String {
        return "HMSLocalAudioTrack{trackId=$trackId, isEnabled=${isEnabled()}, settings=$settings}"
    }
}
