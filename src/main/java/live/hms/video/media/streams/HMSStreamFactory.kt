/*
 * Builds local WebRTC audio and video tracks, the camera, screen-share and audio-share capturers
 * that feed them, and the video plugin pipeline. One video source is kept in the object.
 * makeLocalVideoTrack or makeScreenShareCapturer must set it before makeLocalVideoCapturer or
 * addPlugin run, because reading the unset lateinit field throws. The plugin manager is created
 * lazily on the first addPlugin. It is bound to whichever video source is current at that moment
 * and lives until clean.
 */
package live.hms.video.media.streams

import android.app.Notification
import android.content.Context
import android.content.Intent

import java.util.ArrayList

import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.factories.HMSPeerConnectionFactory
import live.hms.video.factories.MediaConstraintsFactory
import live.hms.video.media.capturers.HMSAudioCapturer
import live.hms.video.media.capturers.HMSCameraCapturer
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.capturers.HMSScreenCapturer
import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.plugin.video.HMSVideoPlugin
import live.hms.video.plugin.video.HMSVideoPluginsManager
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.IdHelper

import org.webrtc.AudioTrack
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.voiceengine.WebRtcAudioUtils

internal object HMSStreamFactory {

    /**
     * Null until the first addPlugin and again after clean; while it is null, removePlugin does
     * nothing and getPlugins returns null.
     */
    private var pluginsManager: HMSVideoPluginsManager? = null
    private const val TAG = "HMSStreamHelper"
    /**
     * Shared by the latest video track, the capturers and the plugin manager. Each
     * makeLocalVideoTrack call replaces it, so capturers or a manager built earlier keep the
     * previous source.
     */
    private lateinit var videoSource: VideoSource

    /**
     * Initialises the local audio source with constraints built from [settings] and
     * creates a local audio mediaStreamTrack with a generated id
     */
    fun makeLocalAudioTrack(
        peerConnectionFactory: PeerConnectionFactory,
        settings: HMSAudioTrackSettings
    ): AudioTrack {

        // enable the WebRTC-based software AEC/AGC/NS
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        val audioSource = peerConnectionFactory.createAudioSource(
            MediaConstraintsFactory.makeLocalAudioTrackConstraints(settings)
        )

        // A new id is generated on every call, so repeated calls give tracks with distinct ids.
        val audioMediaStreamTrackId = IdHelper.makeAudioMediaStreamTrackId()
        val audioTrack = peerConnectionFactory.createAudioTrack(
            audioMediaStreamTrackId,
            audioSource
        )
        audioTrack.setVolume(settings.volume)
        HMSLogger.d(TAG, "Initialized local AudioTrack with id=$audioMediaStreamTrackId")
        return audioTrack
    }

    /**
     * Initialises the shared local video source and
     * creates a local video MediaStreamTrack with a generated id
     */
    fun makeLocalVideoTrack(
        peerConnectionFactory: PeerConnectionFactory,
        isScreenShare: Boolean = false
    ): VideoTrack {

        // Overwrites any source set earlier, including one created by makeScreenShareCapturer; the
        // flag selects whether a screencast source is made.
        videoSource = peerConnectionFactory.createVideoSource(isScreenShare)

        val videoMediaStreamTrackId = IdHelper.makeVideoMediaStreamTrackId()

        val videoTrack = peerConnectionFactory.createVideoTrack(
            videoMediaStreamTrackId,
            videoSource
        )

        HMSLogger.d(TAG, "Initialized local VideoTrack with id=$videoMediaStreamTrackId")
        return videoTrack
    }

    fun makeLocalVideoCapturer(
        context: Context,
        settings: HMSVideoTrackSettings,
        analyticsEventsService: AnalyticsEventsService
    ):
            HMSCameraCapturer {
        // Reads the current videoSource, so a video track must have been made first or this
        // throws.
        return HMSCameraCapturer(
            context,
            videoSource,
            settings,
            analyticsEventsService
        )
    }

    fun makeScreenShareCapturer(
        context: Context,
        peerConnectionFactory: PeerConnectionFactory,
        intent: Intent?,
        hmsVideoTrackSettings: HMSVideoTrackSettings,
        notification: Notification?,
        endScreenShare: () -> Unit
    ): HMSCapturer {
        // Reuses the source from an earlier video track when there is one, so screen frames reach
        // that track; otherwise a fresh non-screencast source is created here.
        if (!::videoSource.isInitialized) {
            videoSource = peerConnectionFactory.createVideoSource(false)
        }

        return HMSScreenCapturer(
            context,
            videoSource,
            intent, hmsVideoTrackSettings,
            notification,
            endScreenShare
        )

    }

    fun makeAudioShareCapturer(
        context: Context,
        peerConnectionFactory: HMSPeerConnectionFactory,
        audioMixingMode: AudioMixingMode,
        intent: Intent?,
        notification: Notification?,
        endAudioShare: () -> Unit
    ): HMSCapturer {
        // Unlike the video capturers, this one takes the whole peer connection factory and uses no
        // shared video source.
        return HMSAudioCapturer(context, peerConnectionFactory, audioMixingMode, intent, notification, endAudioShare)
    }

    fun addPlugin(
        plugin: HMSVideoPlugin,
        resultListener: HMSActionResultListener,
        inputFps: Int,
        targetFps: Int,
        analyticsEventsService: AnalyticsEventsService
    ) {
        // Input fps is applied only when the manager is first built; the inputFps passed on later
        // calls is ignored.
        if (pluginsManager == null) {
            HMSLogger.i("HMSVideoPluginsManager","initializing plugin manager")
            pluginsManager = HMSVideoPluginsManager(videoSource, analyticsEventsService)
            pluginsManager?.setInputFps(inputFps)
        }
        // Manager errors are logged and then rethrown unchanged to the caller.
        try {
            pluginsManager?.addPlugin(plugin, resultListener, targetFps)
        } catch (e: HMSException) {
            HMSLogger.i("HMSVideoPluginsManager"," Adding plugin ${plugin} getting error:$e")
            throw e
        }
    }

    fun removePlugin(plugin: HMSVideoPlugin) {
        try{
        // Does nothing when no plugin was ever added or after clean.
        pluginsManager?.removePlugin(plugin) }
        catch (e:HMSException)
        {
            HMSLogger.i("HMSVideoPluginsManager"," Removing plugin ${plugin} getting error: $e")
            throw e
        }
    }

    fun getPlugins(): ArrayList<HMSVideoPlugin>? {
        try{
            // Null when no manager exists.
            return pluginsManager?.getPlugins()}
        catch (e: HMSException)
        {
            HMSLogger.i("HMSVideoPluginsManager"," List of plugins call giving error: $e")
            throw e
        }
    }

    fun clean() {
        // With the manager dropped, the next addPlugin builds a new one on the then current video
        // source and input fps.
        pluginsManager?.clean()
        pluginsManager = null
    }

}
