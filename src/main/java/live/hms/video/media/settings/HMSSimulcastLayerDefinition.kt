/*
 * Pairs a video resolution with the HMSLayer tier it describes.
 */
package live.hms.video.media.settings

data class HMSSimulcastLayerDefinition(
    val resolution: HMSVideoResolution,
    val layer: HMSLayer
)
