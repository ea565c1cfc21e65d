/*
 * Holds a decoded JSON-RPC response with its id, result element and error, mapped by Gson field
 * names.
 */
package live.hms.video.signal.jsonrpc.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class JsonRpcResponse(
    @SerializedName("id") val id: String,
    @SerializedName("result") val result: JsonElement,
    @SerializedName("error") val error: JsonRpcError,
) {
    @SerializedName("jsonrpc")
    val version: String = "2.0"
}
