package com.talvivik.ui.drmplayer;

import android.content.Context;

/**
 * The screen a {@link PlayerImp} plays for. If it is also a Player.Listener it gets the player's
 * events.
 */
public interface IPlayerUI {
    Context getContext();

    /** The ExoPlayer was just built: attach it to the view. */
    void onCreatePlayer();

    /** The player's source or state changed: show or hide the retry button. */
    void updateButtonVisibilities();
}
