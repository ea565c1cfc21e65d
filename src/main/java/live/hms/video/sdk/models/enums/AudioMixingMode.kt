package live.hms.video.sdk.models.enums

/** How shared device audio is combined with the microphone. */
enum class AudioMixingMode { TALK_ONLY, MUSIC_ONLY, TALK_AND_MUSIC }
