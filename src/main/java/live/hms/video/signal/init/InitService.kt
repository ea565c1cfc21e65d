/*
 * Fetches the session's starting configuration by sending an authorized HTTP request to an init
 * endpoint and parsing the JSON reply into InitConfig. fetchInitConfig builds the request with
 * makeInitRequest, enqueues it on the shared OkHttp client, and suspends on a CompletableDeferred
 * that the callback completes from OkHttp's own thread. A network failure, any status other than
 * 200, and a parse failure each complete the deferred exceptionally with an ErrorFactory error, so
 * await rethrows that error to the caller.
 */
package live.hms.video.signal.init

import kotlinx.coroutines.CompletableDeferred

import live.hms.video.error.ErrorFactory
import live.hms.video.factories.OkHttpFactory
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSLogger

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object InitService {
    private const val TAG = "InitService"

    private fun makeInitRequest(
        endpoint: String,
        token: String,
        region: String = "",
        os: HMSAgentOs,
    ): Request {
        // The agent string sits right after "?", so region joins with "&". A region of " eu "
        // gives "&region=eu"; a blank region adds nothing.
        val url = "$endpoint?${os.userAgentUrlEncoded}" +
                if (region.trim().isNotEmpty()) {
                    "&region=${region.trim()}"
                } else {
                    ""
                }
        // The token goes out as a bearer credential, and because no method is set, OkHttp sends a
        // GET.
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", "Bearer $token")
            .addHeader("Accept-Type", "application/json")
            .build()
        HMSLogger.d(TAG, "makeInitRequest: request=$request")
        return request
    }


    suspend fun fetchInitConfig(
        token: String,
        region: String = "",
        os: HMSAgentOs,
        endpoint: String = "https://prod-init.100ms.live/init"
    ): InitConfig {
        val request = makeInitRequest(endpoint, token, region, os)

        val deferred = CompletableDeferred<InitConfig>()
        // The callback runs on an OkHttp dispatcher thread, and the deferred carries its result
        // back into this suspending call.
        OkHttpFactory.client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: java.io.IOException) {
                HMSLogger.e(TAG, "fetchInitConfig: ${e.message}", e)

                deferred.completeExceptionally(
                    ErrorFactory.APIErrors.EndpointUnreachable(
                        ErrorFactory.Action.INIT,
                        e.message ?: "", e
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                HMSLogger.d(TAG, "fetchInitConfig: response=$response")
                // Only exactly 200 counts as success, so a 201 or 204 also fails with an HTTPError
                // that carries that status code.
                if(response.code != 200) {
                    deferred.completeExceptionally(
                        ErrorFactory.APIErrors.HTTPError(
                            response.code,
                            ErrorFactory.Action.INIT,
                            "Received ${response.message}"
                        )
                    )
                    // The body is never read on this path, so closing the response here releases
                    // the connection.
                    response.close()
                    return
                }
                val str = response.body?.string() ?: ""
                try {
                    // Any exception from Gson, such as one caused by malformed JSON, is wrapped in
                    // JsonParsingFailed together with the raw body text.
                    val config = GsonUtils.gson.fromJson(str, InitConfig::class.java)
                    HMSLogger.d(TAG, "fetchInitConfig: config=$config")
                    deferred.complete(config)
                } catch (e: Exception) {
                    val parsingError = ErrorFactory.GenericErrors.JsonParsingFailed(
                        ErrorFactory.Action.INIT,
                        jsonMessage = str,
                        e.message ?:"",
                        e
                    )
                    HMSLogger.e(TAG, "fetchInitConfig: ${parsingError.message}", parsingError)
                    deferred.completeExceptionally(parsingError)
                }
            }
        })
        return deferred.await()
    }

}
