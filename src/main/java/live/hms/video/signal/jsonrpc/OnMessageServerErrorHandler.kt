/*
 * Turns a server error notification received for a signal method into an SDK error and reports it
 * to the signal's observer.
 */
package live.hms.video.signal.jsonrpc

import kotlinx.coroutines.CoroutineScope
import live.hms.video.error.ErrorFactory
import live.hms.video.signal.HMSSignalMethod
import live.hms.video.signal.jsonrpc.models.HMSParams

internal class OnMessageServerErrorHandler(
    private val params: HMSParams,
    private val signal: JSONRpcSignal,
    private val method: HMSSignalMethod,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The params must be an error notification; any other kind fails the cast.
        params as HMSParams.OnError
        // The server's code and message are carried over unchanged, while the method supplies the
        // error action.
        signal.observer.onServerError(
            ErrorFactory.WebsocketMethodErrors.ServerErrors(
                params.code,
                method.toErrorAction(),
                params.message
            )
        )
    }
}
