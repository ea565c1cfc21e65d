package live.hms.video.sdk

/** How long a plugin took for one frame, with and without its model, in milliseconds. */
data class ProcessTimeVariables(val timeWithMl: Long, val timeWithoutMl: Long)
