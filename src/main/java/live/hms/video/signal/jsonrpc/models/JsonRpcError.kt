/*
 * Holds the numeric code and message of a JSON-RPC error, mapped by Gson.
 */
package live.hms.video.signal.jsonrpc.models

import com.google.gson.annotations.SerializedName

data class JsonRpcError(
     @SerializedName("code") val code: Int,
     @SerializedName("message") val message: String
)
