/*
 * Gson model of the init reply that InitService parses: an endpoint, log level, policy, ICE
 * settings and an optional server configuration.
 */
package live.hms.video.signal.init

import com.google.gson.annotations.SerializedName

data class InitConfig(

    @SerializedName("endpoint")
    val endpoint: String,
    @SerializedName("log_level")
    val logLevel: String = "",
    @SerializedName("policy")
    val policy: String = "",
    @SerializedName("rtcConfiguration")
    val rtcConfig: RtcConfiguration,
    @SerializedName("config")
    val serverConfiguration: ServerConfiguration?

)
