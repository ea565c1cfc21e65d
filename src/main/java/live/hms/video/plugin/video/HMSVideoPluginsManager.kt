/*
 * While at least one plugin is added, the manager is installed as the source's VideoProcessor, so
 * captured frames arrive in onFrameCaptured. When the last plugin is removed, the manager
 * uninstalls itself. Only the first plugin in the list processes frames, and its output reaches
 * the sink through resultListener. addPlugin, removePlugin, getPlugins and clean lock on the
 * instance. onFrameCaptured reads the first plugin under that lock but runs it outside the lock.
 */
package live.hms.video.plugin.video

import java.util.ArrayList
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSAction
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HMSPluginResultListener
import live.hms.video.sdk.ProcessTimeVariables
import live.hms.video.utils.HMSLogger
import org.webrtc.VideoFrame
import org.webrtc.VideoProcessor
import org.webrtc.VideoSink
import org.webrtc.VideoSource

/**
 * Sits between the camera and the local video source's tracks: while a plugin is added, each
 * frame (at most the plugin's frame rate) goes through the plugin and its output goes on to the
 * tracks. Times and failures go to the plugin analytics.
 */
internal class HMSVideoPluginsManager(
    private val source: VideoSource,
    analyticsEventsService: AnalyticsEventsService
) : VideoProcessor {
    private val analytics = HMSVideoPluginAnalytics(analyticsEventsService)
    private val plugins = ArrayList<HMSVideoPlugin>()
    /**
     * inputFps is only reported to analytics when a plugin is added. targetFps alone drives frame
     * throttling.
     */
    private var inputFps = 30
    private var targetFps = 30
    /**
     * Starts at 0, so the first frame passes once its timestamp is at least one frame interval.
     */
    private var lastFrameNs = 0L
    private var sink: VideoSink? = null

    private val resultListener = object : HMSPluginResultListener {
        override fun onOutputResult(frame: VideoFrame) {
            sink?.onFrame(frame)
        }

        override fun onTimeTaken(variables: ProcessTimeVariables) {
            // Times are reported under the name of the first plugin, the one that processes
            // frames.
            plugins.firstOrNull()?.let { analytics.processTime(it.name, variables.timeWithMl, variables.timeWithoutMl) }
        }
    }

    fun setInputFps(fps: Int) {
        inputFps = fps
    }

    @Synchronized
    @Throws(HMSException::class)
    fun addPlugin(plugin: HMSVideoPlugin, resultListener: HMSActionResultListener, targetFps: Int) {
        // Plugins are checked by name, not by instance, so a second plugin with the same name is
        // refused even if it is a different object.
        if (!plugin.isSupported()) throw ErrorFactory.MediaPluginErrors.PlatformNotSupported(HMSAction.VIDEO_PLUGINS, plugin.name)
        if (plugins.any { it.name == plugin.name }) throw ErrorFactory.MediaPluginErrors.AddAlreadyInProgress(HMSAction.VIDEO_PLUGINS, plugin.name)
        analytics.initWithTime(plugin.name) { plugin.init() }
        analytics.added(plugin.name, inputFps, targetFps)
        // Clamped to at least 1 so the interval division in onFrameCaptured cannot divide by zero.
        // Each add sets the rate for whichever plugin is first.
        this.targetFps = targetFps.coerceAtLeast(1)
        plugins.add(plugin)
        // The processor is installed only when going from zero plugins to one.
        if (plugins.size == 1) source.setVideoProcessor(this)
        resultListener.onSuccess()
    }

    @Synchronized
    fun removePlugin(plugin: HMSVideoPlugin) {
        // Removing a plugin that is not in the list does nothing, so stop and the analytics event
        // run only once per plugin.
        if (!plugins.remove(plugin)) return
        plugin.stop()
        analytics.removed(plugin.name)
        if (plugins.isEmpty()) source.setVideoProcessor(null)
    }

    @Synchronized
    fun getPlugins(): ArrayList<HMSVideoPlugin> = ArrayList(plugins)

    @Synchronized
    fun clean() {
        // Works on a copy because removePlugin changes the list while it is being walked.
        ArrayList(plugins).forEach { removePlugin(it) }
    }

    override fun setSink(sink: VideoSink?) {
        this.sink = sink
    }

    override fun onCapturerStarted(success: Boolean) {}
    override fun onCapturerStopped() {}

    override fun onFrameCaptured(frame: VideoFrame) {
        // With no plugin, each frame goes to the sink unchanged, or is dropped if no sink is set.
        val plugin = synchronized(this) { plugins.firstOrNull() } ?: return sink?.onFrame(frame) ?: Unit
        // Frames arriving faster than targetFps are dropped outright, not forwarded. For example,
        // at 15 fps the interval is 66666666 ns, so a frame 40 ms after the last one is skipped.
        if (frame.timestampNs - lastFrameNs < 1_000_000_000L / targetFps) return
        lastFrameNs = frame.timestampNs
        try {
            analytics.processWithTime(plugin.name) { plugin.processVideoFrame(frame, resultListener, true) }
        } catch (e: HMSException) {
            HMSLogger.e(TAG, "Plugin ${plugin.name} failed, removing it: ${e.message}")
            removePlugin(plugin)
        }
    }

    companion object {
        private const val TAG = "HMSVideoPluginsManager"
    }
}
