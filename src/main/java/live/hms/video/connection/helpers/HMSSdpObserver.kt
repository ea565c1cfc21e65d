/*
 * Logs the outcome of each SDP create or set operation for one connection role, with successes at
 * verbose level and failures at error level. It does not act on the result.
 */
package live.hms.video.connection.helpers

import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.utils.HMSLogger

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class HMSSdpObserver(private val role: HMSConnectionRole) : SdpObserver {

    companion object {
        const val TAG: String = "HMSSdpObserver" 
    }

    override fun onCreateSuccess(sdp: SessionDescription) {
        // Logs the full SDP text along with its length, so whole session descriptions appear in
        // verbose logs.
        HMSLogger.v(TAG, "[$role] onCreateSuccess type=${sdp.type} [size=${sdp.description.length}] description=${sdp.description}")
    }
    override fun onSetSuccess() {
        HMSLogger.v(TAG, "[$role] onSetSuccess")
    }
    override fun onCreateFailure(error: String) {
        HMSLogger.e(TAG, "[$role] onCreateFailure error=$error")
    }
    override fun onSetFailure(error: String) {
        HMSLogger.e(TAG, "[$role] onSetFailure: error=$error")
    }
}
