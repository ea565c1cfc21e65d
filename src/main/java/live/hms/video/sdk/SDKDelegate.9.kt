package live.hms.video.sdk

import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.models.HMSHLSConfig
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.utils.HMSCoroutineScope

/**
 * Each action runs in HMSCoroutineScope and returns at once, so its result reaches the listener
 * later. Only HMSException is caught, so any other exception skips the listener entirely.
 */
internal class SDKDelegate(private val store: SDKStore) : IPeerListIterator {



     fun changeTrackState(
        hmsTrack: HMSTrack,
        mute: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            // If no peer owns the track, the listener gets neither onSuccess nor onError.
            try {
                // Nothing is done when no peer owns the track
                val peerID = store.getPeerByTrackId(hmsTrack.trackId)?.peerID ?: return@launch
                transportLayer
                    .changeTrackState(hmsTrack, peerID, mute)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    /**
     * Change the track state of every track that matches the [type] and [source]
     * to the passed [mute] value, and only for passed [roles].
     */
    fun changeTrackState(
        mute: Boolean,
        type: HMSTrackType?,
        source: String?,
        roles: List<String>?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // The local peer's id is sent along with the type, source and roles filters.
                transportLayer.changeTrackState(mute, type, source, roles, store.localPeerId)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun startRtmpOrRecording(
        config: HMSRecordingConfig,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.startRtmpOrRecording(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun startHLSStreaming(
        config: HMSHLSConfig?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.startHLSStreaming(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun stopHLSStreaming(
        config: HMSHLSConfig?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.stopHLSStreaming(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun stopRtmpAndRecording(hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.stopRtmpAndRecording()
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun changeName(name: String, hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // The local name changes only after the transport call returns without throwing,
                // so a failed rename leaves the old name in place.
                transportLayer.changeName(name)
                // With no local peer, no NAME_CHANGED update is fired, but onSuccess is still
                // called.
                store.localPeer?.let { localPeer ->
                    localPeer.name = name
                    // Listeners see the NAME_CHANGED update before onSuccess is called.
                    fireUpdates(
                            listOf(
                                SDKUpdate.Peer(HMSPeerUpdate.NAME_CHANGED, localPeer)
                            )
                    )
                }
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

}
