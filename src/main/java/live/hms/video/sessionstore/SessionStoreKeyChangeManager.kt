package live.hms.video.sessionstore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.utils.HMSCoroutineScope

internal class SessionStoreKeyChangeManager internal constructor(
    private val addKeyChangeListener: suspend (keys: List<String>) -> SetMetadataListenerResult,
    private val scope: CoroutineScope = HMSCoroutineScope
) {
    // This mutex is used to protect access to keyToListenersMap and listenerToKeysMap
    private val keyChangeMutex = Mutex()

    // This map is used to track which listeners are listening for changes to a given key
    private val keyToListenersMap = HashMap<String, Set<HMSKeyChangeListener>>()

    // This map is used to track which keys a given listener is listening for changes to.
    private val listenerToKeysMap = HashMap<HMSKeyChangeListener, List<String>>()

    suspend fun setKeyChangeListener(
        keys: List<String>,
        listener: HMSKeyChangeListener,
        hmsResultListener: HMSActionResultListener
    ) {
        // Set inside the lock but read after it; e.g. keys [a] when a is already watched skips the
        // server call and reports success at once.
        var setMetadataListenerRequired = false
        keyChangeMutex.withLock {
            // if all keys are already present then no need to call set metadata listener
            setMetadataListenerRequired = !keyToListenersMap.keys.containsAll(keys)
            // update listener to key map
            listenerToKeysMap.put(listener, keys)?.forEach { oldKey ->
                val remaining = keyToListenersMap[oldKey]?.minus(listener)
                if (remaining.isNullOrEmpty()) keyToListenersMap.remove(oldKey) else keyToListenersMap[oldKey] = remaining
            }
            // update key to listener map
            keys.forEach {
                // The sets are immutable and rebuilt by plus, so adding the same listener to a key
                // twice still leaves one entry.
                keyToListenersMap[it] = keyToListenersMap[it]?.plus(listener) ?: setOf(listener)
            }

            // A snapshot of every watched key is taken under the lock, so the server is always
            // sent the whole set, not only the keys just added.
            val keysToListenOnServer = keyToListenersMap.keys.toList()

            // register every watched key with the server, reporting the outcome to the listener
            if (setMetadataListenerRequired) {
                // The server call is launched rather than awaited, so it never holds the mutex and
                // its callback may fire after this function returns.
                scope.launch {
                    try {
                        addKeyChangeListener.invoke(keysToListenOnServer)
                        hmsResultListener.onSuccess()
                    } catch (e: HMSException) {
                        hmsResultListener.onError(e)
                    }
                }
            }
        }

        // nothing had to be sent to the server, so the request already succeeded
        if (!setMetadataListenerRequired) {
            hmsResultListener.onSuccess()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun removeKeyChangeListener(
        listener: HMSKeyChangeListener,
        resultListener: HMSActionResultListener? = null
    ): Job {
        // The returned Job lets callers wait for the server update.
        keyChangeMutex.withLock {
            // Null for a listener that was never added; then no key changes, but the current key
            // list is still sent.
            val keysPresent = listenerToKeysMap.remove(listener)

            // remove from key to listeners map
            keysPresent?.forEach {
                keyToListenersMap[it]?.minus(listener)?.also { updatedSetAfterRemoval ->
                    if (updatedSetAfterRemoval.isNotEmpty()) {
                        // other listeners still watch this key
                        keyToListenersMap[it] = updatedSetAfterRemoval
                    } else {
                        // no listener is left for this key
                        keyToListenersMap.remove(it)
                    }
                }
            }

            // set keysToSendToServer meaning those keys that still have other listeners
            val keysToSendToServer = keyToListenersMap.keys.toList()

            // call add set metadata method with above list
            return scope.launch {
                try {
                    addKeyChangeListener.invoke(keysToSendToServer)
                    resultListener?.onSuccess()
                } catch (e: HMSException) {
                    resultListener?.onError(e)
                }
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun sendKeyChangeUpdates(results: List<SessionMetadataResult>) {
        keyChangeMutex.withLock {
            // For each result, notify every listener registered for its key on its own coroutine;
            // keys without listeners are ignored
            results.forEach { result ->
                keyToListenersMap[result.key]?.forEach { listener ->
                    scope.launch {
                        // Send callback
                        if (result.data?.isJsonNull == true) {
                            // means the key has been deleted
                            listener.onKeyChanged(result.key, null)
                        } else {
                            // Also reached when data is null, so listeners get null in that case
                            // too.
                            listener.onKeyChanged(result.key, result.data)
                        }
                    }
                }
            }
        }
    }
}
