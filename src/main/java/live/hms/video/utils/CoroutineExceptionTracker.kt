package live.hms.video.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

// Logs an uncaught coroutine exception under the given tag, then rethrows it.
fun exceptionSurfacer(tag: String): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        HMSLogger.e(tag, "Got coroutine exception $exception in context: $context")
        // Rethrowing after logging keeps the exception from being silently consumed by this
        // handler.
        throw exception
    }
}
