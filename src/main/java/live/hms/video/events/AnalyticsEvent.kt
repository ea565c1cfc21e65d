/*
 * Holds one analytics event with its name, level, PII flag and property map.
 */
package live.hms.video.events

import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel

data class AnalyticsEvent(
    val name: String,
    val level: HMSAnalyticsEventLevel,
    val includesPII: Boolean,
    val properties: HashMap<String, Any> = HashMap(),
) {
    /**
     * Set in the class body rather than the constructor, so it is left out of equals, hashCode and
     * toString, and copy() gets a new time.
     */
    val timestamp: Long = System.currentTimeMillis()
}
