/*
 * Extension on SDKDelegate that connects the transport only when it is not already connected,
 * applies the resulting config and reads two feature flags into delegate fields (sssd,
 * nonWebRTCDisableOffer), then joins and publishes. If the policy change has not been handled yet,
 * the join is deferred by setting waitingForPolicyToJoin instead. Any HMSException thrown along
 * the way is routed to onJoinError.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSLogger

/**Connects if needed, then joins the room and publishes the local tracks.
 * Join errors are handed to onJoinError. */
internal suspend fun SDKDelegate.joinAfterConnect(
        config: HMSConfig,
        hmsLocalPeer: HMSLocalPeer,
        peer: HMSLocalPeer,
        hasNameChanged: Boolean
) {
    try {
        // When already connected, the existing initConfig is kept and only updateConfig runs.
        if (transportState != TransportState.Connected) {
            // Not connected yet, so connect here before joining
            initConfig = transportLayer.connect(
                    config.authtoken,
                    config.initEndpoint,
                    hmsLocalPeer.peerID,
                    RetrySchedulerState.JOINED,
                    performanceMeasurement
            )
        }
        // apply the current init config
        updateConfig()
        // Read after updateConfig so the flags reflect the config just applied; a missing flag set
        // yields false.
        sssd = store.featureFlags?.isFeatureEnabled(Features.SERVER_SIDE_SUBSCRIBE_DEGRADATION)?:false
        nonWebRTCDisableOffer = store.featureFlags?.isFeatureEnabled(Features.NON_WEBRTC_DISABLE_OFFER)?:false
        if(!isOnPolicyChangeHandled) {
            HMSLogger.d("SDKDelegate", "Waiting for on-policy-change mesage...")
            // No join, success callback or publish happens in this call on this branch; only the
            // flag is set.
            waitingForPolicyToJoin = true
        } else {
            transportLayer.join(
                    config.authtoken,
                    hmsLocalPeer.peerID,
                    config.userName,
                    config.metadata,
                    sssd,
                    this.shouldJoinAsWebrtcPeer(),
                    config.initEndpoint,
                    store.featureFlags?.isFeatureEnabled(Features.SIMULCAST) ?: false,
            )
            // Success is reported before local tracks are published.
            onJoinSuccess()
            publishLocalTracks(peer)
        }
        // Fires even when the join was deferred above.
        if (hasNameChanged) {
            val localPeer = store.localPeer
            if (localPeer != null) {
                fireUpdates(listOf(SDKUpdate.Peer(HMSPeerUpdate.NAME_CHANGED, localPeer)))
            }
        }
    } catch (ex: HMSException) {
        // Only HMSException is caught; other exceptions propagate to the caller.
        onJoinError(ex)
    }
}
