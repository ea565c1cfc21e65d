/*
 * Gson-serialisable copy of a WebRTC ICE candidate; from and native convert between the two forms.
 */
package live.hms.video.connection.models

import com.google.gson.annotations.SerializedName

import org.webrtc.IceCandidate

data class HMSIceCandidate(
    @SerializedName("candidate") val candidate: String,
    @SerializedName("sdpMLineIndex") val sdpMLineIndex: Int,
    @SerializedName("sdpMid") val sdpMid: String
) {
    companion object {
        fun from(src: IceCandidate): HMSIceCandidate = HMSIceCandidate(
            src.sdp,
            src.sdpMLineIndex,
            src.sdpMid
        )
    }

    /**
     * The native constructor takes sdpMid first and the candidate string last, which is the
     * reverse of this class's field order.
     */
    fun native(): IceCandidate = IceCandidate(
        sdpMid,
        sdpMLineIndex,
        candidate
    )
}
