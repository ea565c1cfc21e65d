package live.hms.video.utils

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.HMSApiClient
import live.hms.video.factories.OkHttpFactory
import live.hms.video.signal.init.ErrorTokenResult
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.HMSRoomLayout
import live.hms.video.signal.init.LayoutRequestOptions

object LayoutUtils {

    /**
     * [getLayoutConfigByToken] Initiates HTTP Api call to get layout config from Application Token.
     *
     *  @param [token] the room Token
     *  @param [hmsLayoutConfigListener] listener interface for async callbacks
     *  @param [agentOs] used to determine which android version, device, etc to give to server
     */
    fun getLayoutConfigByToken(
        token: String,
        layoutRequestOptions: LayoutRequestOptions?,
        hmsLayoutConfigListener: HMSLayoutListener,
        agentOs: HMSAgentOs
    ) {
        // The listener is called from this IO-dispatcher coroutine, not from the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                withRetry(
                    task = {
                        getLayout(
                            token,
                            options = layoutRequestOptions,
                            agentOs
                        )
                    },
                    dependencyCheck = {
                        null
                    },
                    null
                )
            }
            // A null layout counts as a failure here and falls through to the generic unknown
            // error, with a null exception in its message.
            if (result.isSuccess && result.getOrNull() != null) {
                hmsLayoutConfigListener.onLayoutSuccess(result.getOrNull()!!)
            } else if (result.isFailure && result.exceptionOrNull() is HMSException) {
                hmsLayoutConfigListener.onError(result.exceptionOrNull() as HMSException)
            } else {
                hmsLayoutConfigListener.onError(
                    ErrorFactory.GenericErrors.Unknown(
                        ErrorFactory.Action.GET_LAYOUT_CONFIG,
                        "failed to layout confi! ${result.exceptionOrNull()}"
                    )
                )
            }
        }
    }

    /**
     * [getLayout] is a suspended fuction that communicates with the Endpoint to give the layout results
     *
     *  @param [token] the room Token
     *  @param [options] contains specifics such as the [endpoint]
     *  @param [os] used to determine which android version, device, etc to give to server
     */
    private suspend fun getLayout(
        token: String,
        options: LayoutRequestOptions?,
        os: HMSAgentOs
    ): HMSRoomLayout {
        return suspendCancellableCoroutine { cancellableContinuation ->

            val request = HMSApiClient.makeLayoutRequest(token, options?.endpoint, os)

            val call = OkHttpFactory.client.newCall(request)

            // This is a blocking call, so it must run on a thread that may block, such as the IO
            // dispatcher above.
            val res = call.execute()

            // use closes the response on every branch, including when parsing throws.
            res.use { response ->
                if (response.isSuccessful && response.code == 200) {
                    // Only a 200 counts as success; other 2xx codes fall to the unknown-error
                    // branch.
                    val responseString = response.body?.string() ?: ""
                    val layoutResult = GsonUtils.gson.fromJson(responseString, HMSRoomLayout::class.java)
                    cancellableContinuation.resume(layoutResult) { }
                } else if (!response.isSuccessful && response.body != null) {
                    val responseString = response.body?.string() ?: ""
                    val errorResult = GsonUtils.gson.fromJson(responseString, ErrorTokenResult::class.java)
                    val httpError = ErrorFactory.APIErrors.HTTPError(
                        code = response.code,
                        ErrorFactory.Action.GET_LAYOUT_CONFIG,
                        errorResult?.errorMessage ?: ""
                    )
                    cancellableContinuation.resumeWithException(httpError)
                } else {
                    val unknown = ErrorFactory.GenericErrors.Unknown(
                        ErrorFactory.Action.GET_LAYOUT_CONFIG,
                        "An error occurred while fetching the layout config. Please look into logs for more details."
                    )
                    cancellableContinuation.resumeWithException(unknown)
                }
            }
        }
    }
}
