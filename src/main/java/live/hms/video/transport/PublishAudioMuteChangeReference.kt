/*
 * Callable that forwards each local track it receives to the held observer's onTrackMuteChange
 * callback.
 */
package live.hms.video.transport

import live.hms.video.media.tracks.HMSLocalTrack

internal class PublishAudioMuteChangeReference(private val observer: ITransportObserver) : (HMSLocalTrack) -> Unit {
    override fun invoke(track: HMSLocalTrack) {
        observer.onTrackMuteChange(track)
    }
}
