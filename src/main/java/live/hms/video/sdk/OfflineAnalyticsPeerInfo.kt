package live.hms.video.sdk

import live.hms.video.database.entity.AnalyticsPeer
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.utils.AuthTokenUtils

/**
 * What analytics sent later (offline, over REST) say about the local peer and its session: kept
 * up to date from the peer, room and token, with the join and leave times.
 */
class OfflineAnalyticsPeerInfo {
    private var peer = AnalyticsPeer()
    /** A copy, so events already built keep the values they were built with. */
    val analyticsPeer: AnalyticsPeer get() = peer.copy()
    private var url: String? = null
    val websocketUrl: String? get() = url

    fun setWebsocketUrl(websocketUrl: String) {
        url = websocketUrl
    }

    fun updateWithPeer(hmsPeer: HMSPeer?) {
        hmsPeer ?: return
        peer.peerId = hmsPeer.peerID
        peer.role = hmsPeer.hmsRole.name
        peer.userName = hmsPeer.name
        peer.userData = hmsPeer.metadata
    }

    fun updateWithRoom(room: HMSRoom?) {
        room ?: return
        peer.roomName = room.name
        peer.sessionId = room.sessionId ?: peer.sessionId
        peer.sessionStartedAt = room.startedAt ?: peer.sessionStartedAt
    }

    fun updateWithToken(token: String?) {
        if (token.isNullOrEmpty() || peer.role != null) return
        runCatching { AuthTokenUtils.getJWTPayload(token) }.getOrNull()?.let { jwt ->
            peer.role = jwt.role
        }
    }

    fun updateTemplateId(templateId: String) {
        peer.templateId = templateId
    }

    fun joined() {
        peer.joinedAt = System.currentTimeMillis()
        peer.leftAt = null
    }

    fun leave() {
        peer.leftAt = System.currentTimeMillis()
    }

    fun close() {
        peer = AnalyticsPeer()
        url = null
    }
}
