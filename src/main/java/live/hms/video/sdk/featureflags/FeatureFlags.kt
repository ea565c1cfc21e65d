/*
 * Answers which features are enabled by matching their server names against a set of flag strings.
 */
package live.hms.video.sdk.featureflags

class FeatureFlags(private val flags: Set<String>) {
    fun isFeatureEnabled(feat: Features): Boolean {
        return flags.contains(feat.serverName)
    }

    /**
     * Only the subscribe-degradation flag maps back to a Features value; other flag strings are
     * skipped.
     */
    fun getAllEnabledFeatures(): List<Features> {
        val list = mutableListOf<Features>()
        for (flag in flags) {
            when(flag) {
                Features.SERVER_SIDE_SUBSCRIBE_DEGRADATION.serverName -> list += Features.SERVER_SIDE_SUBSCRIBE_DEGRADATION
            }
        }
        return list
    }
}
