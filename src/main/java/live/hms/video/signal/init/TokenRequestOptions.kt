/*
 * Optional endpoint for token requests; it may be null and has no default.
 */
package live.hms.video.signal.init

data class TokenRequestOptions(val endpoint: String?)
