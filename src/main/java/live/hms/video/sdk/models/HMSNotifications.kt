/*
 * Models the JSON notifications that arrive from the signalling connection as Gson-mapped Kotlin
 * classes nested in one sealed type. The companion's from takes a method name and its params
 * object, picks a class by that name, and lets Gson fill it. Each @SerializedName gives the wire
 * key for its field. Top-level results extend HMSNotifications so callers can branch on the
 * subtype, while payload pieces such as PeerInfo, InitialRoom or ServerError are plain classes. A
 * few helper methods reshape one model into another, such as a listed peer into a join or leave
 * event, or a local track into its wire form.
 */
package live.hms.video.sdk.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.polls.models.HmsPollCategory
import live.hms.video.polls.models.HmsPollUserTrackingMode
import live.hms.video.polls.models.PollStatsQuestions
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sdk.peerlist.models.BeamRecordingStates
import live.hms.video.sdk.peerlist.models.BeamStreamingStates
import live.hms.video.sdk.peerlist.models.Recording
import live.hms.video.sessionstore.SessionMetadataResult
import live.hms.video.utils.GsonUtils

/**
 * Every subtype is declared in this body, so a when over a parsed result can be exhaustive without
 * an else branch.
 */
sealed class HMSNotifications {
    /**
     * Returned for "session-info"; peerCount and trackCount are nullable, so a payload without
     * those keys still parses.
     */
    data class SessionInfo(
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("room_id")
        val roomId: String,
        @SerializedName("peer_count")
        val peerCount: Int?,
        @SerializedName("track_count")
        val trackCount: Int?
    ) : HMSNotifications()

    data class RoomInfo(
        @SerializedName("room_id")
        val roomId: String,
        @SerializedName("name")
        val roomName: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("max_size")
        val maxSize: Int?,
        @SerializedName("large_room_optimization")
        val largeRoomOptimizationDone: Boolean,
    ) : HMSNotifications()

    /**
     * Returned for "on-broadcast"; peer, roleNames and messageId may be null, while info holds the
     * message text together with its type string.
     */
    data class OnBroadcast(
        @SerializedName("peer")
        val peer: BroadcastPeer?,
        @SerializedName("private")
        val private: Boolean,
        @SerializedName("roles")
        val roleNames: ArrayList<String>?,
        @SerializedName("timestamp")
        val timestamp: Long,
        @SerializedName("info")
        val info: BroadcastInfo,
        @SerializedName("message_id")
        val messageId: String?
    ) : HMSNotifications()

    /**
     * Sender block nested in OnBroadcast; it extends the sealed type, but the method table in from
     * never maps a method to it.
     */
    data class BroadcastPeer(
        @SerializedName("peer_id")
        val peerId: String,
        @SerializedName("role")
        val role: String,
        @SerializedName("groups")
        val groups: ArrayList<String>?,
        @SerializedName("info")
        val info: PeerInfo,
    ) : HMSNotifications()

    data class BroadcastInfo(
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: String,
    )

    /**
     * The wire key here is hyphenated, "speaker-list", unlike the snake_case keys used elsewhere,
     * so renaming it to match the others would break parsing.
     */
    data class SpeakerList(
        @SerializedName("speaker-list")
        val speakers: List<HMSSpeakerServerResponse>
    ) : HMSNotifications()

    /**
     * Returned for "on-policy-change"; rolesMap is keyed by string and holds a full HMSRole per
     * entry, next to the role name and template id.
     */
    data class PolicyChange(
        @SerializedName("name")
        val roleName: String,
        @SerializedName("known_roles")
        val rolesMap: HashMap<String, HMSRole>,
        @SerializedName("template_id")
        val templateId: String,
    ) : HMSNotifications()

    data class RoleChange(
        @SerializedName("role")
        val role: HMSRole,
    ) : HMSNotifications()

    /**
     * Parsed for both "on-track-add" and "on-track-update", so one shape carries added and updated
     * tracks alike, keyed by string in tracksMap.
     */
    data class TrackMetadata(
        @SerializedName("tracks")
        val tracksMap: HashMap<String, Track>,
        @SerializedName("peer")
        val peer: TrackMetadataPeer
    ) : HMSNotifications() {
        // Copies the map values into a new array on each read, and the order follows HashMap
        // iteration, so it need not match the order on the wire.
        val tracks: Array<Track>
            get() = tracksMap.values.toTypedArray()
    }

