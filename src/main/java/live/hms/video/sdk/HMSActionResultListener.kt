/*
 * Reports success without a result, or failure through IErrorListener.
 */
package live.hms.video.sdk

interface HMSActionResultListener : IErrorListener {

    fun onSuccess()
}
