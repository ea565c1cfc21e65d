// Stand-in for android-youtube-player's YouTubePlayerListener: the player events the view reports.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The library's interface also declares onError, onCurrentSecond and others.
 */
public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    void onVideoId(YouTubePlayer youTubePlayer, String videoId);
}
