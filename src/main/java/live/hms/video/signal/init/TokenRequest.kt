/*
 * Room code for a token request; userId defaults to null when omitted.
 */
package live.hms.video.signal.init

data class TokenRequest(val roomCode: String, val userId: String? = null)
