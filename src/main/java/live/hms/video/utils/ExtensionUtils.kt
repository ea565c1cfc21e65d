/*
 * Extension helpers that serialize any value with the shared Gson instance, turn org.json trees
 * into plain Kotlin maps and lists, and run a suspend task with retries. toMap and toList call
 * each other, so nested containers become nested maps and lists at any depth. withRetry may wait
 * on a dependency deferred, then runs the task inside a flow. On errors that HMSUtils.shouldRetry
 * accepts, it retries until RPC_MAX_RETRY is reached, and it turns every failure into an
 * HMSException.
 */
package live.hms.video.utils

import com.google.gson.JsonObject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.IRetryAttemptTracking
import live.hms.video.transport.RetryScheduler
import live.hms.video.transport.models.TransportFailureCategory
import org.json.JSONArray
import org.json.JSONObject

inline fun <reified T> T.toJson(): String {
    return GsonUtils.gson.toJson(this)
}

inline fun <reified T> T.toJsonObject(): JsonObject {
    // asJsonObject throws when the value does not serialize to a JSON object, for example a plain
    // string or a list.
    return GsonUtils.gson.toJsonTree(this).asJsonObject
}

/**
 * Each key keeps its own name; nested arrays and objects are converted recursively, and other
 * values, including JSONObject.NULL, pass through unchanged.
 */
fun JSONObject.toMap(): HashMap<String, Any> = keys().asSequence().associateByTo(HashMap<String, Any>(), {it}, {
    var value = get(it)
    if (value is JSONArray) {
        value = value.toList()
    } else if (value is JSONObject) {
        value = value.toMap()
    }
    return@associateByTo value
})

fun JSONArray.toList(): List<Any> {
    val length = this.length()
    // An empty array yields a new empty mutable list.
    return if(length>0) {
        (0 until length).asSequence().map {
            var value= get(it)
            if (value is JSONArray) {
                value = value.toList()
            } else if (value is JSONObject) {
                value = value.toMap()
            }
            return@map value
        }.toMutableList()
    } else {
        mutableListOf<Any>()
    }
}

suspend fun <R> withRetry(
    task: suspend () -> R,
    dependencyCheck: suspend (category: TransportFailureCategory) -> CompletableDeferred<Long>?,
    category: TransportFailureCategory? = TransportFailureCategory.SignalDisconnect,
    type: EVENT_TYPE? = null,
    tracking: IRetryAttemptTracking? = null
): R {
    val result = runCatching {
        flow {
            if (category != null) {
                // The task waits only if the returned deferred is still active; dependencyCheck is
                // then called again and that deferred is awaited.
                val job = dependencyCheck(category)
                if (job?.isActive == true) {
                    dependencyCheck(category)?.await()
                }
            }
            emit(task())
        }.flowOn(HMSCoroutineScope.coroutineContext).retryWhen { cause, attempt ->
            HMSLogger.d("JsonRPCSignal", "schedule: retry retry count $attempt and error reason ${cause.message ?: ""}")
            // attempt starts at 0, so tracking records retry numbers from 1, and the task runs at
            // most RPC_MAX_RETRY + 1 times.
            return@retryWhen if (HMSUtils.shouldRetry(cause as Exception) && attempt < RPC_MAX_RETRY) {
                if (tracking != null && type != null) {
                    tracking.numberedValue(type, attempt + 1)
                }
                // After this delay the flow is collected again, which repeats both the dependency
                // wait and the task.
                delay(RetryScheduler.getDelayForCategory(TransportFailureCategory.JoinAPIFailed))
                true
            } else {
                false
            }
        }.first()
    }
    // A null result is treated as a failure as well
    val value = result.getOrNull()
    // A null task result with no exception ends up as a generic Unknown error, with a new
    // UnknownError as its cause.
    if (result.isSuccess && value != null) {
        return value
    }
    val ex = result.exceptionOrNull()
    // HMSException failures are rethrown as they are; any other failure is wrapped, keeping its
    // message and its cause.
    throw if(ex is HMSException) ex else ErrorFactory.GenericErrors.Unknown(ErrorFactory.Action.NONE,
        ex?.message ?: "with retry caused an error", ex ?: UnknownError())
}
