/*
 * Gson-mapped HLS recording options: single files per layer and video-on-demand output.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

data class HMSHlsRecordingConfig (
    @SerializedName(value = "single_file_per_layer") val singleFilePerLayer : Boolean,
    @SerializedName(value = "hls_vod") val videoOnDemand: Boolean
)
