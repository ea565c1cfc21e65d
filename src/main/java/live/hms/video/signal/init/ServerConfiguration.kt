/*
 * Gson-parsed server settings: enabled flag names, network health, and publish and subscribe stats
 * limits; any absent key stays null.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

data class ServerConfiguration(
    @SerializedName("enabledFlags") val enabledFlags: List<String>?,
    @SerializedName("networkHealth") val networkHealth: NetworkHealth?,
    @SerializedName("publishStats") val publishStats: Stats?,
    @SerializedName("subscribeStats") val subscribeStats: Stats?
)
