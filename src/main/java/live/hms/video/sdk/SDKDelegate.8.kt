package live.hms.video.sdk

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hms.video.connection.degredation.WebRtcStatsMonitor
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.media.streams.HMSStreamFactory
import live.hms.video.plugin.video.HMSVideoPlugin
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSMessageRecipient
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.enums.HMSMessageRecipientType
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.LogUtils
import live.hms.video.utils.stopAudioShareSuspend
import live.hms.video.utils.stopScreenShareSuspend
import org.webrtc.Size

/**
 * The delegate functions as the interface between the SDK and the [transportLayer]. Its methods wrap around transport layer methods.
 */
internal class SDKDelegate : IPeerListIterator {

    var isAudioShared: Boolean = false
        private set

    var isScreenShared: Boolean = false
        private set

    internal var lowSpeedDuringPreviewEarlyWarning: Deferred<Unit>? = null

    internal lateinit var store: SDKStore

    internal lateinit var offlineAnalyticsPeerInfo: OfflineAnalyticsPeerInfo

    internal lateinit var previewSpeedTestUseCase: SpeedTestUseCase

    private lateinit var webrtcStatsMonitor: WebRtcStatsMonitor

    /**
     * Stops any ongoing screen or audio share, publishes the final stats and leaves the meeting.
     * [notifyServer] tells whether the server is informed about the leave.
     */
    suspend fun leave(notifyServer: Boolean = true) {
        // Runs the whole leave sequence on the SDK coroutine context, whichever context the caller
        // is on.
        withContext(HMSCoroutineScope.coroutineContext) {
            if (isScreenShared) {
                // A failing stop is swallowed so that stats publishing and the rest of the leave
                // still run.
                runCatching { stopScreenShareSuspend() }
            }
            if (isAudioShared) {
                runCatching { stopAudioShareSuspend() }
            }
            // Stats are pushed out before leaveMeeting closes the transport and tears down the
            // delegate.
            webrtcStatsMonitor.forcePublishStats()
            leaveMeeting(notifyServer)
        }
    }

    private suspend fun leaveMeeting(notifyServer: Boolean) {
        // Null when no early warning was started, in which case nothing is cancelled.
        lowSpeedDuringPreviewEarlyWarning?.cancel()
        previewSpeedTestUseCase.close()
        store.hmsInteractivityCenter?.close()
        // Preview speed test and interactivity center are closed before the transport leaves;
        // logging is closed only after every other step.
        transportLayer.leave(notifyServer)
        offlineAnalyticsPeerInfo.leave()
        tearDownSDKDelegate()
        HMSStreamFactory.clean()
        LogUtils.closeLogging()
    }

    fun addPlugin(plugin: HMSVideoPlugin, resultListener: HMSActionResultListener, targetFps: Int) {
        try {
            val currentVideoDimensions = store.localPeer?.videoTrack?.inputResolutionAndFps!!
            val setPluginFps = setPluginFpsBasedOnResolution(currentVideoDimensions)
            // the resolution based frame rate is used only when it is positive and below the requested one
            if(setPluginFps in 1..<targetFps)
                // Example: a 24 fps capture at height 720 gives 8, used for a target of 15; a
                // target of 8 or less keeps the target.
                HMSStreamFactory.addPlugin(plugin, resultListener, currentVideoDimensions.second, setPluginFps, transportLayer.analyticsEventsService)
            else
                HMSStreamFactory.addPlugin(plugin, resultListener, currentVideoDimensions.second, targetFps, transportLayer.analyticsEventsService)
        } catch (error: HMSException) {
            HMSLogger.e("SDKDelegate", "addPlugin :: Cannot add virtual background plugin")
            resultListener.onError(error)
        }
    }

    fun removePlugin(plugin: HMSVideoPlugin, resultListener: HMSActionResultListener) {
        try {
            HMSStreamFactory.removePlugin(plugin)
            resultListener.onSuccess()
        } catch (error : HMSException) {
            HMSLogger.e("SDKDelegate", "removePlugin :: Cannot remove virtual background plugin")
            resultListener.onError(error)
        }
    }

    @Throws(HMSException::class)
    fun getPlugins(): ArrayList<HMSVideoPlugin> {
        return HMSStreamFactory.getPlugins()
    }


    /**
     * Returns 0 when either dimension is not positive, which makes addPlugin use the requested
     * rate. Example: 30 fps at height 360 gives 15, at height 720 gives 10.
     */
    private fun setPluginFpsBasedOnResolution(currentVideoDimensions: Pair<Size, Int>): Int {
        var profileFps = 0
        if (currentVideoDimensions.first.width > 0 && currentVideoDimensions.first.height > 0) {
            profileFps = if (currentVideoDimensions.first.height <= 360) {
                //half of the frame rate
                currentVideoDimensions.second / 2
            } else {
                //one third of the frame rate
                currentVideoDimensions.second / 3
            }
        }
        return profileFps
    }


    fun sendMessage(
        type: String,
        message: String,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        val localPeer = store.localPeer
        // With no local peer there is no sender, so the listener gets CannotSendMessage and
        // nothing is sent.
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                time = System.currentTimeMillis(),
            ),
            hmsMessageResultListener,
        )
    }

    fun sendMessage(
        type: String,
        message: String,
        peerTo: HMSPeer,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        val localPeer = store.localPeer
        // Same local peer check as the broadcast variant.
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                time = System.currentTimeMillis(),
                recipient = HMSMessageRecipient(recipientPeer = peerTo, hmsMessageRecipientType = HMSMessageRecipientType.PEER),
            ),
            hmsMessageResultListener,
        )
    }

    fun sendMessage(
        type: String,
        message: String,
        rolesTo: List<HMSRole>,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        val localPeer = store.localPeer
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                time = System.currentTimeMillis(),
                recipient = HMSMessageRecipient(recipientRoles = rolesTo, hmsMessageRecipientType = HMSMessageRecipientType.ROLES),
            ),
            hmsMessageResultListener,
        )
    }

    fun send(
        hmsMessage: HMSMessage,
        hmsMessageResultListener: HMSMessageResultListener
    ) {
        // Returns at once; the outcome reaches the caller only through the listener.
        HMSCoroutineScope.launch {
                sendHmsMessage(hmsMessage, this@SDKDelegate, hmsMessageResultListener)
        }
    }

    fun removePeer(
        peer: HMSRemotePeer,
        reason: String,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // onSuccess is reached only when the request returns without throwing.
                transportLayer.removePeerRequest(peer.peerID, reason)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun endRoom(reason : String, lock : Boolean,hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                val response = transportLayer.endRoom(reason, lock)
                // leave runs before onSuccess, so the listener is called after the local peer has
                // already left.
                if(response) {
                    leave()
                    hmsActionResultListener.onSuccess()
                }
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }

    }

    companion object


}
