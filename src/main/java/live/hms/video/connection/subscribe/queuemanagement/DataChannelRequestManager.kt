/*
 * Pairs requests sent over a data channel with their responses by request id. preferVideo and
 * preferAudio go through call, which stores a deferred in the shared map under the request id,
 * sends once a channel has been set, and suspends until onResponse completes that deferred or the
 * timeout ends the wait. The mutex starts locked, so no request is sent until updateDataChannel
 * has run once.
 */
package live.hms.video.connection.subscribe.queuemanagement

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import live.hms.video.connection.HMSDataChannel
import live.hms.video.error.ErrorFactory
import live.hms.video.media.streams.models.HMSDataChannelRequestParams
import live.hms.video.media.streams.models.PreferStateResponse
import live.hms.video.media.streams.models.PreferStateResponseError
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.TIMEOUT_FOR_PREFER_LAYER_RESPONSE
import live.hms.video.utils.toJson

class DataChannelRequestManager {

    val TAG = DataChannelRequestManager::class.java.simpleName
    /**
     * Created locked so sends wait for the first updateDataChannel; after that it only serializes
     * sends.
     */
    private val waitForDataChannel = Mutex(locked = true)
    private var dataChannel: HMSDataChannel? = null
    /**
     * Pending requests keyed by request id; a plain HashMap with no locking of its own.
     */
    private val promiseMap: HashMap<String, CompletableDeferred<JsonObject>> = HashMap()

    suspend fun updateDataChannel(dataChannel: HMSDataChannel?) {

        this.dataChannel = dataChannel

        // Only the first update unlocks, because unlocking a Mutex that is not locked throws.
        // Later updates just replace the channel.
        if(waitForDataChannel.isLocked)
            waitForDataChannel.unlock()
    }


    suspend fun preferVideo(
        params: HMSDataChannelRequestParams,
    ): PreferStateResponse {
        return call(DataChannelRequestMethod.PREFER_VIDEO_TRACK_STATE, params)
    }

    suspend fun preferAudio(
        params: HMSDataChannelRequestParams,
    ): PreferStateResponse {
        return call(DataChannelRequestMethod.PREFER_AUDIO_TRACK_STATE, params)
    }

    /**
     * Sends the request over the data channel once it is available and waits up to a minute
     * for the matching response, deserialized as [T].
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified T> call(
        method: DataChannelRequestMethod,
        params: HMSDataChannelRequestParams,
    ): T {
        val deferredResult: CompletableDeferred<JsonObject> = CompletableDeferred()

        val preferStateJson = RpcRequestWrapper(method.method, params)

        HMSLogger.d(TAG, "Sending prefer-layer request $params")

        // Registered before sending so that a reply arriving right after the send still finds its
        // deferred.
        promiseMap[preferStateJson.id] = deferredResult

        waitForDataChannel.withLock {
            // If the channel is null, nothing is sent and the wait below ends in the timeout
            // error.
            dataChannel?.send(preferStateJson.toJson())
        }

        // A reply with "result" is parsed as T, and one with "error" becomes PreferLayerFailed.
        // Any other reply, or a JsonParseException, becomes PreferLayerFailedUnknownError.
        return try {
            val response: T = withTimeout(TIMEOUT_FOR_PREFER_LAYER_RESPONSE) {
                val response =  deferredResult.await()
                if(response.has("result")){
                    return@withTimeout  GsonUtils.gson.fromJson(response, T::class.java)
                } else if (response.has("error")) {
                    val error = GsonUtils.gson.fromJson(response, PreferStateResponseError::class.java)
                    throw ErrorFactory.TracksErrors.PreferLayerFailed(error)
                } else {
                    throw ErrorFactory.TracksErrors.PreferLayerFailedUnknownError()
                }
            }
            return response
        } catch (e: TimeoutCancellationException) {
            throw ErrorFactory.TracksErrors.PreferLayerTimeoutError()
        } catch (ex: JsonParseException) {
            throw ErrorFactory.TracksErrors.PreferLayerFailedUnknownError()
        } finally {
            // Runs on success, error and timeout, so a late reply finds no entry and onResponse
            // returns false.
            promiseMap.remove(preferStateJson.id)
        }
    }

    /**
     * This method will check for entry in the map and update the completed Deffered with the response.
     * @return true if response is successfully consumed. False otherwise.
     * */
    suspend fun onResponse(response: JsonObject): Boolean {
        if (response.has("id")) {
            val responseId = response.get("id").asString
            /**
             * Find the deferred result using the id from the response.
             */
            val deferred = promiseMap[responseId]
            if (deferred == null) {
                HMSLogger.e(TAG, " No defferred found for message with id : $responseId")
                return false
            }
            else {
                // complete resumes the suspended call; its finally block then removes the
                // already-removed id again, which does nothing.
                deferred.complete(response)
                promiseMap.remove(responseId)
                return true
            }
        } else return false
    }
}
