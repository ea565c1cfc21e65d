/*
 * Draws its own controls in code and keeps them in step with a SimpleExoPlayer it listens to as a
 * Player.Listener. setPlayer attaches the player and moves that listener from any previous player.
 * While the controls are shown, updateAll and updateProgress refresh the buttons, time labels and
 * seek bar. updateProgress re-posts itself every second until the view is hidden or detached.
 * show() restarts a hide timer only while playing, and every button click goes through show(). The
 * full-screen button turns the Activity found by unwrapping the IPlayerUI's context.
 */
package com.talvivik.ui.drmplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The controls over a {@link SimpleExoPlayerView}: play/pause, rewind/forward, position and seek
 * bar, speed, quality, chat, live mark and full screen. It hides itself a few seconds after the
 * last touch while playing.
 */
public class PlaybackControlView extends FrameLayout implements Player.Listener {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public interface ChatClickListener {
        void onChatClickListener(View view);
    }

    public interface QualityCLickListener {
        void onQualityClickListener(View view);
    }

    /**
     * SKIP_MS is the 10-second jump of rewind and forward. The speed menu uses each item's index
     * in SPEEDS as its id, so the click handler maps the id straight back to a speed.
     */
    private static final int SHOW_TIMEOUT_MS = 5000;
    private static final int SKIP_MS = 10000;
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    private final ImageButton playPause;
    private final TextView position, duration, speed, quality, chat, live, fullScreen;
    private final SeekBar seekBar;
    private SimpleExoPlayer player;
    private IPlayerUI ui;
    private VisibilityListener visibilityListener;
    private ChatClickListener chatListener;
    private QualityCLickListener qualityListener;
    /**
     * Decides both the full-screen label and which way toggleFullScreen turns the screen. It
     * starts from the current configuration and then changes only through setOrintation, which is
     * called from outside or after a toggle.
     */
    private int orientation;
    /**
     * True while the user holds the seek bar thumb. During that time updateProgress leaves the
     * position text and progress alone, so the thumb does not jump back to the playing position.
     */
    private boolean dragging;

