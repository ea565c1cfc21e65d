/*
 * Declares the start and stop contract that camera capturers implement.
 */
package live.hms.video.media.capturers

interface HMSCapturer {
    fun start()
    fun stop()
}
