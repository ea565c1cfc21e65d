/*
 * Extends SDKDelegate to raise or lower the local peer's hand by joining or leaving a transport
 * group, and reports the outcome to the listener.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.groups.GroupJoinLeaveResponse

internal suspend fun SDKDelegate.changeLocalPeerHand(raiseHand: Boolean, listener: HMSActionResultListener) {
        // Only HMSException is caught and passed to onError; any other exception propagates to the
        // caller without a listener call.
        try {
            // Raising or lowering the hand joins or leaves the "_handraise" group
            val response: GroupJoinLeaveResponse = if(raiseHand) {
                transportLayer.groupJoin("_handraise")
            } else {
                transportLayer.groupLeave("_handraise")
            }
            listener.onSuccess()
        } catch (e : HMSException) {
            listener.onError(e)
        }
    }
