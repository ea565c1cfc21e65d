/*
 * A black video frame with a minimum height that holds a PlaybackControlView at its bottom edge.
 * Its setters pass straight through to the controller, and setPlayer gives the controller both the
 * player and the screen it works for. A tap on the frame shows or hides the controls, but only
 * once a player is set.
 */
package com.talvivik.ui.drmplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The video area of the player screens: holds the ExoPlayer and its {@link PlaybackControlView}. */
public class SimpleExoPlayerView extends FrameLayout {
    private final PlaybackControlView controller;
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // 200 dp is converted to pixels by the screen density, e.g. density 2.0 gives 400 px.
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        setFocusable(true);
        controller = new PlaybackControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Shows player; ui is the screen whose activity the full-screen button turns. */
    public void setPlayer(SimpleExoPlayer player, IPlayerUI ui) {
        // Kept here because onTouchEvent uses it to decide whether touches are handled at all.
        this.player = player;
        controller.setPlayer(player, ui);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void setControllerChatListener(PlaybackControlView.ChatClickListener listener) {
        controller.setChatClickListener(listener);
    }

    public void setQualityListener(PlaybackControlView.QualityCLickListener listener) {
        controller.setQualityClickListener(listener);
    }

    public void setOrintation(int orientation) {
        controller.setOrintation(orientation);
    }

    public void setChatVisible(boolean visible) {
        controller.setChatVisible(visible);
    }

    public void setQualityVisible(boolean visible) {
        controller.setQualityVisible(visible);
    }

    public void setSpeedVisible(boolean visible) {
        controller.setSpeedVisible(visible);
    }

    public void setLiveBlinkerVisible(boolean visible) {
        controller.setLiveBlinkerVisible(visible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no player, the touch is refused and passes on to the views beneath. With a player,
        // every event of the gesture is consumed, because claiming ACTION_DOWN is what delivers
        // the rest of it, but only ACTION_DOWN toggles the controls.
        if (player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return player != null;
        }
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
