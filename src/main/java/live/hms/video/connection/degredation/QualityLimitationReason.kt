package live.hms.video.connection.degredation

/**
 * Names follow the WebRTC qualityLimitationReason values, with UNKNOWN added.
 */
enum class QualityLimitationReason {

    BANDWIDTH, // network bandwidth
    CPU, // cpu usage
    NONE, // no limitations found
    OTHER,
    UNKNOWN,
}
