/*
 * Inputs for creating a poll or quiz. Only title and category lack defaults, and voters are
 * tracked by user id unless mode is set.
 */
package live.hms.video.polls.models

data class HmsPollCreationParams(
    val pollId: String? = null,
    val title: String,
    val duration: Long = 0,
    val anonymous: Boolean = false,
    val visibility: Boolean = true,
    val locked: Boolean = false,
    val mode: HmsPollUserTrackingMode = HmsPollUserTrackingMode.USER_ID,
    val vote: List<String>? = null,
    val responses: List<String>? = null,
    val category : HmsPollCategory
)
