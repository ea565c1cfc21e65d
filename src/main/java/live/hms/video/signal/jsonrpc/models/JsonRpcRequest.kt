/*
 * Builds JSON-RPC 2.0 request strings. Each instance carries an id, a method name and params, and
 * toJson writes them into a JsonObject by hand. The companion make builds a message with no id
 * from a raw JsonElement.
 */
package live.hms.video.signal.jsonrpc.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import live.hms.video.signal.HMSSignalMethod
import live.hms.video.utils.toJson
import live.hms.video.utils.toJsonObject

data class JsonRpcRequest(
    @SerializedName("id") val id: String,
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: HMSParams,
) {

    @SerializedName("jsonrpc")
    val version: String = "2.0"

    /**
     * The empty id means toJson leaves out the id field, so the message is sent without an id.
     */
    constructor(method: HMSSignalMethod, params: HMSParams) : this("", method.toString(), params)

    constructor(id: String, method: HMSSignalMethod, params: HMSParams) : this(
        id,
        method.toString(),
        params
    )

    fun toJson(): String {
        val json = JsonObject()
        if (id.isNotBlank()) {
            json.addProperty("id", id)
        }
        json.addProperty("method", method)
        json.add("params", params.toJsonObject())
        // The version is written as a literal here, so the output does not depend on the version
        // field.
        json.addProperty("jsonrpc", "2.0")
        return json.toJson()
    }

    companion object {
        /**
         * This never adds an id, and params are inserted exactly as given, with no conversion.
         */
        fun make(method: String, params: JsonElement): String {
            val json = JsonObject()
            json.addProperty("method", method)
            json.add("params", params)
            json.addProperty("jsonrpc", "2.0")
            return json.toJson()
        }
    }
}
