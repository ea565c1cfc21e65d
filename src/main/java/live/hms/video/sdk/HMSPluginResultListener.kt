/*
 * Receives each output VideoFrame and its ProcessTimeVariables timing data.
 */
package live.hms.video.sdk

import org.webrtc.VideoFrame

interface HMSPluginResultListener {

    fun onOutputResult(frame: VideoFrame)

    fun onTimeTaken(variables: ProcessTimeVariables)
}
