// Stand-in for android-youtube-player's WebView player: keeps the video id and state, loads and plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.concurrent.CopyOnWriteArraySet;

class WebViewYouTubePlayer extends WebView implements YouTubePlayer {
    final CopyOnWriteArraySet<YouTubePlayerListener> listeners = new CopyOnWriteArraySet<>();
    private String videoId;
    private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;

    WebViewYouTubePlayer(Context context) {
        super(context);
    }

    /**
     * Goes straight to PLAYING and ignores startSeconds, while the library's player loads and
     * buffers the video in its WebView first.
     */
    @Override
    public void loadVideo(String videoId, float startSeconds) {
        setVideo(videoId);
        setState(PlayerConstants.PlayerState.PLAYING);
    }

    @Override
    public void cueVideo(String videoId, float startSeconds) {
        setVideo(videoId);
        setState(PlayerConstants.PlayerState.VIDEO_CUED);
    }

    @Override
    public void pause() {
        if (state == PlayerConstants.PlayerState.PLAYING) setState(PlayerConstants.PlayerState.PAUSED);
    }

    @Override
    public void play() {
        if (videoId != null) setState(PlayerConstants.PlayerState.PLAYING);
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    @Override
    public boolean removeListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    private void setVideo(String videoId) {
        this.videoId = videoId;
        for (YouTubePlayerListener l : listeners) l.onVideoId(this, videoId);
    }

    private void setState(PlayerConstants.PlayerState state) {
        if (this.state == state) return;
        this.state = state;
        for (YouTubePlayerListener l : listeners) l.onStateChange(this, state);
    }
}
