/*
 * Groups the sfu, browser and hls recording sections, any of which may be missing.
 */
package live.hms.video.sdk.peerlist.models

import com.google.gson.annotations.SerializedName

    data class Recording (
        @SerializedName("sfu") val sfu : Sfu?,
        @SerializedName("browser") val browser : Browser?,
        @SerializedName("hls") val hls : Hls?
    )
