/*
 * Builds WebRTC MediaConstraints in which every pair is mandatory and every value is turned into
 * its string form, so booleans are sent as "true" or "false".
 */
package live.hms.video.factories

import live.hms.video.media.settings.HMSAudioTrackSettings
import org.webrtc.MediaConstraints

/** The constraints of the local audio source and of the SDP offers and answers. */
internal object MediaConstraintsFactory {
    private fun constraints(vararg pairs: Pair<String, Any>) = MediaConstraints().apply {
        pairs.forEach { (k, v) -> mandatory.add(MediaConstraints.KeyValuePair(k, v.toString())) }
    }

    /**
     * The three audio-processing switches come straight from the track's audio settings.
     */
    fun makeLocalAudioTrackConstraints(settings: HMSAudioTrackSettings) = constraints(
        "googEchoCancellation" to settings.enableEchoCancellation,
        "googAutoGainControl" to settings.enableAutomaticGainControl,
        "googNoiseSuppression" to settings.enableNoiseSupression,
    )

    /**
     * The publish offer asks to receive neither audio nor video. The ICE-restart variant adds
     * IceRestart so that the renegotiation gathers new candidates.
     */
    fun makePublishOfferConstraints() = constraints("OfferToReceiveAudio" to false, "OfferToReceiveVideo" to false)

    fun makeIceRestartPublishOfferConstraints() = constraints(
        "OfferToReceiveAudio" to false, "OfferToReceiveVideo" to false, "IceRestart" to true
    )

    /**
     * The subscribe answer accepts both audio and video.
     */
    fun makeSubscribeAnswerConstraints() = constraints("OfferToReceiveAudio" to true, "OfferToReceiveVideo" to true)
}
