/*
 * Sends a role change request for a peer through the transport layer and reports the outcome to
 * the given listener.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.role.HMSRole

internal class RoleChangeRequestCoroutine(
    private val forPeer: HMSPeer,
    private val sdkDelegate: SDKDelegate,
    private val toRole: HMSRole,
    private val force: Boolean,
    private val hmsActionResultListener: HMSActionResultListener
) {
    suspend fun invoke(){
        try {
            // A request for the local peer always sends force as true and ignores the force
            // argument, while other peers use the caller's value.
            if (forPeer.isLocal) {
                this.sdkDelegate.transportLayer.roleChangeRequest(forPeer.peerID, toRole.name, true)
            } else {
                // we will request for peer
                this.sdkDelegate.transportLayer.roleChangeRequest(
                    forPeer.peerID,
                    toRole.name,
                    force
                )
            }

            hmsActionResultListener.onSuccess()
        } catch (ex: HMSException) {
            hmsActionResultListener.onError(ex)
        }
    }
}
