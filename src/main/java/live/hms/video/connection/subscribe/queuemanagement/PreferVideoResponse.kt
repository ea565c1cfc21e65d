/*
 * Waits on the deferred reply to a video-track preference request. It parses a "result" reply into
 * PreferStateResponse and throws otherwise.
 */
package live.hms.video.connection.subscribe.queuemanagement

import com.google.gson.JsonObject
import kotlinx.coroutines.CompletableDeferred
import live.hms.video.error.ErrorFactory
import live.hms.video.media.streams.models.PreferStateResponse
import live.hms.video.media.streams.models.PreferStateResponseError
import live.hms.video.utils.GsonUtils

internal suspend fun awaitPreferVideoResponse(deferredResponse: CompletableDeferred<JsonObject>): PreferStateResponse {
    var r = deferredResponse.await()
    // Checks "result" before "error". A reply that has neither key, such as an empty object, ends
    // in PreferLayerFailedUnknownError.
    if (r.has("result")) {
        return GsonUtils.gson.fromJson(r, PreferStateResponse::class.java)
    } else if (r.has("error")) {
        val errorResponse = GsonUtils.gson.fromJson(r, PreferStateResponseError::class.java)
        throw ErrorFactory.TracksErrors.PreferLayerFailed(errorResponse)
    }
    throw ErrorFactory.TracksErrors.PreferLayerFailedUnknownError()
}
