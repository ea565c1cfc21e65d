/*
 * Reports success with the resulting HMSMessage, or failure through IErrorListener.
 */
package live.hms.video.sdk

import live.hms.video.sdk.models.HMSMessage

interface HMSMessageResultListener : IErrorListener {

    fun onSuccess(message: HMSMessage)
}
