/*
 * Join settings: only the user name and auth token are required, and every other field has a
 * default.
 */
package live.hms.video.sdk.models

data class HMSConfig @JvmOverloads constructor(
        val userName: String,
        val authtoken: String,
        var metadata: String = "",
        var captureNetworkQualityInPreview: Boolean = false,
        val initEndpoint: String = System.getProperty("hms.init.url", "https://prod-init.example/init")
)
