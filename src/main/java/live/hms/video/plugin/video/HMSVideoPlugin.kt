package live.hms.video.plugin.video

import live.hms.video.sdk.HMSPluginResultListener
import org.webrtc.VideoFrame

/**
 * Results come back through the listener rather than a return value, and isLocal may be null.
 */
interface HMSVideoPlugin {

    val pluginType: HMSVideoPluginType

    /**
     * Name of the plugin
     */
    val name: String

    /**
     * Check if this plugin is supported on device by checking device parameters and performance
     */
    fun isSupported(): Boolean

    /**
     * Initialize the plugin here
     * Throw HMSException if init fails.
     */
    fun init()

    /**
     * Process VideoFrame
     */
    fun processVideoFrame(frame: VideoFrame, listener: HMSPluginResultListener, isLocal: Boolean?)

    /**
     * stop the processing here
     */
    fun stop()

}
