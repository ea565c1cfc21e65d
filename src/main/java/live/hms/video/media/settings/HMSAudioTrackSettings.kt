package live.hms.video.media.settings

import live.hms.video.events.IAnalyticsPropertiesProvider
import live.hms.video.media.codec.HMSAudioCodec

/**
 * The `HMSAudioTrackSettings` class is used to define the properties of an audio track.
 *
 * @property volume The volume of the audio track.
 */

class HMSAudioTrackSettings
/**
 * The constructor is private, so instances come only from Builder.
 */
private constructor(
    val volume: Double,
    val disableInternalAudioManager: Boolean,
    val useHardwareAcousticEchoCanceler: Boolean?,
    val initialState: HMSTrackSettings.InitState = HMSTrackSettings.InitState.UNMUTED,
    val enableEchoCancellation: Boolean,
    val enableNoiseSupression: Boolean,
    val enableAutomaticGainControl: Boolean,
    val phoneCallState: PhoneCallState
) :
    IAnalyticsPropertiesProvider {

    // This is not a constructor parameter, so build() assigns it after construction. Only code in
    // this module can change it.
    var maxBitrate = 32_000
        internal set
    // Like maxBitrate, this is assigned by build() after construction.
    var codec = HMSAudioCodec.OPUS
        internal set

    // Reports only bitrate and codec. The other audio options are not added to analytics.
    override fun toAnalyticsProperties(): HashMap<String, Any> {
        return hashMapOf(
            "audio_bitrate" to maxBitrate,
            "audio_codec" to codec
        )
    }

    /**
     * The `Builder` class is used to build instances of `HMSAudioTrackSettings`.
     */
    class Builder {
        private var disableInternalAudioManager = false
        /**
         * Holds three states. It stays null unless setUseHardwareAcousticEchoCanceler is called
         * with a Boolean.
         */
        private var useHardwareAcousticEchoCanceler : Boolean? = null
        private var volume: Double = 1.0
        private var maxBitRate: Int = 32_000
        private var codec: HMSAudioCodec = HMSAudioCodec.OPUS
        private var initialState: HMSTrackSettings.InitState = HMSTrackSettings.InitState.UNMUTED
        private var enableEchoCancellation = true
        private var enableNoiseSupression = true
        private var enableAutomaticGainControl = true
        private var phoneCallState = PhoneCallState.ENABLE_MUTE_ON_PHONE_CALL_RING




        /**
         * Sets the volume of the audio track.
         *
         * @param volume The volume of the audio track.
         * @return The `Builder` instance.
         */
        fun volume(volume: Double): Builder {
            // There is no range check, so any Double is stored as given.
            this.volume = volume
            return this
        }

        /**
         * Passed through unchanged. The default is 32,000, which build() copies into maxBitrate.
         */
        fun maxBitrate(maxBitRate: Int): Builder {
            this.maxBitRate = maxBitRate
            return this
        }

        fun codec(codec: HMSAudioCodec): Builder {
            this.codec = codec
            return this
        }

       /**
         * Sets the initial state of the audio track.
         *
         * @param initialState The initial state of the audio track.
         * @return The `Builder` instance.
         */
        fun initialState(initialState: HMSTrackSettings.InitState):Builder{
            this.initialState = initialState
            return this
        }

        /**
         * Enables or disables echo cancellation.
         * Default is true.
         *
         * @param enableEchoCancellation Whether echo cancellation should be enabled.
         * @return The `Builder` instance.
         */
        fun enableEchoCancellation(enableEchoCancellation: Boolean):Builder{
            this.enableEchoCancellation = enableEchoCancellation
            return this
        }

        /**
         * Enables or disables noise suppression.
         * Default is true.
         *
         * @param enableNoiseSupression Whether noise suppression should be enabled.
         * @return The `Builder` instance.
         */

        fun enableNoiseSupression(enableNoiseSupression: Boolean):Builder{
            this.enableNoiseSupression = enableNoiseSupression
            return this
        }


        /**
         * Enables or disables automatic gain control.
         * Default is true.
         *
         * @param enableAutomaticGainControl Whether automatic gain control should be enabled.
         * @return The `Builder` instance.
         */

        fun enableAutomaticGainControl(enableAutomaticGainControl: Boolean):Builder{
            this.enableAutomaticGainControl = enableAutomaticGainControl
            return this
        }

       /**
         * Sets the phone call mute state.
         * Default is PhoneCallState.ENABLE_MUTE_ON_PHONE_CALL_RING
         *
         * @param phoneCallState The phone call mute state.
         * @return The `Builder` instance.
         */

        fun setPhoneCallMuteState(phoneCallState: PhoneCallState):Builder{
            this.phoneCallState = phoneCallState
            return this
        }

        fun setDisableInternalAudioManager(disableInternalAudioManager: Boolean):Builder{
            this.disableInternalAudioManager = disableInternalAudioManager
            return this
        }

        fun setUseHardwareAcousticEchoCanceler(useHardwareAcousticEchoCanceler: Boolean?):Builder{
            this.useHardwareAcousticEchoCanceler = useHardwareAcousticEchoCanceler
            return this
        }

        /**
         * Builds the `HMSAudioTrackSettings` instance.
         *
         * @return The `HMSAudioTrackSettings` instance.
         */
        fun build(): HMSAudioTrackSettings {
            // Codec and bitrate are not constructor arguments, so they are copied in through apply
            // once the instance exists.
            return HMSAudioTrackSettings(volume, disableInternalAudioManager, useHardwareAcousticEchoCanceler, initialState, enableEchoCancellation, enableNoiseSupression, enableAutomaticGainControl, phoneCallState).apply {
                this.codec = this@Builder.codec
                this.maxBitrate = this@Builder.maxBitRate
            }
        }
    }

    // Returns a builder seeded from this instance. Only volume, bitrate, codec, the hardware echo
    // canceler choice and phone call state carry over. initialState, the echo, noise and gain
    // flags and disableInternalAudioManager go back to Builder defaults.
    fun builder(): Builder {
        return Builder().volume(volume)
            .maxBitrate(maxBitrate)
            .codec(codec)
            .setUseHardwareAcousticEchoCanceler(useHardwareAcousticEchoCanceler)
            .setPhoneCallMuteState(phoneCallState)
    }

}
