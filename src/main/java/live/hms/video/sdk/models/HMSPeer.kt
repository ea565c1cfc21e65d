package live.hms.video.sdk.models

import live.hms.video.connection.stats.quality.HMSNetworkQuality
import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.models.role.HMSRole

/**
 * Only the SDK constructs peers. Name, role, metadata and join time can change later through
 * internal setters, while id, user id and locality are fixed.
 */
abstract class HMSPeer internal constructor(
    val peerID: String,
    val customerUserID: String?,
    name: String,
    val isLocal: Boolean,
    role: HMSRole,
    joinedAt: Long,
    metadata: String = "",
) {

    /**
     * The role name of this Peer
     */
    var hmsRole: HMSRole = role
        internal set

    /**
     * A user friendly name of this Peer
     */
    var name: String = name
        internal set

    /**
     * This metadata is used by the application to store custom, stringified data about the user
     */
    var metadata: String = metadata
        internal set

    /**
     * The epoch time in milliseconds at which the user joined the call
     */
    var joinedAt: Long = joinedAt
        internal set

    var auxiliaryTracks: MutableList<HMSTrack> = mutableListOf()
        internal set

    /**
     * Hand-raise status is read from this list. A peer counts as raised only when the list
     * contains "_handraise", and a null list counts as not raised.
     */
    internal var groups: ArrayList<String>? = null

    abstract val videoTrack: HMSVideoTrack?

    abstract val audioTrack: HMSAudioTrack?

    /**
     * Returns media tracks of the peer
     */
    fun getAllTracks(): Array<HMSTrack> {
        // Order is video, then audio, then auxiliary tracks. Absent main tracks are skipped, so a
        // peer with no tracks yields an empty array.
        val list = mutableListOf<HMSTrack>()
        videoTrack?.let {
            list.add(it)
        }
        audioTrack?.let {
            list.add(it)
        }
        list.addAll(auxiliaryTracks)
        return list.toTypedArray()
    }

    /**
     * Returns the latest network quality of the peer.
     */
    var networkQuality: HMSNetworkQuality? = null
        internal set

    private var handRaised: Boolean = false

    /**
     * Returns true if the peer has raised hand
     */
    fun isHandRaised() = groups?.contains("_handraise") ?: false

    override fun toString(): String {
        return "HMSPeer{" +
                "peerId=" + peerID +
                ", name=" + name +
                ", role=" + hmsRole +
                ", customerDescription=" + metadata +
                ", audioTrack=" + audioTrack +
                ", videoTrack=" + videoTrack +
                ", auxiliaryTracks=" + auxiliaryTracks +
                ", customerId=" + customerUserID +
                ", customerDescription=" + metadata +
                '}'
    }

    /**
     * Returns the track of this peer with the given id, checking audio, video and auxiliary tracks
     */
    fun getTrackById(trackId: String): HMSTrack? {
        // Audio is checked before video and auxiliary tracks, and the first match wins.
        if (audioTrack?.trackId == trackId) {
            return audioTrack
        }
        if (videoTrack?.trackId == trackId) {
            return videoTrack
        }
        for (track in auxiliaryTracks) {
            if (track.trackId == trackId) {
                return track
            }
        }
        return null
    }

    internal fun setHandRaised(handRaised:Boolean) {
        this.handRaised = handRaised
    }
}
