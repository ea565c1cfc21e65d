package live.hms.video.sessionstore

import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HMSSessionMetadataListener
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSCoroutineScope

/**
 * Key-value store of `JsonElement` data shared within the room.
 * This class provides methods to get and set values and to listen for changes to them.
 */
class HmsSessionStore internal constructor(
    private val changeSessionStore: suspend (key: String, data: JsonElement?) -> SetSessionMetadataResult,
    private val getSessionStoreData: suspend (key: String) -> SessionMetadataResult,
    addKeyChangeListener: suspend (key: List<String>) -> SetMetadataListenerResult,
    private val sessionStoreKeyChangeManager: SessionStoreKeyChangeManager = SessionStoreKeyChangeManager(
        addKeyChangeListener = addKeyChangeListener
    )
) {
    /**
     * Retrieves MetaData from the room
     * @param key key the value was stored under
     * @param hmsSessionMetadataListener a listener used to send back the fetched value if operation is successful or error if it fails
     */
    fun get(key: String = "default", hmsSessionMetadataListener: HMSSessionMetadataListener) {
        // Runs asynchronously; the result arrives only through the listener, never as a return
        // value.
        HMSCoroutineScope.launch {
            try {

                val result = getSessionStoreData(key)
                // A JSON null is reported as no data
                hmsSessionMetadataListener.onSuccess(
                    if(result.data != null && result.data!!.isJsonNull) null else result.data
                )
            } catch (ex: HMSException) {
                // Only HMSException is routed to onError; other exceptions are not caught here.
                hmsSessionMetadataListener.onError(ex)
            }
        }
    }

    /**
     * Sets MetaData in the room
     * @param data data to de stored that is a anything object that is supported by Gson.
     * The object provided will internally be converted to JsonElement
     * @param key key to store the data under
     * @param hmsActionResultListener a listener used to notify the success or failure of the operation
     */
    fun set(data: Any?, key: String, hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            // Null data stays a Kotlin null rather than becoming a JSON null element.
            val json: JsonElement? = data?.let { GsonUtils.gson.toJsonTree(it) }
            try {
                val result = changeSessionStore(key, json)
                // Local key listeners hear the value just written, with the versions the store
                // returned. Update time and peer are not known here, so they are 0 and null.
                sendKeyChangeUpdates(
                    listOf(
                        SessionMetadataResult(
                            data = json,
                            changeVersion = result.changeVersion,
                            version = result.version,
                            key = key,
                            updatedAt = 0,
                            updatedByPeerId = null
                        )
                    )
                )
                // The update above runs in its own coroutine, so this success callback can fire
                // before key listeners are notified.
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait until listeners have been notified.
     */
    internal fun sendKeyChangeUpdates(updates: List<SessionMetadataResult>): Job {
        return HMSCoroutineScope.launch {
            sessionStoreKeyChangeManager.sendKeyChangeUpdates(updates)
        }
    }

    /**
     * Start listening for changes to the values with given keys
     * @param forKeys a list of keys to listen for changes in
     * @param keyChangeListener a listener used to notify of changes to the values
     * @param hmsActionResultListener a listener used to notify the success or failure of the operation
     */
    fun addKeyChangeListener(
        forKeys: List<String>,
        keyChangeListener: HMSKeyChangeListener,
        hmsActionResultListener: HMSActionResultListener
    ) {
        // Returns at once; success or failure of registering reaches hmsActionResultListener.
        HMSCoroutineScope.launch {
            sessionStoreKeyChangeManager.setKeyChangeListener(
                keys = forKeys,
                listener = keyChangeListener,
                hmsResultListener = hmsActionResultListener
            )
        }
    }

    /**
     * Stop listening for changes with the given listener
     * @param listener a listener that was used before to start listening for updates.
     * @param hmsActionResultListener a listener used to notify the success or failure of the operation.
     */
    fun removeKeyChangeListener(
        listener: HMSKeyChangeListener,
        hmsActionResultListener: HMSActionResultListener? = null
    ) = HMSCoroutineScope.launch {
            // The result listener is optional here, so removal can proceed without any completion
            // callback.
            sessionStoreKeyChangeManager.removeKeyChangeListener(
                listener = listener,
                resultListener = hmsActionResultListener
            )
        }
}
