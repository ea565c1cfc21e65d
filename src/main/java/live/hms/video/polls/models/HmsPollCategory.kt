/*
 * Poll or quiz category, read and written by Gson as lowercase JSON strings.
 */
package live.hms.video.polls.models

import com.google.gson.annotations.SerializedName

enum class HmsPollCategory {
    @SerializedName("poll")
    POLL,

    @SerializedName("quiz")
    QUIZ
}
