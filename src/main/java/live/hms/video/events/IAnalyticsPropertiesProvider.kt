/*
 * Lets a type expose itself as a key-value map for analytics payloads.
 */
package live.hms.video.events

internal interface IAnalyticsPropertiesProvider {
    fun toAnalyticsProperties(): HashMap<String, Any>
}
