/*
 * Identifies which of the two peer connections, publish or subscribe, a callback or message
 * concerns, with an integer code for each.
 */
package live.hms.video.connection.models

enum class HMSConnectionRole(val value: Int) { 
    PUBLISH(0), 
    SUBSCRIBE(1); 

    companion object {
        /**
         * Maps 0 to PUBLISH and 1 to SUBSCRIBE. Any other value fails the require with
         * IllegalArgumentException, so the else branch is not reached.
         */
        fun from(value: Int): HMSConnectionRole {
            require(value in listOf(0,1)) {
                "HMSConnection Role can either be 0 or 1"
            }

            return when (value) {
                0 -> PUBLISH
                1 -> SUBSCRIBE
                else -> throw IllegalStateException("value=$value expected to be either 0 or 1")
            }
        }
    }
}
