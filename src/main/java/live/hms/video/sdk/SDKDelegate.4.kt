package live.hms.video.sdk

import android.app.Notification
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

class SDKDelegate: IPeerListIterator {

    internal lateinit var store: SDKStore
    private lateinit var applicationContext: Context
    var isScreenShared = false
    var isAudioShared = false
    internal lateinit var transportState: TransportState
    private var audioShareCapturer: HMSCapturer? = null

    internal lateinit var hmsTrackSettings: HMSTrackSettings

    companion object

    fun startScreenshare(
        resultListener: HMSActionResultListener,
        intent: Intent?,
        notification: Notification?
    ) {
        // The flag is read before the coroutine starts, so two quick calls can both get past it.
        if (!isScreenShared) {
            HMSCoroutineScope.launch {
                val role = store.role
                val screenResFps = role?.publishParams?.screen

                // Without screen publish params on the role, capture falls back to 30 fps at
                // 1920x1080.
                val fps = screenResFps?.frameRate ?: 30
                val width = screenResFps?.width ?: 1920
                val height = screenResFps?.height ?: 1080

                // This local value shadows the hmsTrackSettings property, so screen capture never
                // uses or changes the room's track settings.
                val hmsTrackSettings = HMSTrackSettings.Builder().
                video(
                    HMSVideoTrackSettings.
                    Builder().maxFrameRate(fps).resolution(HMSVideoResolution(width, height)).build()
                ).build()

                val screenShareTrack: HMSTrack? =
                    transportLayer.getScreenShareTrack(
                        applicationContext,
                        hmsTrackSettings,
                        intent,
                        notification
                    )
                // A null track publishes nothing and reaches no listener callback here.
                screenShareTrack?.let {
                    publishScreenShareTrack(
                        it,
                        resultListener
                    )
                }
            }

        } else {
            HMSLogger.e("SDKDelegate", "Cannot start screenshare again as it is already shared")
        }
    }

    fun stopScreenshare(resultListener: HMSActionResultListener) {
        HMSLogger.d("SDKDelegate", "transport state : $transportState")
        // Unpublishing is only tried while Joined; in any other state the listener gets a
        // GenericTrack error straight away.
        when (transportState) {
            TransportState.Joined -> {
                HMSCoroutineScope.launch {
                    transportLayer.unpublishScreenshare()
                    // The flag is cleared before the peer's track list changes.
                    isScreenShared = false
                    val localPeer = store.localPeer
                    localPeer?.let {
                        val toRemove =
                            localPeer.auxiliaryTracks.filter { it.source == "screen" }
                        if (toRemove.isNotEmpty()) {
                            val track = toRemove.first()
                            localPeer.auxiliaryTracks.remove(track)
                            fireUpdates(
                                arrayListOf(SDKUpdate.Track(
                                    HMSTrackUpdate.TRACK_REMOVED,
                                    track,
                                    localPeer
                                ))
                            )
                        }
                    }

                    resultListener.onSuccess()
                }
            } else -> {
            val errorMessage =
                "stopScreenshare :: Cannot unpublish screenshare because transport" +
                    "is in $transportState state"
            HMSLogger.e("SDKDelegate", errorMessage)
            resultListener.onError(
                ErrorFactory.TracksErrors.GenericTrack(
                    action = ErrorFactory.Action.TRACK,
                    message = errorMessage
                    )
                )
            }
        }
    }

    fun startAudioshare(
        resultListener: HMSActionResultListener,
        intent: Intent?,
        audioMixingMode: AudioMixingMode,
        notification: Notification?
    ) {
        HMSCoroutineScope.launch {
            // Unlike screenshare, this check runs inside the coroutine; when audio is already
            // shared, the listener gets no callback.
            if (!isAudioShared) {
                // runCatching turns any failure from the mode change, capturer creation or start
                // into one Unknown error.
                val result = runCatching {
                    // Only reset the audio mode when the sdk's internal audio manager is in use
                    if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == false) {
                        hmsAudioManager.setAudioMode(0)
                    }
                    audioShareCapturer = transportLayer.getAudioShareCapturer(
                        applicationContext,
                        intent,
                        audioMixingMode,
                        notification
                    )
                    audioShareCapturer?.start()
                }
                if (result.isSuccess) {
                    resultListener.onSuccess()
                    isAudioShared = true
                } else {
                    isAudioShared = false
                    // Falls back to UnknownError if the failed result has no exception.
                    val exception = result.exceptionOrNull() ?: UnknownError()
                    resultListener.onError(
                        ErrorFactory.GenericErrors.Unknown(
                            ErrorFactory.Action.NONE,
                            "Failed to share audio",
                            exception
                        )
                    )
                }
            }
        }
    }

    fun stopAudioshare(resultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            // The capturer is stopped but kept, so a later call stops it again and reports success
            // again.
            audioShareCapturer?.stop()
            // With no capturer ever created, the listener gets no callback.
            if(audioShareCapturer != null) {
                resultListener.onSuccess()
            }
            isAudioShared = false
        }
    }

    private suspend fun getLocalTracksByRoleAndApplySettings() {
        try {
            val modifiedRole = store.role
            // Local tracks are set up even when the role is null; only the role settings are
            // skipped.
            initLocalTracks(modifiedRole)
            modifiedRole?.let {
                applyRoleSettings(it)
            } ?: run {
                HMSLogger.e("SDKDelegate", " No role found to apply publish-params")
            }
        } catch (ex: HMSException) {
            HMSLogger.e(
                "OnPolicyChangeManager",
                "getLocalTracksByRoleAndApplySettings :: " + ex.message
            )
            sendErrorCallback(ex)
        }
    }

}
