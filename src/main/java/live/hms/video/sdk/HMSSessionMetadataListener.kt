package live.hms.video.sdk

import com.google.gson.JsonElement

/**
 * Returns session metadata as JSON; failures come through IErrorListener.
 */
interface HMSSessionMetadataListener : IErrorListener {

    /**
     *
     * @param metadata The metadata as a JSON element
     */
    fun onSuccess(metadata: JsonElement?)
}