    data class TrackMetadataPeer(
        @SerializedName("peer_id")
        val peerId: String,
        @SerializedName("groups")
        val groups: ArrayList<String>?,
        @SerializedName("role")
        val role: String,
        @SerializedName("info")
        val info: PeerInfo
    ) : HMSNotifications() {
        /**
         * The track event's peer block carries no join time, so joinedAt is fixed at 0 and
         * maxPeerCount at 1, unlike Peer.toPeerJoin, which keeps the real joinedAt.
         */
        fun toPeerJoin(): PeerJoin {
            return PeerJoin(
                peerId = this.peerId,
                role = this.role,
                groups = this.groups,
                info = this.info,
                joinedAt = 0,
                maxPeerCount = 1
            )
        }
    }

    data class Track(
        @SerializedName("mute")
        val isMute: Boolean,
        @SerializedName("type")
        val type: String,
        @SerializedName("source")
        val source: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("track_id")
        val trackId: String,
        @SerializedName("stream_id")
        val streamId: String
    ) : HMSNotifications() {

        companion object {
            /**
             * Converts a local HMSTrack into the wire shape: type is its toString lowercased, so a
             * type that prints as VIDEO becomes "video", and streamId is taken from the track's
             * stream.
             */
            fun from(track: HMSTrack): Track {
                return track.run {
                    Track(
                        isMute = isMute,
                        type = type.toString().lowercase(),
                        source = source,
                        description = description,
                        trackId = trackId,
                        streamId = stream.id
                    )
                }
            }
        }
    }

    /**
     * Returned for both "room-state" and "peer-list"; every field is nullable, so a partial
     * snapshot still parses.
     */
    data class PeerList(
        @SerializedName("timestamp")
        val timestamp: Int?,
        @SerializedName("peer_count")
        val peerCount: Int?,
        @SerializedName("peers")
        val peersMap: HashMap<String, Peer>?,
        @SerializedName("room")
        val room: InitialRoom?,
    ) : HMSNotifications() {
        /**
         * Falls back to an empty array when peersMap is null, so callers can iterate without a
         * null check.
         */
        val peers: Array<Peer>
            get() = peersMap?.values?.toTypedArray() ?: emptyArray()

        /**
         * Returns Boolean?, which is null when peersMap is absent, so callers must treat null as
         * not found; Peer.containsTrack instead folds that case into false.
         */
        fun contains(peerId: String) = peersMap?.containsKey(peerId)
    }

    /**
     * Room snapshot nested in PeerList; recording and streaming may be missing when no such
     * activity is reported.
     */
    data class InitialRoom(
        @SerializedName("room_id")
        val roomId: String,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("started_at")
        val startedAt: Long,
        @SerializedName("recording")
        val recording: Recording?,
        @SerializedName("streaming")
        val streaming: Streaming?
    )

    data class Streaming(
        @SerializedName("rtmp")
        val rtmp: Rtmp,
        @SerializedName("hls")
        val hls: Hls
    )

    /**
     * RTMP part of the streaming snapshot; the start and stop times and the state may each be null
     * independently of enabled.
     */
    data class Rtmp(
        @SerializedName("enabled")
        val enabled: Boolean,
        @SerializedName("started_at")
        val startedAt: Long?,
        @SerializedName("stopped_at")
        val stoppedAt: Long?,
        @SerializedName("state")
        val state: BeamStreamingStates?,
    )

    data class Hls(
        @SerializedName("enabled")
        val enabled: Boolean,
        @SerializedName("variants")
        val variants: ArrayList<HMSHLSVariant>?,
    )

    /**
     * Returned for "on-connection-quality-update"; each entry reuses the full Peer shape, so
     * downlinkScore is read from there.
     */
    data class PeerNetworkInfoList(
        @SerializedName("peers") val peerNetworkInfoList: List<Peer>
    ) : HMSNotifications()

    /**
     * Returned for "on-role-change-request"; requested_by may be null, while roleName and token
     * are declared non-null.
     */
    data class OnRoleChangeRequest(
        @SerializedName("requested_by")
        val requested_by: String?,
        @SerializedName("role")
        val roleName: String,
        @SerializedName("token")
        val token: String
    ) : HMSNotifications()

    /**
     * Returned for "on-peer-update" and also used as the entry type in PeerList and
     * PeerNetworkInfoList.
     */
    data class Peer(
        @SerializedName("peer_id") val peerId: String,
        @SerializedName("realtime") val isRealTime: Boolean,
        @SerializedName("role") val role: String,
        @SerializedName("groups") val groups: ArrayList<String>?,
        @SerializedName("info") val info: PeerInfo,
        @SerializedName("tracks") val tracksMap: HashMap<String, Track>?,
        @SerializedName("downlink_score") val downlinkScore: Int?,
        @SerializedName("joined_at") val joinedAt: Long,
    ) : HMSNotifications() {

        val tracks: Array<Track>
            get() = tracksMap?.values?.toTypedArray() ?: emptyArray()

        // Gives false both when the id is not in the map and when the peer carries no tracks map
        // at all.
        fun containsTrack(trackId: String) = tracksMap?.containsKey(trackId) ?: false

        // maxPeerCount is fixed at 1 here, and joinedAt is copied from the peer.
        fun toPeerJoin(): PeerJoin =
            PeerJoin(peerId, role, groups, info, maxPeerCount = 1, joinedAt = joinedAt)

        // Keeps only the id, role, groups and info; the realtime flag, tracks, downlink score and
        // join time are dropped.
        fun toPeerLeave() = PeerLeave(peerId, role, groups, info)
    }

