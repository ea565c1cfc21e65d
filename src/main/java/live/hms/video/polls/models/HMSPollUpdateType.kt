/*
 * Kinds of poll change events: a start, a stop, or updated results.
 */
package live.hms.video.polls.models

enum class HMSPollUpdateType {
    started,
    stopped,
    resultsupdated
}
