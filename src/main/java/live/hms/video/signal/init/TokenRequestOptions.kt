package live.hms.video.signal.init

/**
 * The endpoint is nullable, so callers may leave it unset.
 */
internal data class TokenRequestOptions(val endpoint: String?)
