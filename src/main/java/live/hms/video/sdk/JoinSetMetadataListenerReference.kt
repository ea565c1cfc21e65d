/*
 * Wraps the transport's metadata-listener registration as a callable object, forwarding the list
 * of keys to include unchanged.
 */
package live.hms.video.sdk

import live.hms.video.sessionstore.SetMetadataListenerResult
import live.hms.video.transport.ITransport

internal class JoinSetMetadataListenerReference(private val transport: ITransport) {
    suspend operator fun invoke(keysToInclude: List<String>): SetMetadataListenerResult {
        return transport.setMetadataListener(keysToInclude)
    }
}
