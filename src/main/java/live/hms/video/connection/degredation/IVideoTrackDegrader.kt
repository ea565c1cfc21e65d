/*
 * Declares suspending calls to read and set a video count.
 */
package live.hms.video.connection.degredation

internal interface IVideoTrackDegrader {

    suspend fun getTotalVideos(): Int

    suspend fun setVideoCount(peerCount: Int)
}
