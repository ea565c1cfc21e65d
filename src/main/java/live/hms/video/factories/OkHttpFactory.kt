package live.hms.video.factories

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The one OkHttp client the SDK's REST calls and signalling socket share. */
object OkHttpFactory {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()

    fun makeWebSocket(uri: String, listener: WebSocketListener): WebSocket =
        client.newWebSocket(Request.Builder().url(uri).build(), listener)
}
