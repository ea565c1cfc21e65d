/*
 * Holds why an outgoing video stream is being limited and for how long each limitation applied;
 * the raw reason string is mapped to a QualityLimitationReason enum value on demand.
 */
package live.hms.video.connection.degredation

data class QualityLimitationReasons(
    internal val stringReason: String? = null,
    val bandWidth: Double? = null,
    val cpu: Double? = null,
    val none: Double? = null,
    val other: Double? = null,
    val qualityLimitationResolutionChanges: Long? = null,
) {
    /**
     * Computed once on first access and then cached; the match is exact and case-sensitive, so
     * "bandwidth" gives BANDWIDTH while "Bandwidth" or null gives UNKNOWN.
     */
    val reason by lazy {
        when (stringReason) {
            "bandwidth" -> QualityLimitationReason.BANDWIDTH
            "cpu" -> QualityLimitationReason.CPU
            "none" -> QualityLimitationReason.NONE
            "other" -> QualityLimitationReason.OTHER
            else -> QualityLimitationReason.UNKNOWN
        }
    }
}
