/*
 * Three quality tiers that HMSSimulcastLayerDefinition attaches to a resolution.
 */
package live.hms.video.media.settings

enum class HMSLayer {
    LOW,
    MEDIUM,
    HIGH
}
