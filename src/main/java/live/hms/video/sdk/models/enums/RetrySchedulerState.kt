package live.hms.video.sdk.models.enums

/** Whether a connection retry belongs to a preview or to a joined session, as analytics name it. */
enum class RetrySchedulerState(val currentState: String) { PREVIEW("preview"), JOINED("joined") }
