/*
 * Wraps the transport's session-metadata update as a callable object, passing the metadata string
 * and optional updatedAt element through unchanged.
 */
package live.hms.video.sdk

import com.google.gson.JsonElement
import live.hms.video.sessionstore.SetSessionMetadataResult
import live.hms.video.transport.ITransport

internal class JoinChangeSessionMetadataReference(private val transport: ITransport) {
    suspend operator fun invoke(metadata: String, updatedAt: JsonElement?): SetSessionMetadataResult {
        return transport.changeSessionMetadata(metadata, updatedAt)
    }
}
