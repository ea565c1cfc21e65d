/*
 * Wraps a received WebRTC video track and decides which simulcast layer to ask the remote stream
 * for. addSink records the sink and, unless the track is degraded, requests expectedLayer through
 * setExpectedLayer, which calls stream.setVideo and reports to the optional listener. Removing the
 * last sink requests NONE but keeps expectedLayer, so the next sink asks for the same layer again.
 * Sink changes and layer requests run in coroutines on HMSCoroutineScope, so these methods return
 * before that work finishes.
 */
package live.hms.video.media.tracks

import java.util.HashSet

import kotlinx.coroutines.launch

import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSSimulcastLayer
import live.hms.video.media.settings.HMSSimulcastLayerDefinition
import live.hms.video.media.streams.HMSRemoteStream
import live.hms.video.sdk.HMSAddSinkResultListener
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

import org.webrtc.VideoSink
import org.webrtc.VideoTrack

class HMSRemoteVideoTrack constructor(override val stream: HMSRemoteStream, nativeTrack: VideoTrack, source: String = HMSTrackSource.REGULAR, override var ssrc: Long) : HMSVideoTrack(stream = stream, nativeTrack = nativeTrack, source = source), HMSRemoteTrack {

    val TAG = "HMSRemoteVideoTrack"

    /**
     * Requested layer to the SDK, this might be different from [HMSRemoteVideoTrack.currentLayer]
     */
    private var expectedLayer = HMSSimulcastLayer.HIGH

    internal var currentLayer = HMSSimulcastLayer.NONE

    override var isDegraded: Boolean = false
        internal set(markDegraded){
            if (markDegraded != field) {
                field = markDegraded
            }
        }

    var layerDefinition: List<HMSSimulcastLayerDefinition> = mutableListOf()
        internal set

    /**
     * Sinks now attached, used only to spot when the last one leaves; being a set, adding the same
     * sink twice counts once.
     */
    private val sinksMap: HashSet<VideoSink> by lazy { hashSetOf() }

    override var isPlaybackAllowed: Boolean
        get() = super.isEnabled()
        set(value) {
            // setEnabled suspends, so it runs in a coroutine and the getter can return the old
            // value until that coroutine runs.
            HMSCoroutineScope.launch {
                super.setEnabled(value)
            }
        }

    override fun addSink(sink: VideoSink, resultListener: HMSAddSinkResultListener?) {
        HMSCoroutineScope.launch {
            sinksMap.add(sink)

            // A degraded track gets no prefer-layer request.
            if(this@HMSRemoteVideoTrack.isDegraded.not()){
                setExpectedLayer(expectedLayer, resultListener)
            }
            else{
                HMSLogger.e(TAG, "Not calling prefer-layer for video since $trackId is degraded")
            }

            super.addSink(sink, resultListener)
        }
    }

    /**
     * Sets the starting layer and then adds the sink.
     */
    fun addSinkInternal(sink: VideoSink, selectedLayer: HMSLayer){
        // Set before addSink so the request it launches asks for the chosen layer.
        expectedLayer = selectedLayer.toSimulcastLayer()
        addSink(sink, null)
    }

    override fun removeSink(sink: VideoSink) {
        HMSCoroutineScope.launch {

            // Removing any sink clears degradation, even if other sinks remain.
            if(this@HMSRemoteVideoTrack.isDegraded){
                this@HMSRemoteVideoTrack.isDegraded = false
            }

            sinksMap.remove(sink)

            // For example, with expectedLayer MEDIUM, removing the last sink sends NONE while
            // expectedLayer stays MEDIUM, and the next addSink asks for MEDIUM.
            if (sinksMap.isEmpty()) {
                setExpectedLayer(HMSSimulcastLayer.NONE, null)
            }
            super.removeSink(sink)
        }
    }

    internal fun setExpectedLayer(layer: HMSSimulcastLayer, resultListener: HMSAddSinkResultListener? = null) {
        HMSCoroutineScope.launch {
            try {
                // Only HMSException is passed to the listener's onError.
                val response = stream.setVideo(layer, trackId)
                resultListener?.onSuccess(response.info.trackId)
            } catch (ex: HMSException) {
                resultListener?.onError(ex)
            }
        }
        // Runs as soon as the request is launched, before it completes; NONE is never stored, so
        // getLayer never reflects a stop request.
        if(layer != HMSSimulcastLayer.NONE)
            expectedLayer = layer
    }

    fun setLayer(HMSLayer: HMSLayer, listener: HMSAddSinkResultListener? = null){
        setExpectedLayer(HMSLayer.toSimulcastLayer(), listener)
    }

    fun getLayer(): HMSLayer{
        return expectedLayer.toHMSLayer()
    }

    override fun toString(): String {
        return "HMSRemoteVideoTrack{" +
                "trackId=" + trackId +
                ", isEnabled=" + super.isEnabled() +
                '}'
    }

    private fun HMSLayer.toSimulcastLayer(): HMSSimulcastLayer {
        return  when(this){
            HMSLayer.LOW -> {
                HMSSimulcastLayer.LOW
            }
            HMSLayer.MEDIUM -> {
                HMSSimulcastLayer.MEDIUM
            }
            HMSLayer.HIGH -> {
                HMSSimulcastLayer.HIGH
            }
        }
    }

    private fun HMSSimulcastLayer.toHMSLayer(): HMSLayer{
        return  when(this){
            HMSSimulcastLayer.LOW -> {
                HMSLayer.LOW
            }
            HMSSimulcastLayer.MEDIUM -> {
                HMSLayer.MEDIUM
            }
            // NONE has no HMSLayer match, so it reads as HIGH.
            HMSSimulcastLayer.HIGH, HMSSimulcastLayer.NONE -> {
                HMSLayer.HIGH
            }
        }
    }
}
