/*
 * Sealed set of known features, each carrying the server string that FeatureFlags matches against
 * received flags.
 */
package live.hms.video.sdk.featureflags

sealed class Features(val serverName: String) {
    object SERVER_SIDE_SUBSCRIBE_DEGRADATION: Features("subscribeDegradation")
    object NON_WEBRTC_DISABLE_OFFER: Features("nonWebRTCDisableOffer")
    object SIMULCAST: Features("simulcast")
    object PUBLISH_STATS: Features("publishStats")
    object SUBSCRIBER_STATS: Features("subscribeStats")
    object SOFTWARE_ECHO_CANCELLATION_ENABLED: Features("softwareEchoCancellationEnabled")
}
