/*
 * Wraps the transport's session-metadata lookup as a callable object, forwarding its single string
 * parameter unchanged.
 */
package live.hms.video.sdk

import live.hms.video.sessionstore.SessionMetadataResult
import live.hms.video.transport.ITransport

internal class JoinGetSessionMetadataReference(private val transport: ITransport) {
    suspend operator fun invoke(param: String): SessionMetadataResult {
        return transport.getSessionMetadata(param)
    }
}
