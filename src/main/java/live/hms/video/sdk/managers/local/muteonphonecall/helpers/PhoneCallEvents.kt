package live.hms.video.sdk.managers.local.muteonphonecall.helpers

/** A phone call took the audio away from the call, or gave it back. */
enum class PhoneCallEvents { CALL_STARTED, CALL_ENDED }
