/*
 * Callbacks through which the transport reports state changes, errors, track additions, removals
 * and mute changes, notifications, and the end of screen or audio sharing.
 */
package live.hms.video.transport

import com.google.gson.JsonObject

import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSLocalTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.transport.models.TransportState

interface ITransportObserver {
    /**
     * error defaults to null. HMSTransportSignalObserver passes one with Failed.
     */
    fun onStateChange(state: TransportState, error: HMSException? = null)

    fun onNonFatalError(error: HMSException)

    fun onTrackAdd(track: HMSTrack)

    fun onTrackRemove(track: HMSTrack)

    fun onTrackMuteChange(localTrack: HMSLocalTrack)

    fun onNotification(message: JsonObject)

    fun onStopScreenshare()

    fun onStopAudioshare()
}
