/*
 * Runs the connect step of a room preview: it stores the listener, arms a delayed low-speed
 * warning job, connects in the PREVIEW retry state, applies the returned config and then runs a
 * speed test. The warning job and the speed test share the lowSpeedDuringPreviewEarlyWarning
 * field, so the speed test can cancel the pending warning through its callback. On an
 * HMSException, the warning is cancelled, a failed preview performance event is fired, the
 * listener gets the error and the stored room is cleared.
 */
package live.hms.video.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import live.hms.video.connection.stats.quality.HMSNetworkQuality
import live.hms.video.error.HMSException
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.TIMEOUT_FOR_LOW_SPEED_INDICATOR_MILLIS

/**This is a common piece of code which is used whenever
 * a user calls preview on a room */
internal suspend fun SDKDelegate.previewConnect(
        scope: CoroutineScope,
        peer: HMSLocalPeer?,
        listener: HMSPreviewListener,
        config: HMSConfig
) {
    try {
        // A null peer returns without storing the listener or reporting any error.
        if (peer == null) {
            HMSLogger.e("SDKDelegate", "Local Peer is null")
            return
        }
        hmsPreviewListener = listener
        // after 3 seconds, report an unknown network quality (-1) to the app
        // unless this is cancelled first

        lowSpeedDuringPreviewEarlyWarning?.cancel()
        lowSpeedDuringPreviewEarlyWarning = scope.async(Dispatchers.Default) {
            delay(TIMEOUT_FOR_LOW_SPEED_INDICATOR_MILLIS)
            val localPeer = store.localPeer
            if (localPeer != null) {
                localPeer.networkQuality = HMSNetworkQuality(-1)
                // The listener is read when this runs, so it reaches whichever preview listener is
                // current at that time.
                launch(Dispatchers.Main) {
                    hmsPreviewListener?.onPeerUpdate(
                            HMSPeerUpdate.NETWORK_QUALITY_UPDATED,
                            localPeer
                    )
                }
            }
        }

        initConfig = transportLayer.connect(
                config.authtoken,
                config.initEndpoint,
                peer.peerID,
                RetrySchedulerState.PREVIEW,
                performanceMeasurement
        )
        // apply the config returned by the connect call above
        updateConfig()

        // networkHealth is null if initConfig or its server configuration is null; the final
        // lambda cancels the pending warning.
        previewSpeedTestUseCase.speedTestAndNotify(
                config,
                initConfig?.serverConfiguration?.networkHealth,
                store,
                hmsPreviewListener,
                transportLayer.analyticsEventsService,
                { lowSpeedDuringPreviewEarlyWarning?.cancel() }
        )
    } catch (ex: HMSException) {
        lowSpeedDuringPreviewEarlyWarning?.cancel()
        performanceMeasurement.firePreviewPerformanceMeasurementEvent(false)
        listener.onError(ex)
        // Clearing the room happens last, after the app has been told of the error.
        store._room = null
    }
}
