/*
 * The two operations every local track provides: muting and setting a description.
 */
package live.hms.video.media.tracks

interface HMSLocalTrack {
    fun setMute(mute: Boolean)
    fun setDescription(value: String)
}
