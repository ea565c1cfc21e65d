/*
 * Base listener for the signalling web socket whose four callbacks only log, at debug, verbose or
 * error level. Subclasses override them to act on the events.
 */
package live.hms.video.signal.jsonrpc

import live.hms.video.utils.HMSLogger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Logs the signalling socket's events; the signal overrides them to act on them. */
internal abstract class HMSWebSocketListener : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        HMSLogger.d(TAG, "onOpen: ${response.code}")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Only the message length is logged, never its text.
        HMSLogger.v(TAG, "onMessage: [size=${text.length}]")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        HMSLogger.d(TAG, "onClosed: code=$code reason=$reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // The response code is null when the failure came without a response.
        HMSLogger.e(TAG, "onFailure: ${t.message} response=${response?.code}", t)
    }

    companion object {
        private const val TAG = "HMSWebSocketListener"
    }
}
