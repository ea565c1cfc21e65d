/*
 * Turns the callback-based stop screen-share and stop audio-share calls on `SDKDelegate` into
 * suspending functions. Each one resumes with `Unit` on `onSuccess`, or throws the received
 * `HMSException` on `onError`.
 */
package live.hms.video.utils

import kotlinx.coroutines.suspendCancellableCoroutine
import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.SDKDelegate
import kotlin.coroutines.resumeWithException

internal suspend fun SDKDelegate.stopScreenShareSuspend() = suspendCancellableCoroutine<Unit> { cont ->
    this.stopScreenshare(object : HMSActionResultListener {
        override fun onSuccess() {
            // The empty cancellation handler means the result is simply dropped if the coroutine
            // was already cancelled.
            cont.resume(Unit) {}
        }

        override fun onError(error: HMSException) {
            // `fillInStackTrace` re-records the stack on the thread running this callback and
            // returns the same exception.
            cont.resumeWithException(error.fillInStackTrace())
        }
    }
)}

internal suspend fun SDKDelegate.stopAudioShareSuspend() = suspendCancellableCoroutine<Unit> { cont ->
    this.stopAudioshare(object : HMSActionResultListener {
        override fun onSuccess() {
            cont.resume(Unit) {}
        }

        override fun onError(error: HMSException) {
            cont.resumeWithException(error.fillInStackTrace())
        }
    }
)}
