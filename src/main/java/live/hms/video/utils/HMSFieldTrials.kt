package live.hms.video.utils

/**
 * These are compile-time constants, so changing a flag needs a rebuild.
 */
internal object HMSFieldTrials {
    // if true, video tracks are not auto subscribed
    internal const val DisableVideoAutoSubscribe = true
}
