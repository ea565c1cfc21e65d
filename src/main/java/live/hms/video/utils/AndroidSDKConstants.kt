/*
 * Holds a single-bit integer flag, bit 25, as a compile-time constant.
 */
package live.hms.video.utils

internal object AndroidSDKConstants {
    const val FLAG_MUTABLE = 1 shl 25
}
