package live.hms.video.connection.subscribe

import com.google.gson.JsonObject

import live.hms.video.connection.IConnectionObserver
import live.hms.video.media.tracks.HMSTrack

import org.webrtc.DataChannel

/**
 * Methods are suspend because callers invoke them inside coroutines.
 */
interface ISubscribeConnectionObserver : IConnectionObserver {

    /**
     * Notifies about the remote datachannel message
     */
    suspend fun onApiChannelMessage(message: JsonObject)

    /**
     * Notifies about a received datachannel
     */
    suspend fun onDataChannel(channel: DataChannel) {}

    /**
     * Notifies about a remote track being added
     */
    suspend fun onTrackAdd(track: HMSTrack)

    /**
     * Notifies about a remote track being removed
     */
    suspend fun onTrackRemove(track: HMSTrack)

}
