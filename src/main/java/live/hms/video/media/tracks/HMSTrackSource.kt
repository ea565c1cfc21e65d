/*
 * String constants naming a track's origin; tracks default to REGULAR.
 */
package live.hms.video.media.tracks

object HMSTrackSource {
    const val PLUGIN = "plugin"
    const val SCREEN = "screen"
    const val REGULAR = "regular"
}