    /**
     * The wire keys "data" and "user_id" map to metadata and customerUserId, and both may be null.
     */
    data class PeerInfo(
        @SerializedName("name") val userName: String,
        @SerializedName("data") val metadata: String?,
        @SerializedName("user_id") val customerUserId: String?,
    )

    /**
     * Returned for "on-peer-join"; note that the key "maxPeerCount" is camelCase, unlike its
     * neighbours.
     */
    data class PeerJoin(
        @SerializedName("peer_id") val peerId: String,
        @SerializedName("role") val role: String,
        @SerializedName("groups") val groups: ArrayList<String>?,
        @SerializedName("info") val info: PeerInfo,
        @SerializedName("joined_at") val joinedAt: Long,
        @SerializedName("maxPeerCount") val maxPeerCount: Long,
    ) : HMSNotifications()

    /**
     * Returned for "on-peer-leave"; the null default for groups applies only when the class is
     * built from Kotlin code that omits it.
     */
    data class PeerLeave(
        @SerializedName("peer_id") val peerId: String,
        @SerializedName("role") val role: String,
        @SerializedName("groups") val groups: ArrayList<String>? = null,
        @SerializedName("info") val info: PeerInfo,
    ) : HMSNotifications()

    /**
     * Fallback for method names not in the table; it has no fields, so Gson ignores every key in
     * params and an unknown method yields an empty marker instead of an error.
     */
    class Unsupported : HMSNotifications()

    /**
     * Returned for "on-peer-leave-request"; the room_end flag maps to roomWasEnded and timeout is
     * an Int.
     */
    data class PeerRemoved(
        @SerializedName("reason") val reason: String,
        @SerializedName("requested_by") val requestedByPeerId: String?,
        @SerializedName("timeout") val timeout: Int,
        @SerializedName("room_end") val roomWasEnded: Boolean,
    ) : HMSNotifications()

    data class TrackUpdateRequest(
        @SerializedName("requested_by") val peerId: String?,
        @SerializedName("track_id") val trackid: String,
        @SerializedName("stream_id") val streamId: String,
        @SerializedName("mute") val isMute: Boolean,
    ) : HMSNotifications()

    /**
     * Returned for "on-change-track-mute-state-request"; the wire key "value" carries the mute
     * flag, and roles, type and source may each be null.
     */
    data class ChangeTrackMuteRequest(
        @SerializedName("requested_by") val peerId: String?,
        @SerializedName("roles") val roles: List<String>?,
        @SerializedName("type") val type: String?,
        @SerializedName("source") val source: String?,
        @SerializedName("value") val mute: Boolean,
    ) : HMSNotifications()

    /**
     * State and error are both nullable, so one class covers progress updates as well as failures.
     */
    data class RtmpUpdateNotification(
        @SerializedName("started_at") val startedAt: Long?,
        @SerializedName("stopped_at") val stoppedAt: Long?,
        @SerializedName("updated_at") val updatedAt: Long?,
        @SerializedName("state") val state: BeamStreamingStates?,
        @SerializedName("error") val error: ServerError?
    ) : HMSNotifications()

    /**
     * Unlike the RTMP update, type is declared non-null, and it selects which RecordingType the
     * update refers to.
     */
    data class RecordUpdateNotification(
        @SerializedName("type") val type: RecordingType,
        @SerializedName("started_at") val startedAt: Long?,
        @SerializedName("updated_at") val updatedAt: Long?,
        @SerializedName("stopped_at") val stoppedAt: Long?,
        @SerializedName("state") val state: BeamRecordingStates?,
        @SerializedName("error") val error: ServerError?
    ) : HMSNotifications()

    /**
     * variants is a var, so it can be replaced after parsing while the other two fields stay
     * fixed.
     */
    data class HlsUpdateNotification(
        @SerializedName("variants") var variants: ArrayList<HMSHLSVariant>?,
        @SerializedName("hls_recording") val hlsStartRecording: HlsStartRecording?,
        @SerializedName("error") val serverError: ServerError?,
    ) : HMSNotifications()

    data class HlsStartRecording(
        @SerializedName("hls_vod") val vod: Boolean,
        @SerializedName("single_file_per_layer") val singleFilePerLayer: Boolean,
    )

