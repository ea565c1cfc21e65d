// Stand-in for ExoPlayer's DebugTextViewHelper: shows the player's state and position in a TextView.
package com.google.android.exoplayer2.util;

import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class DebugTextViewHelper implements Player.Listener, Runnable {
    private final ExoPlayer player;
    private final TextView textView;
    private boolean started;

    public DebugTextViewHelper(ExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public void start() {
        if (started) return;
        started = true;
        player.addListener(this);
        run();
    }

    public void stop() {
        if (!started) return;
        started = false;
        player.removeListener(this);
        textView.removeCallbacks(this);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        run();
    }

    @Override
    public void run() {
        String state = new String[]{"?", "idle", "buffering", "ready", "ended"}[Math.max(0, Math.min(4, player.getPlaybackState()))];
        // Only state and position are shown; ExoPlayer's helper also appends video and audio
        // format details.
        textView.setText("playWhenReady:" + player.getPlayWhenReady() + " playbackState:" + state
                + " window:" + player.getCurrentWindowIndex() + " position:" + player.getCurrentPosition());
        textView.removeCallbacks(this);
        if (started) textView.postDelayed(this, 1000);
    }
}