    /**
     * Kept as fields so that removeCallbacks can cancel the same Runnable instance that was
     * posted; a new lambda each time could never be removed.
     */
    private final Runnable hideAction = this::hide;
    private final Runnable updateProgress = this::updateProgress;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = getResources().getConfiguration().orientation;
        // Two rows at the foot of the video: the time line, then the buttons (one row is wider than a phone).
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(0x99000000);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout timeLine = new LinearLayout(context), bar = new LinearLayout(context);
        timeLine.setGravity(Gravity.CENTER_VERTICAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        rows.addView(timeLine);
        rows.addView(bar);

        ImageButton rewind = imageButton(bar, android.R.drawable.ic_media_rew, v -> seekBy(-SKIP_MS));
        playPause = imageButton(bar, android.R.drawable.ic_media_play, v -> togglePlay());
        ImageButton forward = imageButton(bar, android.R.drawable.ic_media_ff, v -> seekBy(SKIP_MS));
        rewind.setContentDescription("Rewind");
        forward.setContentDescription("Forward");
        position = text(timeLine, "00:00", null);
        seekBar = new SeekBar(context);
        // A width of 0 with weight 1 makes the seek bar fill the space between the position label
        // and the duration label.
        timeLine.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        duration = text(timeLine, "--:--", null);
        live = text(bar, "LIVE", null);
        live.setTextColor(Color.RED);
        live.setVisibility(GONE);
        speed = text(bar, "1x", v -> showSpeedMenu());
        quality = text(bar, "Quality", v -> {
            if (qualityListener != null) qualityListener.onQualityClickListener(v);
        });
        quality.setVisibility(GONE);
        chat = text(bar, "Chat", v -> {
            if (chatListener != null) chatListener.onChatClickListener(v);
        });
        chat.setVisibility(GONE);
        // The label starts empty and is set by updateFullScreenLabel, which reads the orientation
        // stored above.
        fullScreen = text(bar, "", v -> toggleFullScreen());
        updateFullScreenLabel();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only a user drag writes the text here; changes made by the player go through
                // updateProgress instead.
                if (fromUser) position.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // Keeps the controls up for the whole drag. onStopTrackingTouch calls show(),
                // which posts the hide timer again if the player is playing.
                removeCallbacks(hideAction);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // The seek happens only when the thumb is released. Progress is in milliseconds
                // because updateProgress sets the bar's max to the duration in ms.
                if (player != null) player.seekTo(bar.getProgress());
                show();
            }
        });
    }

    /**
     * Each click runs its action and then show(), so the icons refresh at once and the hide timer
     * restarts from the last touch.
     */
    private ImageButton imageButton(LinearLayout bar, int icon, OnClickListener click) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(v -> {
            click.onClick(v);
            show();
        });
        bar.addView(button);
        return button;
    }

    private TextView text(LinearLayout bar, String label, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setPadding(12, 8, 12, 8);
        if (click != null) {
            view.setOnClickListener(v -> {
                click.onClick(v);
                show();
            });
        }
        bar.addView(view);
        return view;
    }

    /**
     * Taking the listener off the old player stops a replaced player's events from reaching this
     * view. A null player is allowed: the controls then show their default state, and every button
     * action returns early.
     */
    void setPlayer(SimpleExoPlayer player, IPlayerUI ui) {
        if (this.player != null) this.player.removeListener(this);
        this.player = player;
        this.ui = ui;
        if (player != null) player.addListener(this);
        show();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setChatClickListener(ChatClickListener listener) {
        chatListener = listener;
    }

    public void setQualityClickListener(QualityCLickListener listener) {
        qualityListener = listener;
    }

    public void setOrintation(int orientation) {
        this.orientation = orientation;
        updateFullScreenLabel();
    }

    public void setChatVisible(boolean visible) {
        chat.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setQualityVisible(boolean visible) {
        quality.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSpeedVisible(boolean visible) {
        speed.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * clearAnimation comes first so repeated calls do not stack animations. The label then fades
     * from full to 0.2 alpha over 600 ms and back, repeating for as long as it is visible.
     */
    public void setLiveBlinkerVisible(boolean visible) {
        live.clearAnimation();
        live.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            Animation blink = new AlphaAnimation(1f, 0.2f);
            blink.setDuration(600);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            live.startAnimation(blink);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The visibility listener hears only a real change from hidden to shown. The hide timer is
     * posted only while the player is playing, so paused controls stay up until they are touched
     * again.
     */
    public void show() {
        if (!isShowing()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(VISIBLE);
        }
        updateAll();
        removeCallbacks(hideAction);
        if (player != null && player.isPlaying()) postDelayed(hideAction, SHOW_TIMEOUT_MS);
    }

    /**
     * Stops the progress loop and the hide timer together, so nothing re-posts itself while the
     * view is gone.
     */
    public void hide() {
        if (isShowing()) {
            setVisibility(GONE);
            removeCallbacks(updateProgress);
            removeCallbacks(hideAction);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(GONE);
        }
    }

    /**
     * At the end of the media, play starts again from the beginning: ended means seekTo(0) and
     * playWhenReady true. Otherwise it simply flips playWhenReady between play and pause.
     */
    private void togglePlay() {
        if (player == null) return;
        boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
        if (ended) player.seekTo(0);
        player.setPlayWhenReady(ended || !player.getPlayWhenReady());
    }

    /**
     * Example: at 5000 ms, rewind gives max(0, -5000) = 0. At 95000 ms of 100000, forward gives
     * min(105000, 100000) = 100000. With an unknown duration (TIME_UNSET) the target is not capped
     * at the end.
     */
    private void seekBy(long ms) {
        if (player == null) return;
        long target = Math.max(0, player.getCurrentPosition() + ms);
        long length = player.getDuration();
        player.seekTo(length != C.TIME_UNSET ? Math.min(target, length) : target);
    }

    private void showSpeedMenu() {
        if (player == null) return;
        PopupMenu menu = new PopupMenu(getContext(), speed);
        for (int i = 0; i < SPEEDS.length; i++) menu.getMenu().add(0, i, i, SPEEDS[i] + "x");
        menu.setOnMenuItemClickListener(item -> {
            if (player != null) player.setPlaybackParameters(new PlaybackParameters(SPEEDS[item.getItemId()]));
            return true;
        });
        menu.show();
    }

    /**
     * Works from the stored orientation, not the live configuration. It requests the opposite
     * orientation and updates the label at once, without waiting for a configuration change.
     */
    private void toggleFullScreen() {
        Activity activity = activity();
        if (activity == null) return;
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setOrintation(landscape ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity. It returns null when the chain
     * holds none, and the full-screen toggle then does nothing.
     */
    private Activity activity() {
        Context context = ui != null ? ui.getContext() : getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void updateFullScreenLabel() {
        fullScreen.setText(orientation == Configuration.ORIENTATION_LANDSCAPE ? "Exit full screen" : "Full screen");
    }

    /**
     * Counts as playing when playWhenReady is set and the media has not ended, so buffering still
     * shows the pause icon.
     */
    private void updateAll() {
        boolean playing = player != null && player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPause.setContentDescription(playing ? "Pause" : "Play");
        // The label comes from the float's text, e.g. 1.5 gives "1.5x" and 1 gives "1.0x", so the
        // first refresh replaces the "1x" set in the constructor.
        speed.setText((player != null ? player.getPlaybackParameters().speed : 1f) + "x");
        updateProgress();
    }

    /**
     * Removing the pending run first leaves at most one queued at any time. If the duration is
     * unknown or not positive (live, or not yet prepared), the label shows "--:--" and the seek
     * bar is disabled at 0.
     */
    private void updateProgress() {
        removeCallbacks(updateProgress);
        if (!isShowing() || player == null) return;
        long pos = player.getCurrentPosition();
        long length = player.getDuration();
        boolean known = length != C.TIME_UNSET && length > 0;
        duration.setText(known ? format(length) : "--:--");
        seekBar.setEnabled(known);
        if (!dragging) {
            position.setText(format(pos));
            seekBar.setMax(known ? (int) length : 0);
            // Clamped so the progress never exceeds the max, even when the position briefly passes
            // the reported duration.
            seekBar.setProgress(known ? (int) Math.min(pos, length) : 0);
        }
        if (isAttachedToWindow()) postDelayed(updateProgress, 1000);
    }

    /**
     * formatElapsedTime takes seconds, e.g. 75000 ms becomes 75 s, shown as "01:15"; a negative
     * position is shown as 0.
     */
    private static String format(long ms) {
        return DateUtils.formatElapsedTime(Math.max(0, ms) / 1000);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // At the end of the media, the controls are forced up so the user can restart playback.
        // Any other state change only refreshes controls that are already shown, so they do not
        // pop up on their own.
        if (playbackState == Player.STATE_ENDED || isShowing()) {
            show();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        updateAll();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        updateProgress();
    }

    /**
     * Restarts the progress loop cancelled by onDetachedFromWindow; updateProgress re-posts itself
     * only while the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideAction);
        removeCallbacks(updateProgress);
    }
}
