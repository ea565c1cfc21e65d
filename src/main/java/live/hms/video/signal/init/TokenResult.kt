/*
 * Parsed token response; expiresAt stays a raw string, and either field may be null.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

internal data class TokenResult(
    @SerializedName("token") val token: String?,
    @SerializedName("expiresAt") val expiresAt: String?
)
