package live.hms.video.sdk.managers.local.muteonphonecall.helpers

/** The local peer's mic and camera as phone-call muting sees them; null when there is no such track. */
interface ILocalMediaControl {
    fun isLocalAudioEnabled(): Boolean?
    fun isLocalVideoEnabled(): Boolean?
    fun setLocalAudioEnabled(set: Boolean)
    fun setLocalVideoEnabled(set: Boolean)
}
