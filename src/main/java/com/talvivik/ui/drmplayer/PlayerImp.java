/*
 * Owns at most one ExoPlayer for an IPlayerUI. initPlayer builds it on first use and then loads
 * and starts the given URI. realReleasePlayer keeps the window, position and speed before
 * releasing, so the next initPlayer resumes there, and resetPosition clears that point for a fresh
 * start. onError sets needSource, and the next initPlayer clears it, after which the UI is told to
 * update its buttons.
 */
package com.talvivik.ui.drmplayer;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** The IPlayer of the video screens: an ExoPlayer built on demand for its IPlayerUI. */
public class PlayerImp implements IPlayer {
    private final IPlayerUI ui;
    private SimpleExoPlayer exoPlayer;
    private DefaultTrackSelector trackSelector;
    private boolean needSource;
    private float speed = 1f;
    private int resumeWindow = C.INDEX_UNSET;
    private long resumePosition = C.TIME_UNSET;

    public PlayerImp(IPlayerUI ui) {
        this.ui = ui;
    }

    @Override
    public void onCreate() {
        // The track selector is built once and reused each time the player is rebuilt, so
        // selections set on it outlive a release.
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(ui.getContext());
        }
    }

    @Override
    public void initPlayer(Uri uri) {
        if (exoPlayer == null) {
            onCreate();
            exoPlayer = new SimpleExoPlayer.Builder(ui.getContext(), new DefaultRenderersFactory(ui.getContext()))
                    .setTrackSelector(trackSelector)
                    .build();
            // The screen receives player events only if it implements Player.Listener.
            if (ui instanceof Player.Listener) {
                exoPlayer.addListener((Player.Listener) ui);
            }
            // Re-applies the speed saved at release, or set by setSpeed while no player existed.
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
            // Called after exoPlayer is assigned, so the UI can fetch the player through
            // getExoPlayer and attach it.
            ui.onCreatePlayer();
        }
        exoPlayer.setMediaSource(buildMediaSource(uri));
        // A resume window exists only after a release. An unset position, kept for media that
        // could not seek, starts that window at 0.
        if (resumeWindow != C.INDEX_UNSET) {
            exoPlayer.seekTo(resumeWindow, resumePosition == C.TIME_UNSET ? 0 : resumePosition);
        }
        needSource = false;
        // Setting playWhenReady before prepare makes playback start as soon as the media is ready.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
        ui.updateButtonVisibilities();
    }

    // HLS for m3u8 streams, progressive for files and other URLs
    private MediaSource buildMediaSource(Uri uri) {
        // The app's package name is used as the HTTP user agent.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(ui.getContext(), ui.getContext().getPackageName());
        MediaItem item = MediaItem.fromUri(uri);
        String last = uri.getLastPathSegment();
        // Only the last path segment is checked, e.g. ".../live/index.m3u8" goes to HLS, while a
        // URL whose path does not end in a segment containing "m3u8" is played as a progressive
        // file.
        return last != null && last.contains("m3u8")
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
    }

    @Override
    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @Override
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public boolean hasPlayer() {
        return exoPlayer != null;
    }

    @Override
    public boolean isMediaNeddSource() {
        return needSource;
    }

    @Override
    public void onError() {
        needSource = true;
    }

    @Override
    public void realReleasePlayer() {
        if (exoPlayer == null) {
            return;
        }
        resumeWindow = exoPlayer.getCurrentWindowIndex();
        // A non-seekable window, such as a live stream, keeps TIME_UNSET, so initPlayer later
        // seeks to the window's start.
        resumePosition = exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
        speed = exoPlayer.getPlaybackParameters().speed;
        exoPlayer.release();
        exoPlayer = null;
    }

    @Override
    public void resetPosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public void setSpeed(float speed) {
        // Stored as well as applied, so the speed survives a release and is set again on the next
        // player.
        this.speed = speed;
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }
}