    data class ServerError(
        @SerializedName("code") val code: Int?,
        @SerializedName("message") val message: String?
    ) {
        // Nulls become defaults: for example, a payload {code: null, message: null} yields code 0
        // and an empty description and message, with the name always "Server Error".
        fun toHmsException() = HMSException(
            code = code ?: 0,
            name = "Server Error",
            action = ErrorFactory.Action.NONE.toString(),
            description = message ?: "",
            message = message ?: ""
        )
    }

    /**
     * Returned for "on-track-layer-update"; the map is keyed by string and may itself be null.
     */
    data class OnTrackLayerUpdate(
        @SerializedName("tracks")
        val tracks: Map<String, TrackForLayerUpdate>?
    ) : HMSNotifications()

    data class OnSessionStoreMetadataChange(
        @SerializedName("values")
        val values: List<SessionMetadataResult>
    ) : HMSNotifications()

    data class OnPollStart(
        @SerializedName("version") val version: String,
        @SerializedName("polls") val polls: List<StartedPolls>
    ) : HMSNotifications()

    /**
     * Several wire keys differ from the field names: "vote" fills eligibleVoters, "responses"
     * fills eligibleToViewResponses, "type" fills category and "mode" fills pollUserTrackingMode.
     */
    data class StartedPolls(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("started_by") val startedBy: String?,
        @SerializedName("created_by") val createdBy: String?,
        @SerializedName("title") val title: String,
        @SerializedName("started_at") val startedAt: Long,
        @SerializedName("duration") val duration: Long,
        @SerializedName("anonymous") val anonymous: Boolean,
        @SerializedName("vote") val eligibleVoters: List<String>,
        @SerializedName("responses") val eligibleToViewResponses: List<String>,
        @SerializedName("type") val category: HmsPollCategory,
        @SerializedName("mode") val pollUserTrackingMode: HmsPollUserTrackingMode
    )

    data class OnPollStop(
        @SerializedName("version") val version: String,
        @SerializedName("polls") val polls: List<StoppedPolls>
    ) : HMSNotifications()

    /**
     * Entry of OnPollStop; only stoppedBy is nullable.
     */
    data class StoppedPolls(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("stopped_by") val stoppedBy: String?,
        @SerializedName("stopped_at") val stoppedAt: Long,
        @SerializedName("duration") val duration: Long
    )

    data class OnPollStats(
        @SerializedName("version") val version: String,
        @SerializedName("polls") val polls: List<PollStats>
    ) : HMSNotifications()

    /**
     * Entry of OnPollStats, pairing a poll id with its per-question stats.
     */
    data class PollStats(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("questions") val questions: List<PollStatsQuestions>
    )

    companion object {
        // Picks the notification type for a signalling method and parses its params into it
        fun from(method: String, params: JsonObject): HMSNotifications {

            // Two pairs of method names share a class: "room-state" and "peer-list" both give
            // PeerList, and "on-track-add" and "on-track-update" both give TrackMetadata.
            val cls = when (method) {
                "room-state", "peer-list" -> PeerList::class.java
                "on-peer-update" -> Peer::class.java
                "on-peer-join" -> PeerJoin::class.java
                "on-peer-leave" -> PeerLeave::class.java
                "on-track-add", "on-track-update" -> TrackMetadata::class.java
                "active-speakers" -> SpeakerList::class.java
                "on-role-change-request" -> OnRoleChangeRequest::class.java
                "on-peer-leave-request" -> PeerRemoved::class.java
                "on-track-update-request" -> TrackUpdateRequest::class.java
                "on-change-track-mute-state-request" -> ChangeTrackMuteRequest::class.java
                "on-broadcast" -> OnBroadcast::class.java
                "session-info" -> SessionInfo::class.java
                "room-info" -> RoomInfo::class.java
                "on-policy-change" -> PolicyChange::class.java
                "on-connection-quality-update" -> PeerNetworkInfoList::class.java
                "on-rtmp-update" -> RtmpUpdateNotification::class.java
                "on-record-update" -> RecordUpdateNotification::class.java
                "on-hls-update" -> HlsUpdateNotification::class.java
                "on-metadata-change" -> OnSessionStoreMetadataChange::class.java
                "on-track-layer-update" -> OnTrackLayerUpdate::class.java
                "on-poll-start" -> OnPollStart::class.java
                "on-poll-stop" -> OnPollStop::class.java
                "on-poll-stats" -> OnPollStats::class.java
                else -> Unsupported::class.java
            }
            // Gson fills fields by reflection, so a missing key can leave even a non-null Kotlin
            // field null, and params that do not fit the chosen class surface as a Gson exception
            // from this call.
            return GsonUtils.gson.fromJson(params, cls)
        }
    }
}
