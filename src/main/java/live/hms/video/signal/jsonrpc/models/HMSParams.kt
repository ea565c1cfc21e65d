/*
 * Defines the parameter payloads of JSON-RPC signal messages as one sealed hierarchy whose
 * subclasses Gson serializes, with @SerializedName mapping each Kotlin property to its wire key.
 * Incoming messages go through fromReceivedParams, which picks a subclass from the signal method
 * and lets Gson fill it from the JSON object. Outgoing requests are built directly from the data
 * classes, and a few build themselves from SDK model objects through from factories or a secondary
 * constructor. Many request types also carry a version string with a default value, which is sent
 * along with their other fields.
 */
package live.hms.video.signal.jsonrpc.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.models.HMSIceCandidate
import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.events.AnalyticsEvent
import live.hms.video.media.settings.HMSRtmpVideoResolution
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.polls.models.HmsPollCategory
import live.hms.video.polls.models.HmsPollCreationParams
import live.hms.video.polls.models.HmsPollState
import live.hms.video.polls.models.HmsPollUserTrackingMode
import live.hms.video.polls.models.answer.HmsPollAnswer
import live.hms.video.polls.models.question.HmsPollQuestionSettingContainer
import live.hms.video.sdk.models.HMSHLSMeetingURLVariant
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSHlsRecordingConfig
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.signal.HMSSignalMethod
import live.hms.video.utils.GsonUtils

/**
 * Common base for every payload, so received params come back typed as HMSParams and callers match
 * on or cast to the concrete subclass.
 */
sealed class HMSParams {
    companion object {
        /**
         * Only ANSWER, JOIN, OFFER, TRICKLE and SERVER_ERROR map to typed classes; every other
         * method yields Unsupported. For example, TRICKLE with {"target":1,"candidate":{...}}
         * becomes Trickle(target = 1, candidate = ...).
         */
        fun fromReceivedParams(method: HMSSignalMethod, params:JsonObject): HMSParams {
            val c = when (method) {
                HMSSignalMethod.ANSWER -> Answer::class.java
                HMSSignalMethod.JOIN -> Join::class.java
                HMSSignalMethod.OFFER -> Offer::class.java
                HMSSignalMethod.TRICKLE -> Trickle::class.java
                HMSSignalMethod.SERVER_ERROR -> OnError::class.java
                else -> Unsupported::class.java
            }
            // Gson fills fields by reflection rather than through the Kotlin primary constructor,
            // so a key missing from the JSON leaves that field null or zero even where the type is
            // non-null or a default is declared.
            return GsonUtils.gson.fromJson(params, c)
        }
    }

    /**
     * Has no fields, so Gson creates an empty instance and ignores the whole JSON body for methods
     * that are not handled.
     */
    internal class Unsupported : HMSParams()

    /**
     * The session description is nested under the desc key, unlike Offer, which carries type and
     * sdp as flat fields.
     */
    data class Answer(
        @SerializedName("desc") val description: HMSSessionDescription
    ) : HMSParams()

    /**
     * When built in Kotlin, video auto-subscribe is disabled and server-side subscribe degradation
     * is off unless the caller passes other values; simulcast has no default and must always be
     * given.
     */
    data class Join(
        @SerializedName("name") val name: String,
        @SerializedName("data") val data: String,
        @SerializedName("offer") val offer: HMSSessionDescription?,
        @SerializedName("disableVidAutoSub") val disableVideoAutoSubscribe: Boolean = true,
        @SerializedName("server_sub_degrade") val serverSideSubscribeDegradation:Boolean = false,
        @SerializedName("simulcast") val simulcast: Boolean
    ): HMSParams()

    /**
     * Sends a local session description together with a map from string keys to track info.
     */
    data class SendOffer(
        @SerializedName("desc") val description: HMSSessionDescription,
        @SerializedName("tracks") val tracks: HashMap<String, HMSNotifications.Track>
    ): HMSParams()

