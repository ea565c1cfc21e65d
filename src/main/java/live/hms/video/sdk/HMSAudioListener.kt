/*
 * Receives audio level updates as an array of HMSSpeaker entries.
 */
package live.hms.video.sdk

import live.hms.video.sdk.models.HMSSpeaker

interface HMSAudioListener {
    fun onAudioLevelUpdate(speakers: Array<HMSSpeaker>)
}
