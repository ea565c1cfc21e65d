package live.hms.video.sdk

import kotlinx.coroutines.launch
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.connection.stats.quality.HMSNetworkObserver
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.PeerListIterator
import live.hms.video.sdk.models.PeerListIteratorOptions
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.utils.HMSCoroutineScope

// This file shows part of the class SDKDelegate. This part covers peer list iteration,
// metadata and hand-raise changes, HLS session metadata, observers and audio settings.
// Members used here that are declared in other parts of the class:
//   val transportLayer: ITransport
//   val hmsAudioManager: HMSAudioManager
//   fun fireUpdates(list: List<out SDKUpdate>)
internal class SDKDelegate :
    IPeerListIterator {

    private var peerListIterator: PeerListIterator? = null

    internal lateinit var store: SDKStore
    internal lateinit var networkObserverUseCase: NetworkObserverUseCase
    internal lateinit var rtcStatsObserverUseCase: RtcStatsObserverUseCase

    internal lateinit var hmsTrackSettings: HMSTrackSettings

    fun changeMetadata(metadata: String, hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // The local copy is updated only after the server call returns. If it throws, the
                // local peer keeps its old metadata.
                transportLayer.changeMetadata(metadata)
                val localPeer = store.localPeer
                // If there is no local peer, no METADATA_CHANGED update is fired, but onSuccess is
                // still reported.
                localPeer?.apply {
                    this.metadata = metadata
                    this@SDKDelegate.fireUpdates(
                        listOf(
                            SDKUpdate.Peer(
                                HMSPeerUpdate.METADATA_CHANGED,
                                this
                            )
                        )
                    )
                }
                hmsActionResultListener.onSuccess()
            } catch (e: HMSException) {
                hmsActionResultListener.onError(e)
            }
        }
    }

    fun changeLocalPeerHand(actionlistener: HMSActionResultListener, isRaised: Boolean) {
        HMSCoroutineScope.launch {
            // Runs only when the requested state differs from the local peer's current hand state.
            // If they already match, neither onSuccess nor onError is called. A missing local peer
            // counts as differing.
            if (isRaised != store.localPeer?.isHandRaised) {
                try {
                    if (isRaised) {
                        // A raised hand is membership in the "_handraise" group. Lowering it
                        // removes the peer from that group.
                        transportLayer.groupAdd(
                            arrayListOf(
                                store.localPeerId
                            ),
                            listOf("_handraise")
                        )
                    } else {
                        transportLayer.groupRemove(store.localPeerId, "_handraise")
                    }
                    actionlistener.onSuccess()
                } catch (e: HMSException) {
                    actionlistener.onError(e)
                }
            }
        }
    }

    fun lowerRemotePeerHand(forPeer: HMSPeer, actionlistener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.groupRemove(forPeer.peerID, "_handraise")
                actionlistener.onSuccess()
            } catch (e: HMSException) {
                actionlistener.onError(e)
            }
        }
    }

    /**
     * Each call replaces the stored iterator, so later findPeers results set their iterator id
     * only on the most recently created one.
     */
    fun getPeerListIterator(options: PeerListIteratorOptions? = null): PeerListIterator {
        return PeerListIterator(options).also {
            this.peerListIterator = it
            this.peerListIterator?.setIteratorImpl(this)
        }
    }

    override fun findPeers(options: PeerListIteratorOptions?, listener: FindPeerListener) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.findPeers(
                    options?.byGroupName,
                    options?.byRoleName,
                    options?.byPeerIds,
                    options?.limit ?: 10
                ).also {
                    peerListIterator?.setIteratorId(it.iteratorId)
                    listener.onResult(it)
                }
            } catch (e: HMSException) {
                listener.onError(e)
            }
        }
    }

    override fun peerIteratorNext(iteratorID: String, limit: Int, listener: FindPeerListener) {
        HMSCoroutineScope.launch {
            try {
                // Unlike findPeers, this leaves the stored iterator id unchanged.
                transportLayer.peerIteratorNext(iteratorID, limit).also {
                    listener.onResult(it)
                }
            } catch (e: HMSException) {
                listener.onError(e)
            }
        }
    }

    override fun convertToHMSPeer(peers: List<HMSNotifications.Peer>): ArrayList<HMSPeer> {
        return java.util.ArrayList<HMSPeer>().apply {
            peers.forEach { peer ->
                if (peer.peerId == store.localPeerId) {
                    store.localPeer?.let { this.add(it) }
                } else {
                    val hmsPeer = HMSRemotePeer(
                        peerID = peer.peerId,
                        customerUserID = peer.info.customerUserId,
                        name = peer.info.userName,
                        hmsRole = store.rolesMap[peer.role]!!,
                        joinedAt = peer.joinedAt
                    ).apply { this.groups = peer.groups }
                    this.add(hmsPeer)
                }
            }
        }
    }

    fun addNetworkObserver(observer: HMSNetworkObserver) {
        networkObserverUseCase.addNetworkObserver(observer)
    }


    fun addStatsObserver(observer: HMSStatsObserver) {
        rtcStatsObserverUseCase.addStatsObserver(observer)
    }

    /**
     * Closes the whole stats use case instead of removing a single observer.
     */
    fun removeRtcStatsObserver() {
        rtcStatsObserverUseCase.close()

    }

    fun setAudioMixingMode(audioMixingMode: AudioMixingMode) {
        transportLayer.setAudioMixingMode(audioMixingMode)
    }

    fun setAudioMode(audioDevice: Int) {
        // Does nothing when audio settings are absent or the internal audio manager is disabled.
        if (hmsTrackSettings.audioSettings != null && !hmsTrackSettings.audioSettings!!.disableInternalAudioManager)
            hmsAudioManager.setAudioMode(audioDevice)
    }

    fun setHlsSessionMetadata(
        metadataModelList: List<HMSHLSTimedMetadata>,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.setHlsSessionMetadata(metadataModelList)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun getAuthTokenByRoomCode(
        tokenRequest: TokenRequest,
        options: TokenRequestOptions?,
        hmsTokenListener: HMSTokenListener
    ) {
        transportLayer.getAuthTokenByRoomCode(tokenRequest, options, hmsTokenListener)
    }

}
