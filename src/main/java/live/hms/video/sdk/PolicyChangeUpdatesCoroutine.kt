/*
 * Processes a policy change notification in a fixed order: it decides on unpublishing local video
 * before the policy manager runs, then acts on both results afterwards.
 */
package live.hms.video.sdk

import live.hms.video.sdk.models.HMSNotifications

internal class PolicyChangeUpdatesCoroutine(
    private val sdkDelegate: SDKDelegate,
    private val params: HMSNotifications
) {
    suspend fun invoke(){
        val checkPolicyStateForSimulcast =
            sdkDelegate.checkIfLocalVideoTrackRequiresUnPublish(params as HMSNotifications.PolicyChange)
        val tracksListChanged =
            sdkDelegate.onPolicyChangeManager.manage((params))
        sdkDelegate.unPublishVideoTrackOnlyIfSimulcastPolicy(checkPolicyStateForSimulcast)
        sdkDelegate.onPolicyChangeHandled(tracksListChanged)
    }
}
