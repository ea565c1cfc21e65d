// Stand-in for ExoPlayer's SimpleExoPlayer: keeps media, play state, position and speed, decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    public static final class Builder {
        private final Context context;

        /**
         * The renderers factory and the track selector are ignored here; ExoPlayer's builder uses
         * both.
         */
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
            this.context = context;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;
    private long anchorMs;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        positionMs = 0;
        anchorMs = SystemClock.elapsedRealtime();
    }

    public void prepare() {
        if (mediaItem == null) {
            setState(STATE_ENDED);
            return;
        }
        String scheme = mediaItem.uri.getScheme();
        String path = mediaItem.uri.getPath();
        // A missing local file fails at once, inside prepare(), where ExoPlayer reports the load
        // error later.
        if ((scheme == null || "file".equals(scheme)) && (path == null || !new File(path).exists())) {
            PlaybackException error = new PlaybackException("Source not found: " + mediaItem.uri,
                    new FileNotFoundException(path), PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
            setState(STATE_IDLE);
            for (Listener l : listeners) l.onPlayerError(error);
            return;
        }
        setState(STATE_BUFFERING);
        // Becomes ready on the next message-loop turn without loading anything, unlike ExoPlayer,
        // which waits for media.
        handler.post(() -> {
            if (state == STATE_BUFFERING) setState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        for (Listener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        notifyPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    /**
     * windowIndex is ignored here, unlike ExoPlayer, which seeks to that window.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        anchorMs = SystemClock.elapsedRealtime();
        for (Listener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) return positionMs;
        // Position follows the clock scaled by speed and never stops at the media's end.
        return positionMs + (long) ((SystemClock.elapsedRealtime() - anchorMs) * parameters.speed);
    }

    /**
     * Always unknown here; ExoPlayer gives the media's length once known.
     */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    public boolean isCurrentWindowSeekable() {
        return mediaItem != null;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
        parameters = playbackParameters != null ? playbackParameters : PlaybackParameters.DEFAULT;
        for (Listener l : listeners) l.onPlaybackParametersChanged(parameters);
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    @Override
    public void stop() {
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
        state = newState;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(newState);
            l.onPlayerStateChanged(playWhenReady, newState);
        }
        notifyPlaying(wasPlaying);
    }

    private void notifyPlaying(boolean wasPlaying) {
        if (wasPlaying != isPlaying()) {
            for (Listener l : listeners) l.onIsPlayingChanged(isPlaying());
        }
    }
}