    /**
     * Carries the same track map as SendOffer but without a description.
     */
    data class TrackUpdate(
        @SerializedName("tracks") val tracks: HashMap<String, HMSNotifications.Track>,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    data class Offer(
        @SerializedName("type") val type: HMSSessionDescription.Type,
        @SerializedName("sdp") val description: String
    ): HMSParams() {
        /**
         * Rebuilds the nested description object from the flat type and sdp fields.
         */
        fun toSDP(): HMSSessionDescription = HMSSessionDescription(type, description)
    }

    /**
     * target is the integer wire form of a connection role.
     */
    data class Trickle(
        @SerializedName("target") val target: Int,
        @SerializedName("candidate") val candidate: HMSIceCandidate
    ): HMSParams() {
        /**
         * Converts target through HMSConnectionRole.from, while from below writes role.value, so a
         * round trip depends on those two agreeing.
         */
        fun toTrickle(): HMSTrickle = HMSTrickle(candidate, HMSConnectionRole.from(target))

        companion object {
            fun from(src: HMSTrickle): Trickle {
                return Trickle(src.role.value, src.candidate)
            }
        }
    }

    /**
     * Payload of a SERVER_ERROR message, holding a numeric code and a text message.
     */
    data class OnError(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String
    ): HMSParams()

    /**
     * properties goes out under the info key and defaults to an empty map when built in Kotlin.
     */
    data class Event(
        @SerializedName("name") val name: String,
        @SerializedName("info") val properties: HashMap<String, Any> = hashMapOf(),
        @SerializedName("timestamp") val timestamp: Long
    ): HMSParams(){
        companion object{
            /**
             * Copies name, properties and timestamp field by field from the analytics event.
             */
            fun from(src: AnalyticsEvent): Event{
                return Event(
                    name = src.name,
                    properties = src.properties,
                    timestamp = src.timestamp
                )
            }
        }
    }

    data class Leave(
        @SerializedName("version") val version: String
    ): HMSParams()

    /**
     * Asks that the peer given in requested_for move to roleName; force is sent as given.
     */
    data class RoleChangeRequest(
        @SerializedName("requested_for") val requested_for: String,
        @SerializedName("force") val force: Boolean,
        @SerializedName("role") val roleName: String
    ): HMSParams()

    /**
     * rolesList names the roles whose peers are changed and goes out under the roles key, while
     * the target role uses the singular role key.
     */
    data class BulkRoleChangeRequest(
        @SerializedName("roles") val rolesList: List<String>,
        @SerializedName("force") val force: Boolean,
        @SerializedName("role") val toRoleName: String
    ): HMSParams()

    /**
     * requestedBy is nullable, so the accept can be sent without naming who asked for the change.
     */
    data class RoleChangeAccept(
        @SerializedName("token") val token: String,
        @SerializedName("role") val roleName: String,
        @SerializedName("requested_by") val requestedBy: String?
    ): HMSParams()

    /**
     * The property value is serialized under the requested_for key, the same key that
     * RoleChangeRequest uses.
     */
    data class RemovePeerRequest(
        @SerializedName("requested_for") val requestedByPeerId: String,
        @SerializedName("reason") val reason: String
    ): HMSParams()

    /**
     * lock is sent together with the reason for ending the room.
     */
    data class EndRoomRequest(
        @SerializedName("lock") val lock: Boolean,
        @SerializedName("reason") val reason: String
    ): HMSParams()

    /**
     * Identifies one track by peer, track id and stream id, and mute gives the requested state.
     */
    data class TrackUpdateRequest(
        @SerializedName("requested_for") val peerId: String,
        @SerializedName("track_id") val trackId: String,
        @SerializedName("stream_id") val streamId: String,
        @SerializedName("mute") val mute: Boolean
    ): HMSParams()

    /**
     * Every filter is nullable, and the mute flag goes out under the value key.
     */
    data class TrackUpdateAllRequest(
        @SerializedName("requested_for") val requestedForPeerId: String?,
        @SerializedName("roles") val roles: List<String>?,
        @SerializedName("type") val type: HMSTrackType?,
        @SerializedName("source") val source: String?,
        @SerializedName("value") val mute: Boolean
    ): HMSParams()

    /**
     * peerId defaults to null, while roleNames must always be supplied, even as an empty list.
     */
    data class SendBroadcast(
        @SerializedName("info") val info: HMSNotifications.BroadcastInfo,
        @SerializedName("peer_id") val peerId: String? = null,
        @SerializedName("roles") val roleNames: List<String>
    ): HMSParams()

    /**
     * meetingUrl and resolution may be null, while rtmpUrls and the record flag are required.
     */
    data class RtmpStart(
        @SerializedName("meeting_url") val meetingUrl: String?,
        @SerializedName("rtmp_urls") val rtmpUrls: List<String>,
        @SerializedName("record") val record: Boolean,
        @SerializedName("resolution") val resolution: HMSRtmpVideoResolution? = null,
        @SerializedName("version") val version: String = "1.0",
    ): HMSParams()

    /**
     * Both the variant list and the recording config may be null.
     */
    data class HLSStart(
        @SerializedName("variants") val meetingURLVariants: List<HMSHLSMeetingURLVariant>?,
        @SerializedName("hls_recording") val hmsHlsRecordingConfig: HMSHlsRecordingConfig?
    ): HMSParams()

    /**
     * Takes only an optional variant list.
     */
    data class HLSStop(
        @SerializedName("variants") val meetingURLVariants: List<HMSHLSMeetingURLVariant>?
    ): HMSParams()

    data class RtmpStop(
        @SerializedName("version") val version: String = "1.0",
    ): HMSParams()

    /**
     * name and data are both nullable, so either one may be left out of the update.
     */
    data class PeerMetadataUpdate(
        @SerializedName("name") val name: String?,
        @SerializedName("data") val data: String?,
        @SerializedName("version") val version: String = "1.0",
    ): HMSParams()

    /**
     * Requests session metadata, optionally only the value stored under [key].
     */
    data class SessionMetadataRequest(
        @SerializedName("key") val key: String? = null,
        @SerializedName("version") val version: String = "1.1"
    ): HMSParams()

    /**
     * @param key key against which the data is to be saved
     * @param data the metadata to be set
     * @param changeVersion (Optional) version number the change is conditioned on
     * @param version the API version
     * */
    data class SetSessionMetadata(
        @SerializedName("key") val key: String? = "default",
        @SerializedName("data") val data: Any?,
        @SerializedName("if_change_version") val changeVersion: Long? = null,
        @SerializedName("version") val version: String = "1.1"
    ): HMSParams()

    /**
     * Sends a list of timed metadata objects under the metadata_objs key with an id under
     * metadata_id.
     */
    data class SetHLSSessionMetadata(
        @SerializedName("metadata_objs") val data: List<HMSHLSTimedMetadata>,
        @SerializedName("metadata_id") val metaDataId: String,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * Registers change listeners for the provided metadata keys.
     * */
    data class ListenMetadataChangeRequest(
        @SerializedName("keys") val keys: List<String>,
        @SerializedName("version") val version: String = "1.1"
    ): HMSParams()

    /**
     * When built in Kotlin, duration is 0, anonymous, visibility and locked are false, and
     * tracking mode is USER_ID; title and type have no default.
     */
    data class SetPollParams(
        @SerializedName("poll_id") val pollId: String? = null,
        @SerializedName("title") val title: String,
        @SerializedName("duration") val duration: Long = 0L,
        @SerializedName("anonymous") val anonymous: Boolean = false,
        @SerializedName("visibility") val visibility: Boolean = false,
        @SerializedName("locked") val locked: Boolean = false,
        @SerializedName("mode") val mode: HmsPollUserTrackingMode = HmsPollUserTrackingMode.USER_ID,
        @SerializedName("vote") val vote: List<String>? = null,
        @SerializedName("responses") val responses: List<String>? = null,
        @SerializedName("type") val type: HmsPollCategory,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams() {
        // Passes ten fields positionally in the primary constructor's order, maps category to type
        // and leaves version at "1.0", so reordering the primary parameters would silently mix
        // these values.
        constructor(param: HmsPollCreationParams): this(param.pollId, param.title,param.duration,
            param.anonymous, param.visibility, param.locked,param.mode,param.vote,param.responses,
            param.category)
    }

    /**
     * version is internal, so callers outside the module cannot read it.
     */
    data class PollQuestionsSet(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("questions") val questions: List<HmsPollQuestionSettingContainer>,
        @SerializedName("version") internal val version: String = "1.0"
    ): HMSParams()

    /**
     * Starts the poll named by pollId.
     */
    data class PollStartRequest(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * Stops the poll named by pollId.
     */
    data class PollStopRequest(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * The defaults request the first page, with index 0 and count 50.
     */
    data class PollQuestionsGet(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("index") val fromIndex: Int = 0,
        @SerializedName("count") val numQuestionsToGet: Int = 50,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * Sends the answers to one poll as a list.
     */
    data class PollResponseSet(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("responses") val responses: List<HmsPollAnswer>,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * self limits the query to the current peer's own responses, and index and count page through
     * the results.
     */
    data class PollResponsesQuery(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("self") val onlyOwnResponses: Boolean,
        @SerializedName("index") val fromIndex: Int,
        @SerializedName("count") val numResponses: Int,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()


    /**
     * Asks for the results of one poll.
     */
    data class PollResultsQuery(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * startIndex goes out under the position key, and question defaults to null, which leaves out
     * any single-question filter.
     */
    data class PollLeaderboardQuery(
        @SerializedName("poll_id") val pollId: String,
        @SerializedName("question") val question: Long? = null,
        @SerializedName("count") val count: Long,
        @SerializedName("position") val startIndex: Long,
        @SerializedName("includeCurrentPeer") val includeCurrentPeer: Boolean,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * The defaults ask for 10 polls in the STARTED state, with start null.
     */
    data class PollListQuery(
        @SerializedName("count") val count: Int = 10,
        @SerializedName("start") val start: String? = null,
        @SerializedName("state") val state: HmsPollState = HmsPollState.STARTED,
        @SerializedName("version") val version: String = "1.0"
    ): HMSParams()

    /**
     * Unlike the other group messages, it carries no version field.
     */
    data class GroupJoin(
        @SerializedName("name") val groupName: String,
    ) : HMSParams()

    data class GroupLeave(
        @SerializedName("name") val groupName: String,
        @SerializedName("version") val version: String = "1.0",
    ) : HMSParams()

    /**
     * Adds the peer given by peerId to the named group.
     */
    data class GroupAdd(
        @SerializedName("name") val groupName: String,
        @SerializedName("peer_id") val peerId: String,
        @SerializedName("version") val version: String = "1.0",
    ) : HMSParams()

    /**
     * Removes the peer given by peerId from the named group.
     */
    data class GroupRemove(
        @SerializedName("name") val groupName: String,
        @SerializedName("peer_id") val peerId: String,
        @SerializedName("version") val version: String = "1.0",
    ) : HMSParams()


    /**
     * The group, role and peer-list filters are all nullable, while limit is always sent.
     */
    data class FindPeer(
        @SerializedName("group") val groupName: String?,
        @SerializedName("role") val roleName: String?,
        @SerializedName("peers") val peerIDs: ArrayList<String>?,
        @SerializedName("limit") val limit: Int,
    ) : HMSParams()

    /**
     * Continues a lookup identified by iteratorID, with the page size given in limit.
     */
    data class PeerIteratorNext(
        @SerializedName("iterator") val iteratorID: String,
        @SerializedName("limit") val limit: Int,
    ) : HMSParams()

}
