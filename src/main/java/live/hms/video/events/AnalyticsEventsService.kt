/*
 * Buffers analytics events that pass a level filter and delivers them either to registered
 * transports or, when there are none, over a REST call with a database fallback. queue admits an
 * event only if its level ordinal is at most the configured one, and keeps no more than 100 events
 * by dropping the oldest. flush drains the whole buffer into every transport, or, with no
 * transports, sends just the head event and then removes it or persists it. updateAnalyticsParams
 * supplies the token and peer data that the REST path embeds. Construction starts with a request
 * to flush logs stored earlier.
 */
package live.hms.video.events

import android.annotation.SuppressLint
import android.content.Context
import java.util.Deque
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.hms.video.database.entity.AnalyticsCluster
import live.hms.video.database.entity.AnalyticsEntityModel
import live.hms.video.sdk.OfflineAnalyticsPeerInfo
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSLogger
import live.hms.video.viewModels.OfflineAnalyticsManager

class AnalyticsEventsService internal constructor(
    private val context: Context,
    private var level : HMSAnalyticsEventLevel,
    private val agentOs: HMSAgentOs,
    private val isQa: () -> Boolean,
    private val offlineAnalyticsPeerInfo: OfflineAnalyticsPeerInfo,
    ) {

    private val offlineAnalyticsManager = OfflineAnalyticsManager(context, agentOs, isQa)
    private var sessionId: String = ""
    private var token: String = ""
    /**
     * Initializers run in declaration order, so offlineAnalyticsManager is set by now but
     * transports and pendingEvents are not yet; this block must not touch them.
     */
    init {
        flushExistingLogs()
    }

    private val transports = ArrayList<IAnalyticsTransport>()

    private val pendingEvents: Deque<AnalyticsEvent> = LinkedList<AnalyticsEvent>()

    fun addTransport(transport: IAnalyticsTransport) =
        transports.add(transport)

    fun removeTransport(transport: IAnalyticsTransport) =
        transports.remove(transport)

    @Synchronized
    fun queue(event: AnalyticsEvent) : AnalyticsEventsService {
        // Lower ordinals pass: with a configured level of ordinal 2, events of ordinal 0, 1 and 2
        // are buffered and the rest are silently dropped.
        if (event.level.ordinal <= level.ordinal){
            HMSLogger.d(TAG, "$event queued")
            pendingEvents.addLast(event)
            // Adding a 101st event removes the oldest one, so the buffer stays at 100 and older
            // events are lost first.
            if (pendingEvents.size > cMaxBufferSize){
                val removedEvent = pendingEvents.removeFirst()
                HMSLogger.d(TAG, "Max buffer size reached, removing $removedEvent to accommodate new events")
            }
        }
        return this
    }

    private fun flushExistingLogs() {
        offlineAnalyticsManager.flushExistingLogs(context)
    }

    fun updateAnalyticsParams(
        token: String? = null,
        sessionId: String? = null,
        peer: HMSPeer? = null,
        room: HMSRoom? = null,
        websocketUrl: String? = null
    ) {
        // A null argument keeps the previous value, while an empty string overwrites it.
        token?.let {
            this.token = token
        }
        sessionId?.let {
            this.sessionId = sessionId
        }
        offlineAnalyticsPeerInfo.apply {
            updateWithPeer(peer)
            updateWithRoom(room)
            updateWithToken(token)
            websocketUrl?.let { setWebsocketUrl(it) }
        }
    }

    @SuppressLint("HardwareIds")
    @Synchronized
    fun flush(){
        if (pendingEvents.isEmpty()) {
            return
        }
        if (transports.isNotEmpty()) {
            HMSLogger.d(TAG, "Sending analytics via websocket")
            // This takes the pendingEvents monitor inside the method's lock on the service, so
            // both locks are held while the buffer drains.
            synchronized(pendingEvents) {
                while (pendingEvents.isNotEmpty()) {
                    val event = pendingEvents.removeFirst()
                    transports.forEach {
                        it.event(event)
                    }
                    // One coroutine is launched per event after every transport has received it,
                    // to delete its stored copy by the same unique id used when persisting.
                    CoroutineScope(Dispatchers.IO).launch {
                        offlineAnalyticsManager.deleteLogById(agentOs.getUniqueEventId(event))
                    }
                }
            }
        } else {
            HMSLogger.w(TAG,  "No valid signalling api found to flush analytics, trying to send via REST API")
            // Only the head event is sent on this path and it stays in the buffer until the call
            // succeeds; later events wait for following flushes.
            pendingEvents.peekFirst()?.let {
                val analyticsEntityModel = AnalyticsEntityModel(
                    timestamp = it.timestamp,
                    eventId = agentOs.getUniqueEventId(it),
                    deviceId = agentOs.getDeviceId(context),
                    eventName = it.name,
                    payload = it.properties,
                    token = token,
                    analyticsCluster = AnalyticsCluster(offlineAnalyticsPeerInfo.websocketUrl.orEmpty()),
                )

                // The peer info is set after construction because the constructor call does not
                // take it.
                analyticsEntityModel.analyticsPeer = offlineAnalyticsPeerInfo.analyticsPeer

                CoroutineScope(Dispatchers.IO).launch {
                    val success = offlineAnalyticsManager.flushLog(analyticsEntityModel)
                    if (success) {
                        // The coroutine runs outside flush's lock, so removal locks the service
                        // again; remove matches this same event object.
                        synchronized(this@AnalyticsEventsService) {
                            pendingEvents.remove(it)
                        }
                    } else {
                        // On failure the event remains in pendingEvents and is also stored through
                        // the offline manager.
                        offlineAnalyticsManager.persistLog(analyticsEntityModel)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AnalyticsEventsService"
        private const val cMaxBufferSize = 100
    }
}
