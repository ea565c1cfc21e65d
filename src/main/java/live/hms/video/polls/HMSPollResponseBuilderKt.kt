/*
 * Holds the log tag that the open-answer addResponse overload logs under.
 */
package live.hms.video.polls

internal const val TAG = "HMSPollResponseBuilder"
