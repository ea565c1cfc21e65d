/*
 * Parses a data channel message as a JSON object and routes it either to the observer or to the
 * pending request manager.
 */
package live.hms.video.connection.subscribe

import com.google.gson.JsonObject

import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSLogger

internal suspend fun handleDataChannelMessage(
    value: String,
    observer: ISubscribeConnectionObserver,
    connection: HMSSubscribeConnection
) {
    val data = GsonUtils.gson.fromJson(value, JsonObject::class.java)

    HMSLogger.d("HMSSubscribeConnection", "Incoming data channel message :: $data")

    // Messages with a "method" field go to the observer. Any other message is treated as a reply
    // to a request.
    when {
        data.has("method") -> {
            observer.onApiChannelMessage(data)
        }
        else -> {
            connection.dataChannelRequestManager.onResponse(data)
        }
    }
}
