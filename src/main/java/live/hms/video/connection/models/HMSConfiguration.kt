/*
 * Builds the WebRTC connection configuration from the init config. Each ICE server entry is
 * classified by the scheme of its first URL and passed to IceCandidateFactory to become a STUN or
 * TURN server. Unrecognised entries are logged and skipped, and an empty result is rejected. Every
 * instance uses unified-plan SDP semantics.
 */
package live.hms.video.connection.models

import live.hms.video.factories.IceCandidateFactory
import live.hms.video.signal.init.InitConfig
import live.hms.video.utils.HMSLogger

import org.webrtc.PeerConnection

class HMSConfiguration(
    iceServers: List<PeerConnection.IceServer>
) : PeerConnection.RTCConfiguration(iceServers) {

    companion object {
        private const val TAG = "HMSConfiguration"

        fun from(config: InitConfig): HMSConfiguration {
            val iceServers: MutableList<PeerConnection.IceServer> = mutableListOf()
            for (server in config.rtcConfig.iceServers) {
                when {
                    // Only urls[0] decides the kind of server, and the remaining URLs are passed
                    // on unchecked. An entry with an empty url list throws at this index.
                    server.urls[0].startsWith("stun:") -> {
                        iceServers.add(IceCandidateFactory.makeStunServer(server.urls))
                    }

                    server.urls[0].startsWith("turn:") -> {
                        iceServers.add(
                            IceCandidateFactory.makeTurnServer(
                                server.urls,
                                server.username!!,
                                server.credential!!
                            )
                        )
                    }

                    else -> {
                        HMSLogger.w(TAG, "Unknown server received: $server")
                    }
                }
            }
            HMSLogger.d(TAG, "parsed ice-server: $iceServers")
            // This is reached when every entry was skipped. For example, a config with only
            // "turns:" URLs matches neither prefix, leaves the list empty and ends in an
            // IllegalArgumentException.
            if (iceServers.size <= 0) {
                throw IllegalArgumentException("Expected at least one ice-server in config=$config")
            }

            return HMSConfiguration(iceServers)
        }
    }

    init {
        // Setting this in init means every instance uses unified plan, whether it was built
        // through from or by calling the constructor directly.
        sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
    }

    override fun toString(): String {
        return super.toString()
    }
}
