/*
 * Request body; Gson writes the token property under the JSON key code.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

internal data class ShortCodeInput(
    @SerializedName("code") val token: String,
    @SerializedName("user_id") val userId: String?
)
