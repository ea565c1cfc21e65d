/*
 * Gson-serialisable form of a session description with lowercase type names, convertible to and
 * from WebRTC's SessionDescription. Only offer, pranswer and answer are representable.
 */
package live.hms.video.connection.models

import com.google.gson.annotations.SerializedName

import live.hms.video.utils.HMSLogger

import org.webrtc.SessionDescription

data class HMSSessionDescription(
    @SerializedName("type") val type: Type,
    @SerializedName("sdp") val description: String
) {
    companion object {
        private const val TAG = "HMSSessionDescription"

        fun from(src: SessionDescription): HMSSessionDescription = HMSSessionDescription(
            type = when (src.type!!) {
                SessionDescription.Type.OFFER -> Type.OFFER
                SessionDescription.Type.PRANSWER -> Type.PRANSWER
                SessionDescription.Type.ANSWER -> Type.ANSWER
                SessionDescription.Type.ROLLBACK -> {
                    HMSLogger.e(TAG, " Received unexpected SDP of type ROLLBACK")
                }
            } as Type,
            description = src.description
        )
    }

    fun native(): SessionDescription = SessionDescription(
        when(type) {
            Type.OFFER -> SessionDescription.Type.OFFER
            Type.PRANSWER -> SessionDescription.Type.PRANSWER
            Type.ANSWER -> SessionDescription.Type.ANSWER
        },
        description
    )
    
    /**
     * SerializedName sets the JSON strings that Gson reads and writes; for example, OFFER is
     * written as "offer".
     */
    enum class Type {
        @SerializedName("offer") OFFER,
        @SerializedName("pranswer") PRANSWER,
        @SerializedName("answer") ANSWER
    }
}
