/*
 * Logs, at verbose level under the SDKDelegate tag, whether stopping screenshare from a
 * notification succeeded or failed, including the error.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.utils.HMSLogger

class StopScreenshareActionListener : HMSActionResultListener {
    override fun onSuccess() {
        HMSLogger.v("SDKDelegate", "Screenshare successfully stopped from notification")
    }

    override fun onError(error: HMSException) {
        HMSLogger.v("SDKDelegate", "Screenshare could not be stopped from notification $error")
    }
}
