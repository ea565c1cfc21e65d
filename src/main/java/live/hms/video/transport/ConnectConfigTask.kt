/*
 * Suspending task that connects through the transport and writes the returned InitConfig into the
 * shared ObjectRef, where the caller reads it after invoking.
 */
package live.hms.video.transport

import kotlin.jvm.internal.Ref
import live.hms.video.signal.init.InitConfig

internal class ConnectConfigTask(
    private val configClosure: Ref.ObjectRef<InitConfig>,
    private val transport: HMSTransport,
    private val token: String,
    private val endpoint: String,
    private val peerId: String
) {
    suspend operator fun invoke(): Boolean {
        configClosure.element = transport.internalConnect(token, endpoint, peerId)
        // Returns true only after storing; if internalConnect throws, the ref is left unassigned.
        return true
    }
}
