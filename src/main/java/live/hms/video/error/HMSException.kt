package live.hms.video.error

import live.hms.video.events.IAnalyticsPropertiesProvider

// Exception carrying an error code, action and description, reportable to analytics
class HMSException(
    val code: Int,
    val name: String,
    val action: String,
    override val message: String,
    description: String,
    nativeError: Throwable? = null,
    // if a particular exception is not terminal anymore, and it is recoverable then set this
    // variable to `false`
    var isTerminal: Boolean = true,
    internal val params: HashMap<String, Any> = HashMap(),
) : Exception(message, nativeError), IAnalyticsPropertiesProvider {

    /**
     * Only code in this module can rewrite the description after construction.
     */
    var description: String = description
        internal set

    /**
     * This writes into params itself and returns that same map. Repeated calls overwrite the same
     * keys, and callers that add keys to the result change the exception's own map.
     */
    override fun toAnalyticsProperties(): HashMap<String, Any> {
        params["error_code"] = code
        params["error_message"] = message
        params["error_description"] = description
        params["action"] = action
        params["is_terminal"] = isTerminal
        return params
    }

    override fun toString(): String {
        return "$name: $message [code=$code, action=$action, description=$description, cause=$cause]"
    }
}
