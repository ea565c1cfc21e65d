package live.hms.video.sdk

import android.content.Context
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEvent
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.MicrophoneUtils

internal class SDKDelegate(
    private val applicationContext: Context,
    val store: SDKStore
) : IPeerListIterator {

    companion object {
        private const val TAG = "SDKDelegate"
    }

    /**
     * Built once with builder defaults and reused for every local track this delegate creates.
     */
    val hmsTrackSettings = HMSTrackSettings.Builder().build()

    //Will mute vid if set true
    var isLastLocalVideoTrackMuted: Boolean? = null

    var hmsUpdateListener: HMSUpdateListener? = null
    var hmsPreviewListener: HMSPreviewListener? = null

    private suspend fun initLocalTracks(role: HMSRole?) {
        val localPeer = store.localPeer
        if (localPeer == null) {
            HMSLogger.e(TAG, "initLocalTracks() :: Local Peer is null")
            return
        }

        // A null role, null publish params or null allowed list all count as not allowed.
        val isAudioPublishingRequired =
            role?.publishParams?.allowed?.contains("audio") == true
        // Creation is skipped when a track already exists, so repeated calls never replace an
        // existing audio track.
        if (isAudioPublishingRequired && localPeer.audioTrack == null) {
            val eventType = EVENT_TYPE.LOCAL_AUDIO_TRACK
            try {
                getPerformanceMeasurement().start(eventType)
                val isMicrophoneAccessible =
                    MicrophoneUtils.isMicrophoneAccessAvailable(applicationContext)
                HMSLogger.d(TAG, "Mic access available?: $isMicrophoneAccessible")
                // We can't proceed with publishing local audio track;
                // report it to analytics and to the listeners.
                if (!isMicrophoneAccessible) {
                    // Ending the measurement on this early path keeps every start paired with an
                    // end.
                    getPerformanceMeasurement().end(eventType)

                    val hmsException = ErrorFactory.TracksErrors.CantAccessCaptureDevice(
                        ErrorFactory.Action.TRACK,
                        "microphone",
                        "Microphone was not available",
                        false
                    )

                    // A missing microphone is reported without throwing. The publish failure is
                    // queued and flushed at once, then both listeners are told.
                    localPeer.audioTrack = null
                    getTransportLayer().analyticsEventsService.queue(AnalyticsEventFactory.publishFail(hmsException))
                        .flush()

                    sendErrorCallback(hmsException)
                } else {
                    val localAudioTrack = getTransportLayer().getLocalTrackByType(
                        context = applicationContext,
                        hmsTrackSettings, HMSTrackType.AUDIO
                    ) as HMSLocalAudioTrack
                    localPeer.audioTrack = localAudioTrack

                    getPerformanceMeasurement().end(EVENT_TYPE.LOCAL_AUDIO_TRACK)

                    // A mute state left on the preview track takes precedence. Only without one is
                    // the configured initial state used; a null audioSettings counts as unmuted.
                    val isMutedForPreview = (getPreviewForRoleTracks()
                        .firstOrNull { it.type == HMSTrackType.AUDIO } as HMSLocalAudioTrack?)?.isMute
                    val isMuted = isMutedForPreview
                        ?: (hmsTrackSettings.audioSettings?.initialState == HMSTrackSettings.InitState.MUTED)

                    localPeer.audioTrack?.setMute(isMuted)
                }
            } catch (ex: HMSException) {
                getPerformanceMeasurement().end(eventType)
                HMSLogger.e(TAG, "Error in creating local audio track :: $ex")
                localPeer.audioTrack = null
                sendErrorCallback(ex)
            }
            // The track is registered only if creation succeeded. The catch block resets it to
            // null, so a failure registers nothing.
            localPeer.audioTrack?.let {
                store.addNativeTrack(it)
            }
        }


        val isVideoPublishingRequired =
            role?.publishParams?.allowed?.contains("video") == true
        // Creation is skipped when a track already exists, so repeated calls never replace an
        // existing video track.
        if (isVideoPublishingRequired && localPeer.videoTrack == null) {
            try {
                getPerformanceMeasurement().start(EVENT_TYPE.LOCAL_VIDEO_TRACK)
                val localVideoTrack = getTransportLayer().getLocalTrackByType(
                    context = applicationContext,
                    hmsTrackSettings, HMSTrackType.VIDEO
                ) as HMSLocalVideoTrack

                isLastLocalVideoTrackMuted?.let {
                    localVideoTrack.setMute(it)
                }

                localPeer.videoTrack = localVideoTrack
                getPerformanceMeasurement().end(EVENT_TYPE.LOCAL_VIDEO_TRACK)

                val isMutedForPreview = (getPreviewForRoleTracks()
                    .firstOrNull { it.type == HMSTrackType.VIDEO } as HMSLocalVideoTrack?)?.isMute
                val isMuted = isMutedForPreview
                    ?: (hmsTrackSettings.videoSettings?.initialState == HMSTrackSettings.InitState.MUTED)

                localPeer.videoTrack?.setMute(isMuted)
            } catch (ex: HMSException) {
                getPerformanceMeasurement().end(EVENT_TYPE.LOCAL_VIDEO_TRACK)
                HMSLogger.e(TAG, "Error in creating local video track :: $ex")
                localPeer.videoTrack = null
                sendErrorCallback(ex)
            }
            localPeer.videoTrack?.let {
                store.addNativeTrack(it)
            }
        }
        // This must stay after both the audio and video reads. Once the list is cleared, later
        // calls fall back to the configured initial state.
        getPreviewForRoleTracks().clear()
    }

    /**
     * The preview listener is called before the update listener, and either may be null.
     */
    fun sendErrorCallback(ex: HMSException) {
        hmsPreviewListener?.onError(ex)
        hmsUpdateListener?.onError(ex)
    }

    /**
     * Queues an analytics event for the exception and flushes the analytics events.
     */
    fun sendErrorEvent(hmsException: HMSException) {
        val errorEvent: AnalyticsEvent = AnalyticsEventFactory.genericHMSExceptionEvent(hmsException)
        getTransportLayer().analyticsEventsService.queue(errorEvent)
        getTransportLayer().analyticsEventsService.flush()
    }

    /**
     * Either missing track is enough to return true. A null peer counts as missing whenever the
     * role allows publishing, and a null role returns false.
     */
    private fun isFetchingLocalTracksNeeded(peer: HMSLocalPeer?): Boolean {
        val role = store.role
        val isVideoPublishingRequired =
            role?.publishParams?.allowed?.contains("video") == true
        if (isVideoPublishingRequired && (peer?.videoTrack == null)) return true

        val isAudioPublishingRequired =
            role?.publishParams?.allowed?.contains("audio") == true
        if (isAudioPublishingRequired && (peer?.audioTrack == null)) return true

        return false
    }

    @Throws(HMSException::class)
    private suspend fun applyRoleSettings(role: HMSRole) {
        // It utilizes the settings of the new role and applies them to the existing
        // local tracks.
        val tag = "OnPolicyChangeManager"
        HMSLogger.d(tag, "applyRoleSettings with role = $role")
        val peer = store.localPeer
        // The role is assigned before the null check; with a null peer this is a no-op.
        peer?.hmsRole = role

        if (peer == null) {
            HMSLogger.e(tag, "Local Peer is null")
            return
        }

        // Missing video params do not stop the audio settings from being applied. Each kind is
        // logged and skipped on its own rather than thrown.
        val videoPublishParamsFromNewRole = role.publishParams?.video
        if (videoPublishParamsFromNewRole == null) {
            HMSLogger.e(tag, "Publish Params or Video params is null")
        } else {
            val videoTrackOfLocalPeer = peer.videoTrack
            if (videoTrackOfLocalPeer == null) {
                HMSLogger.e(tag, "Video Track of Local Peer is null")
            } else {
                // Starting from the track's current settings keeps every field not overridden
                // below.
                val trackSettings = videoTrackOfLocalPeer.settings.builder()
                    .maxBitrate(videoPublishParamsFromNewRole.bitRate)
                    .maxFrameRate(videoPublishParamsFromNewRole.frameRate)
                    .resolution(
                        HMSVideoResolution(
                            videoPublishParamsFromNewRole.width,
                            videoPublishParamsFromNewRole.height
                        )
                    )
                    .simulcast(
                        store.featureFlags?.isFeatureEnabled(Features.SIMULCAST) == true,
                        role.publishParams?.simulcast?.video,
                        role.publishParams?.simulcast?.screen
                    )
                    .build()
                videoTrackOfLocalPeer.setSettings(trackSettings)
            }
        }

        val audioPublishParamsFromNewRole = role.publishParams?.audio
        if (audioPublishParamsFromNewRole == null) {
            HMSLogger.e(tag, "Publish Params or Audio params is null")
        } else {
            val audioTrackOfLocalPeer = peer.audioTrack
            if (audioTrackOfLocalPeer == null) {
                HMSLogger.e(tag, "Audio Track of Local Peer is null")
            } else {
                val trackSettings = audioTrackOfLocalPeer.settings.builder()
                    .maxBitrate(audioPublishParamsFromNewRole.bitRate)
                    .build()
                audioTrackOfLocalPeer.setSettings(trackSettings)
            }
        }
    }
}
