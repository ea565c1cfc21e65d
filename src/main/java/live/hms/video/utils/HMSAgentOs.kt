/*
 * Builds this SDK's user-agent string from the OS level, device model, signing environment and
 * framework info, and also a URL-encoded query form of it. Each string is built lazily once per
 * instance. The class also makes analytics event ids and reads the device's Android ID.
 */
package live.hms.video.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.absoluteValue
import live.hms.video.events.AgentType
import live.hms.video.events.AnalyticsEvent
import live.hms.video.sdk.SignatureChecker
import live.hms.video.sdk.models.FrameworkInfo

class HMSAgentOs(
    internal val frameworkInfo: FrameworkInfo,
    signatureChecker: SignatureChecker
) {

    private val TAG = "HMSAgentOs"
    val USER_AGENT_V2_NAME = "user_agent_v2"

    /**
     * Gives "user_agent_v2=" followed by the URL-encoded agent, ready to use as a query parameter.
     */
    val userAgentUrlEncoded by lazy { "$USER_AGENT_V2_NAME=${userAgentV2Encoded}" }
    val userAgent by lazy { userAgentV2 }

    private val userAgentV2 by lazy {
        val osVersion = Build.VERSION.SDK_INT
        // Spaces become underscores, so "Model X 1" becomes "Model_X_1".
        val model = Build.MODEL.replace(" ", "_")
        // Set to "prod" only when the signature checker reports a release signature.
        val env = if (signatureChecker.isReleaseSigned()) "prod" else "debug"

        "os:android," +
                "os_version:$osVersion," +
                "sdk:android," +
                "sdk_version:2.8.6," +
                "device_model:$model," +
                "env:$env," +
                "is_prebuilt:${frameworkInfo.isPrebuilt}" +
                if(frameworkInfo.framework != AgentType.ANDROID_NATIVE) {
                    ",framework:${frameworkInfo.framework.serverName}," +
                            "framework_version:${frameworkInfo.frameworkVersion}," +
                            "framework_sdk_version:${frameworkInfo.frameworkSdkVersion}"
                } else ""
    }

    private val userAgentV2Encoded by lazy {
        getUrlEncodedAgent(userAgentV2)
    }

    /**
     * The same timestamp and name always give the same id, because the id is the absolute hash of
     * their joined string.
     */
    fun getUniqueEventId(event: AnalyticsEvent) = "${(event.timestamp.toString() + event.name).hashCode().absoluteValue}"

    private fun getUrlEncodedAgent(userAgent:String):String {
        return try {
            URLEncoder.encode(userAgent, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            // If UTF-8 is not available, only spaces are replaced and all other characters stay
            // unencoded.
            userAgent.replace(" ", "_")
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // The string template turns a null ANDROID_ID into the text "null".
        return "${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}"
    }
}
