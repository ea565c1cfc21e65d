/*
 * Logs, at verbose level under the SDKDelegate tag, whether stopping audio share from a
 * notification succeeded or failed, including the error.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.utils.HMSLogger

class StopAudioshareActionListener : HMSActionResultListener {
  override fun onSuccess() {
    HMSLogger.v("SDKDelegate", "Audio share successfully stopped from notification")
  }

  override fun onError(error: HMSException) {
    HMSLogger.v("SDKDelegate", "Audio share could not be stopped from notification $error")
  }
}
