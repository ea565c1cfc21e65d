/*
 * Resets the SDK delegate: it closes observers and measurement helpers, stops local capture and
 * audio, clears the store, and drops listeners and session flags.
 */
package live.hms.video.sdk

import live.hms.video.utils.HMSLogger

internal class TearDownSDKDelegateAction(
    private val sdkDelegate: SDKDelegate
) {
    suspend fun invoke() {
        HMSLogger.d("SDKDelegate", "tearDownSDKDelegate")
        sdkDelegate.networkObserverUseCase.close()
        sdkDelegate.rtcStatsObserverUseCase.close()

        // Capture is stopped before store.clear because the local peer is reached through the
        // store.
        sdkDelegate.store.localPeer?.videoTrack?.stopCapturing()

        sdkDelegate.store.clear()

        // Runs only when audio settings exist and disableInternalAudioManager is explicitly false;
        // a null setting skips stopping.
        if (sdkDelegate.hmsTrackSettings.audioSettings?.disableInternalAudioManager == false) {
            sdkDelegate.hmsAudioManager.stop()
        }

        sdkDelegate.activeSpeakerManager.close()

        sdkDelegate.hasJoined = false
        sdkDelegate.isReconnecting = false
        sdkDelegate.isPreviewListenerCalled = false
        sdkDelegate.waitingForPolicyToJoin = false
        sdkDelegate.isOnPolicyChangeHandled = false
        sdkDelegate.hmsUpdateListener = null
        sdkDelegate.hmsPreviewListener = null
        sdkDelegate.errorListener = null
        sdkDelegate.audioObserver = null
        sdkDelegate.initConfig = null
        sdkDelegate.isLastLocalVideoTrackMuted = null
        sdkDelegate.performanceMeasurement.close()
        sdkDelegate.offlineAnalyticsPeerInfo.close()
        sdkDelegate.previewForRoleTracks.clear()
    }
}
