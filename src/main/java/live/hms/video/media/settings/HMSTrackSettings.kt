package live.hms.video.media.settings

import live.hms.video.error.ErrorFactory
import live.hms.video.events.IAnalyticsPropertiesProvider

/**
 * Track creation can be come with default configuration or you could customize
 * them creating a new instance of HMSTrackSettings.
 *
 *
 * Different audio and video configuration settings can be configured while
 * creating the track like:
 * - Video codec
 * - Audio codec
 * - Audio volume
 * - Max video size
 */
class HMSTrackSettings private constructor
    (val videoSettings: HMSVideoTrackSettings?, val audioSettings: HMSAudioTrackSettings?, val simulcast : Boolean) : IAnalyticsPropertiesProvider {



    enum class InitState{
        MUTED, UNMUTED
    }


    // Audio and video properties are merged into one map. Video is put last, so a key both share
    // keeps the video value.
    override fun toAnalyticsProperties(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>(
            "audio_enabled" to (audioSettings != null),
            "video_enabled" to (videoSettings != null),
        )
        audioSettings?.let { map.putAll(it.toAnalyticsProperties()) }
        videoSettings?.let { map.putAll(it.toAnalyticsProperties()) }
        return map
    }

    class Builder {
        private var simulcast: Boolean =false
        /**
         * By default both tracks are present, with QVGA video and default audio. Passing null to
         * video() or audio() drops that track.
         */
        private var video: HMSVideoTrackSettings? = DefaultVideoSettings.QVGA
        private var audio: HMSAudioTrackSettings? = HMSAudioTrackSettings.Builder().build()

        fun video(video: HMSVideoTrackSettings?): Builder {
            this.video = video
            return this
        }

        fun simulcast(simulcast: Boolean) : Builder{
            this.simulcast = simulcast
            return this
        }

        fun audio(audio: HMSAudioTrackSettings?) : Builder {
            this.audio = audio
            return this
        }

        /**
         * At least one track must remain, and simulcast needs a video track. Either violation
         * throws an ErrorFactory track error before construction.
         */
        fun build(): HMSTrackSettings {
            if(this.video == null && this.audio == null) {
                // both audio and video cannot be null
                throw ErrorFactory.TracksErrors.NothingToReturn(ErrorFactory.Action.TRACK)
            }


            if(video == null  && simulcast){
                //if only audio track  then simulcast cannot be true
                throw ErrorFactory.TracksErrors.InvalidVideoSettings(ErrorFactory.Action.TRACK)
            }



            return HMSTrackSettings(video, audio, simulcast)
        }
    }

}
