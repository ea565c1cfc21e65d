package live.hms.video.polls.models

import com.google.gson.annotations.SerializedName

/**
 * Declaration order is STARTED, CREATED, STOPPED, so ordinal does not follow the lifecycle order.
 */
enum class HmsPollState {

    /**
     * state [STARTED] means currently active.
     *
     * ie poll was started, but not stopped.
     * */
    @SerializedName("started")
    STARTED,

    /**
     * state [CREATED] means it was created.
     * */
    @SerializedName("created")
    CREATED,

    /**
     * state [STOPPED] means polls was stopped.
     * */
    @SerializedName("stopped")
    STOPPED,
}
