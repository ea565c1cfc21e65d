/*
 * Describes a JSON-RPC 2.0 request sent over the data channel. Gson writes each field under its
 * @SerializedName key.
 */
package live.hms.video.connection.subscribe.queuemanagement

import com.google.gson.annotations.SerializedName
import live.hms.video.media.streams.models.HMSDataChannelRequestParams
import live.hms.video.utils.IdHelper

internal data class RpcRequestWrapper(
        @SerializedName("method")
        val method: String,
        @SerializedName("params")
        val params: HMSDataChannelRequestParams,
        @SerializedName("id")
        val id: String = IdHelper.makeCallSignalId(),
        @SerializedName("jsonrpc")
        val jsonRpc: String = "2.0"
)
