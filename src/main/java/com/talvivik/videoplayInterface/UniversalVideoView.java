/*
 * Wraps VideoView so a UniversalMediaController and a VideoViewCallback hear about playback
 * changes. The constructor installs its own prepared and info listeners on the superclass. The
 * prepared listener keeps the MediaPlayer handed to later callbacks, and the info listener turns
 * buffering notices into callback calls. start, pause and setFullscreen each refresh the
 * controller first and then tell the callback.
 */
package com.talvivik.videoplayInterface;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that reports play, pause, buffering and fullscreen changes to its callback and drives a UniversalMediaController. */
public class UniversalVideoView extends VideoView {
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private UniversalMediaController controller;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer mediaPlayer;
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The setOnPreparedListener override below only stores the caller's listener. This wrapper
        // therefore stays installed and passes each prepared event on after keeping the player.
        super.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
        super.setOnInfoListener((mp, what, extra) -> {
            if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(mp);
            else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd(mp);
            // false reports the info as not handled here.
            return false;
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /**
     * The controller must not be null. This overloads VideoView's own setMediaController rather
     * than replacing it.
     */
    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) controller.update();
        // mediaPlayer is null until the video is first prepared and again after closePlayer, and
        // the callback receives it as is.
        if (callback != null) callback.onStart(mediaPlayer);
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) controller.update();
        if (callback != null) callback.onPause(mediaPlayer);
    }

    boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Only records the flag and notifies; resizing the view is left to onScaleChange.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (controller != null) controller.update();
        if (callback != null) callback.onScaleChange(fullscreen);
    }

    /** Stops the video and releases its player. */
    public void closePlayer() {
        stopPlayback();
        mediaPlayer = null;
    }
}
