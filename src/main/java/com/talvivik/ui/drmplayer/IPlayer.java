package com.talvivik.ui.drmplayer;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** The player a video screen drives: one URL or local file at a time. */
public interface IPlayer {
    void onCreate();

    /** Builds the player if there is none, then loads and starts the media at uri. */
    void initPlayer(Uri uri);

    SimpleExoPlayer getExoPlayer();

    DefaultTrackSelector getTrackSelector();

    boolean hasPlayer();

    /** True after a playback error, until the media is loaded again. */
    boolean isMediaNeddSource();

    void onError();

    /** Keeps the position to resume from, then releases the player. */
    void realReleasePlayer();

    /** Forgets the kept position, so the next media starts from the beginning. */
    void resetPosition();

    void setSpeed(float speed);
}
