/*
 * Supplies audio helpers built on a lazily cached list of device audio effects. The list is used
 * to check whether an effect type exists and is not a blocklisted implementation. The helpers also
 * read the output sample rate, which is forced to 8000 Hz on emulators.
 */
package live.hms.video.utils

import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.os.Build
import java.util.UUID
import org.webrtc.Logging

internal class WertcAudioUtils {

    companion object {
        private const val TAG = "WertcAudioUtils"
        /**
         * Filled by the first query and reused afterwards; a null query result is not cached, so
         * the query runs again next time.
         */
        private var cachedEffects: Array<AudioEffect.Descriptor>? = null

        private fun getAvailableEffects(): Array<AudioEffect.Descriptor>? {
            if (cachedEffects != null) {
                return cachedEffects
            }
            cachedEffects = AudioEffect.queryEffects()
            return cachedEffects
        }

        fun isEffectTypeAvailable(effectType: UUID, blockListedUuid: UUID): Boolean {
            val effects = getAvailableEffects() ?: return false
            for (d in effects) {
                // Only the first descriptor of the matching type decides, and later ones of that
                // type are ignored.
                if (d.type == effectType) {
                    return d.uuid != blockListedUuid
                }
            }
            return false
        }

        fun getSampleRateForApiLevel(audioManager: AudioManager): Int {
            val sampleRateString = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
            // A missing property falls back to 16000, and a non-numeric string would make toInt
            // throw NumberFormatException.
            return if (sampleRateString == null) 16000 else sampleRateString.toInt()
        }

        fun runningOnEmulator(): Boolean {
            return Build.HARDWARE == "goldfish" &&
                    Build.BRAND.startsWith("generic_");
        }

        fun getSampleRate(audioManager: AudioManager): Int {
            if (runningOnEmulator()) {
                Logging.d(TAG, "Running emulator, overriding sample rate to 8 kHz.")
                return 8000
            }
            val sampleRate: Int = getSampleRateForApiLevel(audioManager)
            HMSLogger.d(TAG,"Sample rate is set to $sampleRate Hz")
            return sampleRate
        }

        val AOSP_ACOUSTIC_ECHO_CANCELER = UUID.fromString("bb392ec0-8d4d-11e0-a896-0002a5d5c51b")
    }
}
