/*
 * Fetches an auth token for a room code and reports it through a listener from an IO coroutine.
 * getAuthTokenByRoomCode passes getToken to withRetry and maps the outcome to onTokenSuccess or
 * onError, while getToken turns one blocking HTTP call into a TokenResult or an exception.
 */
package live.hms.video.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.HMSApiClient
import live.hms.video.factories.OkHttpFactory
import live.hms.video.signal.init.ErrorTokenResult
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.signal.init.TokenResult

object TokenUtils {

    fun getAuthTokenByRoomCode(
        tokenRequest: TokenRequest,
        options: TokenRequestOptions? = null,
        hmsTokenListener: HMSTokenListener,
        agentOs: HMSAgentOs
    ) {
        // Each call gets its own scope and returns at once, and the listener runs later on an IO
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching turns anything withRetry throws into a failed Result, so errors reach
            // the listener instead of escaping the coroutine.
            val result  = runCatching { withRetry(
                { getToken(tokenRequest, options, agentOs) },
                { null },
                null
            ) }

            val exception = result.exceptionOrNull()

            // A successful but null result falls through to the Unknown error branch, and a null
            // token is passed on as an empty string.
            if (result.isSuccess && result.getOrNull() != null){
                hmsTokenListener.onTokenSuccess(result.getOrNull()?.token ?: "")
            } else if (exception is HMSException){
                hmsTokenListener.onError(exception)
            }else{
                hmsTokenListener.onError(
                    ErrorFactory.GenericErrors.Unknown(ErrorFactory.Action.GET_TOKEN, "failed to fetch token! $exception")
                )
            }
        }
    }

    private suspend fun getToken(
        request: TokenRequest,
        options: TokenRequestOptions? = null,
        os: HMSAgentOs
    ): TokenResult {
        // The request runs synchronously inside the suspend block, so the IO thread blocks until
        // OkHttp returns; response.use closes the response on every branch.
        return suspendCancellableCoroutine { continuation ->
            val request = HMSApiClient.makeTokenRequest(request, options?.endpoint, os)
            val response = OkHttpFactory.client.newCall(request).execute()
            response.use { r ->
                if (r.isSuccessful && r.code == 200) {
                    val result = GsonUtils.gson.fromJson(r.body?.string() ?: "", TokenResult::class.java)
                    continuation.resume(result) { }
                } else if (!r.isSuccessful) {
                    // The error body is parsed for a message, and an empty or missing one falls
                    // back to the default text.
                    val result = GsonUtils.gson.fromJson(r.body?.string() ?: "", ErrorTokenResult::class.java)
                    continuation.resumeWithException(
                        ErrorFactory.APIErrors.HTTPError(
                            r.code,
                            ErrorFactory.Action.GET_TOKEN,
                            result?.errorMessage?.takeIf { !it.isNullOrEmpty() } ?: defaultTokenError()
                        )
                    )
                } else {
                    continuation.resumeWithException(
                        ErrorFactory.GenericErrors.Unknown(
                            ErrorFactory.Action.GET_TOKEN,
                            defaultTokenError()
                        )
                    )
                }
            }
        }
    }

    private fun defaultTokenError() = "An error occurred while fetching the app token. Please look into logs for more details."

}
