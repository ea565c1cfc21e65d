/*
 * Reports success with a String result, or failure through IErrorListener.
 */
package live.hms.video.sdk

interface HMSAddSinkResultListener : IErrorListener {

    fun onSuccess(result: String)
}
