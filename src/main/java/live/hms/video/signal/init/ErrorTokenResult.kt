/*
 * Gson model for an error reply whose message field may be absent.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

data class ErrorTokenResult(
    @SerializedName("message")
    val errorMessage: String?
)
