/*
 * Every maker returns a fresh random UUID string from one stateless helper, so repeated calls give
 * distinct ids.
 */
package live.hms.video.utils

import java.util.UUID

object IdHelper {
    fun makeCallSignalId() : String = uuidv4()
    fun makeStreamId() : String = uuidv4()
    fun makeAudioMediaStreamTrackId() : String = uuidv4()
    fun makeVideoMediaStreamTrackId() : String = uuidv4()
    fun makePeerId() : String = uuidv4()
    fun makeHMSTrackId() : String = uuidv4()

    /**
     * randomUUID builds a version 4 UUID, so ids carry no order or input-derived meaning.
     */
    private fun uuidv4(): String = UUID.randomUUID().toString();
}
