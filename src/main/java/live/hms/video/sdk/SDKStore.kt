/*
 * Keeps the in-memory state of a call. Peers are keyed by peer id and native tracks by track id.
 * Server track notifications are kept as metadata, with a map from each track id to its peer,
 * alongside the room, roles, local mute flag and feature flags. Each stored entry records the
 * wall-clock time of its insertion, which the forEach...WithTime methods hand to callers. Public
 * methods lock on the store instance, and initWithConfig must run before localPeerId is read.
 */
package live.hms.video.sdk

import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import live.hms.video.interactivity.HmsInteractivityCenter
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.featureflags.FeatureFlags
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sdk.models.role.PermissionsParams
import live.hms.video.sessionstore.HmsSessionStore
import live.hms.video.utils.AuthTokenUtils
import live.hms.video.utils.HMSLogger

/**
 * Store all the information about peers[HMSPeer] and tracks[HMSTracks]
 */
data class SDKStore(
    /**
     * All the peers currently in the [[HmsSDK]]
     */
    private val peers: MutableMap<String, PeerTimePair> = Collections.synchronizedMap(
        HashMap()
    ),

    /**
     * All the tracks currently in the [[HmsSDK]]
     */
    private val tracks: ConcurrentHashMap<String, TrackTimePair> = ConcurrentHashMap(),

    ) {
    companion object {
        private const val TAG = "SDKStore"
    }

    /**
     * Set only by addLocalPeer and reset to null by clear; hasLocalPeer, localPeer and localPeerId
     * all derive from it.
     */
    private var _localPeerId: String? = null

    @get:Synchronized
    @set:Synchronized
    var _room: HMSRoom? = null
    /**
     * Holds ids added by addTrackMetadata and dropped by removeTrackData; hasTrackMetadataFor
     * answers from this set rather than from trackMetadata.
     */
    private val trackMetadataId: MutableSet<String> = Collections.synchronizedSet<String>(HashSet())
    /**
     * Filled by addTrackMetadata and emptied per track only by remove(track), so it can outlive
     * the metadata entry; getPeerByTrackId resolves through it.
     */
    private val trackIDToPeerIdMap: MutableMap<String, String> = Collections.synchronizedMap(
        HashMap()
    )
    private val trackMetadata: MutableMap<String, TrackMetadataPair> = Collections.synchronizedMap(
        HashMap()
    )

    var featureFlags: FeatureFlags? = null
        private set


    /**
     * A null list leaves any existing flags in place, and duplicate flag names collapse through
     * toSet.
     */
    fun setFeatureFlags(flags: List<String>?) {
        flags?.let {
            featureFlags = FeatureFlags(flags.toSet())
        }
    }

    var hmsInteractivityCenter: HmsInteractivityCenter? = null

    var hmsSessionStore: HmsSessionStore? = null

    @get:Synchronized
    @set:Synchronized
    var rolesMap: Map<String, HMSRole> = emptyMap()

    @get:Synchronized
    @set:Synchronized
    var role: HMSRole? = null

    @Synchronized
    fun setLocalTracksMute(localMute: Boolean) {
        this.localMute = localMute
    }

    private var localMute = false

    val localTracksMute: Boolean
        @Synchronized get() = localMute

    @Synchronized
    fun muteAllRemoteTracks(emitNotification: Boolean) {
        // True mutes each remote audio track by setting its volume to 0.0, while false restores it
        // to 1.0; local tracks and non-audio tracks are left unchanged.
        val volume = if (emitNotification) 0.0 else 1.0
        tracks.entries.forEach {
            val hmsTrack = it.value.track
            if (hmsTrack.type == HMSTrackType.AUDIO) {
                if (hmsTrack is HMSRemoteAudioTrack) {
                    hmsTrack.volume = volume
                }
            }
        }
    }

    val localPeerId: String
        @Synchronized get() {
            // Throws NullPointerException when no local peer has been added; callers that may run
            // before initWithConfig or after clear should read nullableLocalPeerId.
            return _localPeerId!!
        }

    /**
     * Unlike the other getters, this one takes no lock.
     */
    val nullableLocalPeerId: String?
        get() = _localPeerId

    val countTracks: Int
        @Synchronized get() {
            return tracks.size
        }
    val countTracksMetadata: Int
        @Synchronized get() {
            return trackMetadata.size
        }
    val countPeers: Int
        @Synchronized get() {
            return peers.size
        }


    @Synchronized
    fun initWithConfig(config: HMSConfig) {
        // On the first call, the local peer and room are built from the token payload. If a local
        // peer exists but the room is null, only the room is rebuilt.
        if (!hasLocalPeer) {
            val jwt = AuthTokenUtils.getJWTPayload(config.authtoken)
            val id = jwt.userId
            val name = config.userName
            // Only the role name comes from the token, with null publish and subscribe params,
            // default permissions and priority 1.
            val role = HMSRole(
                jwt.role, null, null, PermissionsParams(), 1, 1L
            )
            val metadata = config.metadata
            val localPeer = HMSLocalPeer(id, name, role, metadata)
            this.addLocalPeer(localPeer)
            _room = HMSRoom(roomId = jwt.roomId, name = localPeer.name, store = this)
        } else if (_room == null) {
            val jwt = AuthTokenUtils.getJWTPayload(config.authtoken)
            _room = HMSRoom(
                roomId = jwt.roomId, name = localPeer?.name ?: "Unknown Name", store = this
            )
        }

        // Runs on every path, so a repeated call renames an existing local peer to
        // config.userName.
        localPeer?.name = config.userName
    }


    @Synchronized
    fun filterRemoterPeers(checker: (HMSRemotePeer) -> Boolean): List<HMSRemotePeer> {
        // Any peer that is not local is cast to HMSRemotePeer; the filter and the map pass over
        // the same entries.
        return peers.filter { !it.value.peer.isLocal && checker(it.value.peer as HMSRemotePeer) }
            .map { it.value.peer as HMSRemotePeer }
    }


    @Synchronized
    fun <R> mapTracks(action: (HMSTrack) -> R): List<R> {
        return this.tracks.map { action(it.value.track) }
    }

    @Synchronized
    fun add(peerJoinNotification: HMSNotifications.PeerJoin): HMSRemotePeer {

        // A role name missing from rolesMap still yields a peer, with null params, default
        // permissions and priority 1.
        val findRole = rolesMap[peerJoinNotification.role]
        val role = HMSRole(
            peerJoinNotification.role,
            findRole?.publishParams,
            findRole?.subscribeParams,
            findRole?.permission ?: PermissionsParams(),
            findRole?.priority ?: 1,
            1L
        )

        val peer = HMSRemotePeer(
            peerID = peerJoinNotification.peerId,
            customerUserID = peerJoinNotification.info.customerUserId,
            name = peerJoinNotification.info.userName,
            hmsRole = role,
            joinedAt = peerJoinNotification.joinedAt,
            metadata = peerJoinNotification.info.metadata ?: ""
        )

        peer.groups = peerJoinNotification.groups
        // A repeated join for the same peer id replaces the entry and resets its timestamp.
        peers[peerJoinNotification.peerId] = PeerTimePair(peer)
        return peer
    }

    val hasLocalPeer: Boolean
        @Synchronized get() = _localPeerId != null

    val localPeer: HMSLocalPeer?
        @Synchronized get() {
            val localPeer = this._localPeerId
            // Returns null when an id is set but its peer entry was removed from peers.
            return if (localPeer != null) getPeerById(localPeer) as HMSLocalPeer? else null
        }

    @Synchronized
    fun addLocalPeer(peer: HMSPeer) {

        peers[peer.peerID] = PeerTimePair(peer)
        _localPeerId = peer.peerID
    }


    @Synchronized
    fun remove(peer: HMSPeer): Boolean {
        return peers.remove(peer.peerID) != null
    }


    @Synchronized
    fun addTrackMetadata(data: HMSNotifications.Track, peerId: String) {
        // Re-adding the same track id overwrites the metadata, points the track at the new peer
        // and resets the timestamp.
        trackMetadataId.add(data.trackId)
        trackIDToPeerIdMap[data.trackId] = peerId
        trackMetadata[data.trackId] = TrackMetadataPair(peerId, data)
    }

    @Synchronized
    fun removeTrackData(trackId: String): Boolean {
        // The track-to-peer mapping is left in place; only remove(track) drops it.
        trackMetadataId.remove(trackId)
        return trackMetadata.remove(trackId) != null
    }

    @Synchronized
    fun addNativeTrack(track: HMSTrack) {
        tracks[track.trackId] = TrackTimePair(track)
    }

    /**
     * Remove a track and its peer mapping from the store
     */
    @Synchronized
    fun remove(track: HMSTrack): Boolean {
        // The result reports only whether a native track was present, not whether a peer mapping
        // existed.
        trackIDToPeerIdMap.remove(track.trackId)
        return tracks.remove(track.trackId) != null
    }

    @Synchronized
    fun removeNativeTrack(track: HMSTrack) {
        tracks.remove(track.trackId)
    }

    @Synchronized
    fun updateRTCTrack(data: HMSNotifications.Track): Boolean {
        // Returns false when no native track with this id has been added, so the notification is
        // not applied.
        val trackFromDb = this.tracks[data.trackId] ?: return false

        trackFromDb.track.let {
            // Throws IllegalArgumentException on a type mismatch; for example, an AUDIO track
            // requires data.type to be "audio".
            require(it.type.toString().lowercase(Locale.ENGLISH) == data.type)
            it.source = data.source
            it.isMute = data.isMute
            it.description = data.description
        }
        return true
    }

    @Synchronized
    fun updateTrackMetaData(peerId: String, data: HMSNotifications.Track): Boolean {
        // Only replaces existing metadata and never adds it; the replacement gets a fresh
        // timestamp.
        if (!trackMetadata.containsKey(data.trackId)) {
            return false
        }
        trackMetadata[data.trackId] = TrackMetadataPair(peerId, data)
        return true
    }

    @Synchronized
    fun getPeers(): List<HMSPeer> {
        return peers.values.map { it.peer }
    }

    val remotePeers: List<HMSRemotePeer>
        /**
         * Get all the remote peers [HMSRemotePeer] in this call
         *
         */
        @Synchronized get() {
            val peers = getPeers()
            // Casts every non-local peer to HMSRemotePeer, as filterRemoterPeers does.
            return peers.filter { !it.isLocal }.map { it as HMSRemotePeer }
        }

    /**
     * Return a particular peer(local or remote peer or null) from its [peerId]
     * @param peerId
     */
    @Synchronized
    fun getPeerById(peerId: String?): HMSPeer? {
        return if (peerId == null) {
            null
        } else peers[peerId]?.peer
    }

    /**
     * Get [HMSTrack] from trackId(videoTrack can also be a webrtc track)
     */
    @Synchronized
    fun getNativeTrackById(trackId: String): HMSTrack? {
        val trk = tracks[trackId]
        return trk?.track
    }

    @Synchronized
    fun getTrackMetadata(trackId: String): TrackMetadataPair? {
        return trackMetadata[trackId]
    }

    /**
     * Returns the peer who has the track with [trackId]
     * @param trackId
     */
    @Synchronized
    fun getPeerByTrackId(trackId: String): HMSPeer? {
        // Returns null if either step fails, for example when the track is mapped but its peer has
        // left.
        return trackIDToPeerIdMap[trackId]?.let {
            getPeerById(it)
        }
    }

    @Synchronized
    fun forEachPeerWithTime(action: (peer: HMSPeer, timestamp: Long) -> Unit) {
        // Iterating a Collections.synchronizedMap requires holding the map's own lock; the store
        // lock alone does not cover other users of the map.
        synchronized(peers) {
            peers.forEach {
                action(it.value.peer, it.value.timestamp)
            }
        }

    }

    @Synchronized
    fun forEachTrack(action: (track: HMSTrack) -> Unit) {
        // ConcurrentHashMap iteration is weakly consistent and needs no extra lock.
        tracks.forEach {
            action(it.value.track)
        }

    }

    @Synchronized
    fun forEachTrackWithTime(action: (track: HMSTrack, timestamp: Long) -> Unit) {
        tracks.forEach {
            action(it.value.track, it.value.timestamp)
        }

    }

    @Synchronized
    fun forEachTrackDataWithTime(action: (peerId: String, trackData: HMSNotifications.Track, timestamp: Long) -> Unit) {
        trackMetadata.forEach {
            action(it.value.peerId, it.value.trackData, it.value.timestamp)
        }
    }

    @Synchronized
    fun hasTrackMetadataFor(id: String): Boolean {
        // Locks the synchronized set itself, as its other accessors do.
        synchronized(trackMetadataId) {
            return trackMetadataId.contains(id)
        }
    }

    @Synchronized
    fun clear() {
        // Resets roles, track maps, peers, the local id, room, flags, session store and
        // interactivity center, so initWithConfig builds a new local peer afterwards.
        HMSLogger.d(TAG, "clear: START ⏰")
        role = null
        rolesMap = emptyMap()
        trackIDToPeerIdMap.clear()
        trackMetadata.clear()
        tracks.clear()
        peers.clear()
        setLocalTracksMute(false)
        _localPeerId = null
        _room = null
        featureFlags = null
        hmsSessionStore = null
        hmsInteractivityCenter = null
        HMSLogger.d(TAG, "clear: DONE ✅")
    }

    @Synchronized
    fun getRemoteTrackCopy(): List<Pair<String, TrackTimePair>> {
        // Returns a list of (track id, TrackTimePair) pairs, so later changes to tracks do not
        // change the list.
        return tracks.toList()
    }

    /**
     * The timestamp defaults to the time the pair is created, which is the moment of insertion
     * into the store.
     */
    data class PeerTimePair(val peer: HMSPeer, val timestamp: Long = System.currentTimeMillis())

    data class TrackMetadataPair(
        val peerId: String,
        val trackData: HMSNotifications.Track,
        val timestamp: Long = System.currentTimeMillis()
    )

    data class TrackTimePair(
        val track: HMSTrack,
        val timestamp: Long = System.currentTimeMillis()
    )
}
