/*
 * Builds OkHttp requests for analytics reporting, token exchange and layout lookup, and runs the
 * analytics post itself. Each builder adds the user-agent header under the name HMSAgentOs
 * provides and serializes JSON bodies with Gson. Base URLs come from an argument, then a JVM
 * system property, then a built-in default. reportAnalyticsEvent is the only method here that
 * executes a call; it returns whether the response code was 2xx and false on any exception.
 */
package live.hms.video.events

import kotlinx.coroutines.CompletableDeferred
import live.hms.video.database.entity.AnalyticsEntityModel
import live.hms.video.factories.OkHttpFactory
import live.hms.video.signal.init.ShortCodeInput
import live.hms.video.signal.init.TokenRequest
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object HMSApiClient {
    private const val TAG = "HMSApiClient"

    private fun makeEventRequest(data: AnalyticsEntityModel, authToken: String?, hmsAgentOs: HMSAgentOs): Request {

        val userAgent = hmsAgentOs.userAgent

        val type = "application/json; charset=utf-8".toMediaTypeOrNull()

        val json = GsonUtils.gson.toJson(data)

        val body = json.toRequestBody(type)

        // A set system property wins over isQa; without it, isQa picks the non-production
        // endpoint.
        val baseUrl = System.getProperty("hms.event.url") ?: if (data.isQa) "https://event-nonprod.100ms.live/v2/client/report" else "https://event.100ms.live/v2/client/report"


        return Request.Builder()
            .url(baseUrl)
            .addHeader(hmsAgentOs.USER_AGENT_V2_NAME, userAgent)
            .addHeader("Authorization", "Bearer $authToken")
            .addHeader("Accept-Type", "application/json")
            .post(body)
            .build()
            .also {
                HMSLogger.d(TAG, "makeEventRequest: request=$it")
            }
    }

    internal fun makeTokenRequest(tokenRequest: TokenRequest, baseUrl: String?, hmsAgentOs: HMSAgentOs): Request {
        val userAgent = hmsAgentOs.userAgent

        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val shortCode = GsonUtils.gson.toJson(ShortCodeInput(tokenRequest.roomCode, tokenRequest.userId))
        val body = shortCode.toRequestBody(type)
        // Only a null or empty baseUrl falls back to the property or default; the token path is
        // then appended to whichever base is chosen.
        val baseUrlWithDefault = if (baseUrl.isNullOrEmpty()) System.getProperty("hms.auth.url", "https://auth.100ms.live") else baseUrl
        return Request.Builder()
            .url("$baseUrlWithDefault/v2/token")
            .addHeader(hmsAgentOs.USER_AGENT_V2_NAME, userAgent)
            .post(body)
            .build()
    }

    internal fun makeLayoutRequest(authToken: String, baseUrl: String?, hmsAgentOs: HMSAgentOs): Request {
        val userAgent = hmsAgentOs.userAgent
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val baseUrlWithDefault = if (baseUrl.isNullOrEmpty()) System.getProperty("hms.api.url", "https://api.100ms.live") else baseUrl
        // No method call is made on the builder, so OkHttp sends this as a GET.
        return Request.Builder()
            .url("$baseUrlWithDefault/v2/layouts/ui")
            .addHeader(hmsAgentOs.USER_AGENT_V2_NAME, userAgent)
            .addHeader("Authorization", "Bearer $authToken")
            .addHeader("Accept-Type", "application/json")
            .build()
    }

    // send analytics event using rest api
    suspend fun reportAnalyticsEvent(data: AnalyticsEntityModel, hmsAgentOs: HMSAgentOs): Boolean {
        val request = makeEventRequest(data, data.token, hmsAgentOs)
        // The deferred is always completed before await, so await returns at once with the stored
        // result.
        val deferred = CompletableDeferred<Boolean>()

        try {
            // execute blocks the current thread and this function does not switch dispatchers; use
            // closes the response after its status is read.
            OkHttpFactory.client.newCall(request).execute().use { response ->
                deferred.complete(response.isSuccessful)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            HMSLogger.e(TAG, ex.toString())
            deferred.complete(false)
        }

        return deferred.await()
    }
}
