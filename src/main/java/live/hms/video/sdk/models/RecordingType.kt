/*
 * Recording kinds, which Gson reads and writes as the exact-case strings shown.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

enum class RecordingType {
    @SerializedName("sfu")
    SFU,

    @SerializedName("Browser")
    BROWSER,

    @SerializedName("HLS")
    HLS
}
