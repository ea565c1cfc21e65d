/*
 * Handles speaker-list notifications in two ways. It forwards every speaker, converted against the
 * store, to an optional audio listener. It also treats the list's first entry as the dominant
 * speaker and remembers the last one reported, emitting BECAME_DOMINANT_SPEAKER only when that
 * peer changes. An empty list emits NO_DOMINANT_SPEAKER. close() drops the listener and the
 * remembered speaker, so the next non-empty list is reported again.
 */
package live.hms.video.sdk.managers

import java.io.Closeable
import live.hms.video.sdk.HMSAudioListener
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.utils.HMSLogger

class ActiveSpeakerManager constructor(override val store: SDKStore): IManager<HMSNotifications.SpeakerList>, Closeable {
    companion object {
        private const val TAG = "ActiveSpeakerManager"
    }

    var audioObserver: HMSAudioListener? = null
    private var currentDominantSpeaker: HMSPeer? = null

    override fun manage(params: HMSNotifications.SpeakerList): List<SDKUpdate> {
        // Audio levels go out even when there is no local peer; only the peer updates depend on
        // it.
        audioObserver?.let { audioObserver ->
            val speakers =
                params.speakers.map {
                    it.toHmsSpeaker(store)
                }.toTypedArray()

            audioObserver.onAudioLevelUpdate(speakers)
        }

        store.localPeer?.let { localPeer ->
            val list = mutableListOf<SDKUpdate>()

            val lastEntry = params.speakers.firstOrNull()
            when {
                // An empty list reports NO_DOMINANT_SPEAKER every time, even when repeated, and
                // clears the remembered speaker so the next speaker counts as a change.
                lastEntry == null -> {
                    list += SDKUpdate.Peer(HMSPeerUpdate.NO_DOMINANT_SPEAKER, localPeer)
                    currentDominantSpeaker = null
                }
                else -> {
                    // The local peer is taken from store.localPeer rather than looked up by id.
                    val newPeer = if(lastEntry.peerId == localPeer.peerID) {
                        localPeer
                    } else {
                        store.getPeerById(lastEntry.peerId)
                    }

                    if (newPeer == null) {
                        HMSLogger.e(TAG, "onActiveSpeakerInfoReceived: no peer found for $lastEntry, store=${store}")
                    } else {
                        // Only report a change of the dominant speaker
                        if (newPeer != currentDominantSpeaker) {
                            list += SDKUpdate.Peer(HMSPeerUpdate.BECAME_DOMINANT_SPEAKER, newPeer)
                            currentDominantSpeaker = newPeer
                        }
                    }
                }
            }
            return list
        }
        HMSLogger.e(TAG, "Local Peer is null")
        return emptyList()
    }

    override fun close() {
        audioObserver = null
        currentDominantSpeaker = null
    }

}
