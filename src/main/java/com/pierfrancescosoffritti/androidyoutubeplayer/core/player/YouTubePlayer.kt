package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Start offsets are Float seconds, so 90.5f starts a minute and a half plus half a second in.
 * loadVideo begins playback at once, while cueVideo waits for play.
 */
interface YouTubePlayer {

    /**
     * Loads and automatically plays the video.
     * @param videoId the YouTube video ID
     * @param startSeconds the time from which the video should start playing
     */
    fun loadVideo(videoId:String, startSeconds: Float)

    /**
     * Cues the specified video for playback but does not start it.
     * Cueing the video will load it into the player and display the beginning frame.
     * However, you must play the video yourself by means of [play] method.
     * @param videoId the YouTube video ID
     * @param startSeconds the time from which the video should start playing
     */
    fun cueVideo(videoId: String, startSeconds: Float)

    /**
     * Pauses the currently playing video.
     */
    fun pause()

    /**
     * Plays the currently cued/loaded video.
     */
    fun play()

    /**
     * Adds a [YouTubePlayerListener].
     */
    fun addListener(listener: YouTubePlayerListener) : Boolean

    /**
     * Removes a [YouTubePlayerListener] which has been previously added by the [addListener] method.
     */
    fun removeListener(listener: YouTubePlayerListener) : Boolean

}
