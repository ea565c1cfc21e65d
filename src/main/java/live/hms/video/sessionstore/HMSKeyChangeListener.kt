package live.hms.video.sessionstore

import com.google.gson.JsonElement

/**
 * A fun interface, so callers can pass a lambda here.
 */
fun interface HMSKeyChangeListener {
    /**
     * Called when the value stored under a session store key changes.
     * @param key key whose value changed.
     * @param newData new value stored under the key.
     */
    fun onKeyChanged(key: String?, newData: JsonElement?)
}
