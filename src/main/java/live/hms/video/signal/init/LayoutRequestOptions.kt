/*
 * Holds the endpoint for a layout request, which may be null.
 */
package live.hms.video.signal.init

data class LayoutRequestOptions(
    val endpoint: String?
)
