package live.hms.video.interactivity

import live.hms.video.polls.models.HMSPollUpdateType
import live.hms.video.polls.models.HmsPoll

/**
 * Receives each changed poll together with the kind of update.
 */
interface HmsPollUpdateListener {
    /**
     * Method which receives updates from hms intractivity poll listener.
     * @param poll is the updated poll.
     */
    fun onPollUpdate(poll: HmsPoll, updateType: HMSPollUpdateType)
}
