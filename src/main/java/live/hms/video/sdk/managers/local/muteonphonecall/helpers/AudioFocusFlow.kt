/*
 * Turns audio-focus changes into phone-call events. Collecting the flow requests
 * voice-communication focus. The focus listener logs each loss or gain to analytics and sends
 * CALL_STARTED or CALL_ENDED. Cancelling the collection abandons the same request. When the
 * settings disable mute on phone call ring, an empty flow is returned and focus is never
 * requested.
 */
package live.hms.video.sdk.managers.local.muteonphonecall.helpers

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import live.hms.video.audio.HMSAudioManager
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.media.settings.PhoneCallState

/**
 * Holds voice-communication audio focus while collected; losing it (a call rings or is taken)
 * gives CALL_STARTED, getting it back gives CALL_ENDED. Empty when muting on calls is disabled.
 */
internal fun HMSAudioManager.audioFocusFlow(
    analyticsEventsService: AnalyticsEventsService,
    hmsLocalAudioTrackSettings: HMSAudioTrackSettings?,
): Flow<PhoneCallEvents> {
    // Null settings do not count as disabled, so focus is still requested.
    if (hmsLocalAudioTrackSettings?.phoneCallState == PhoneCallState.DISABLE_MUTE_ON_PHONE_CALL_RING) return emptyFlow()
    return callbackFlow {
        val listener = AudioManager.OnAudioFocusChangeListener { change ->
            when (change) {
                // Other changes, such as a loss that allows ducking, send nothing.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    analyticsEventsService.queue(AnalyticsEventFactory.focusOwnedStatus("false")).flush()
                    // trySend does not suspend the platform callback, and its result is not
                    // checked.
                    trySend(PhoneCallEvents.CALL_STARTED)
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    analyticsEventsService.queue(AnalyticsEventFactory.focusOwnedStatus("true")).flush()
                    trySend(PhoneCallEvents.CALL_ENDED)
                }
            }
        }
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            .setOnAudioFocusChangeListener(listener)
            .build()
        audioManager.requestAudioFocus(request)
        // Abandoning needs the same request object, so the one built above is kept until the flow
        // closes.
        awaitClose { audioManager.abandonAudioFocusRequest(request) }
    }
}
