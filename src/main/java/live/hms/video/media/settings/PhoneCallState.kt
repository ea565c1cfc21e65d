package live.hms.video.media.settings

/** Whether the SDK mutes the call while a phone call rings or is on. */
enum class PhoneCallState { ENABLE_MUTE_ON_PHONE_CALL_RING, DISABLE_MUTE_ON_PHONE_CALL_RING }
