package live.hms.video.sdk

import live.hms.video.error.HMSException

/** Receives the error of an operation or session. */
interface IErrorListener {
    fun onError(error: HMSException)
}
