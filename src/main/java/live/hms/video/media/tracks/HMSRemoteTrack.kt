/*
 * Declares what every remote track exposes: an ssrc and a playback flag.
 */
package live.hms.video.media.tracks

interface HMSRemoteTrack {
    var ssrc: Long

    var isPlaybackAllowed: Boolean
}
