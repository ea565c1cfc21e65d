/*
 * Builds a video control bar in code and keeps it in step with a UniversalVideoView. Button and
 * seek-bar listeners call straight into the video view, and update() reads its play state,
 * position, duration and fullscreen flag back into the widgets. The video view calls update()
 * after its own state changes. While the video plays, update() reposts itself through updater, so
 * the display refreshes every UPDATE_INTERVAL milliseconds, but only while the bar is attached to
 * a window.
 */
package com.talvivik.videoplayInterface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/** The controls of a UniversalVideoView: title, play/pause, position and seek bar, duration and fullscreen toggle. */
public class UniversalMediaController extends LinearLayout {
    private static final long UPDATE_INTERVAL = 500;

    private final TextView title, position, duration;
    private final ImageButton playPause, fullscreen;
    private final SeekBar seekBar;
    /**
     * One shared Runnable instance, so removeCallbacks(updater) can cancel a pending refresh
     * before another is posted.
     */
    private final Runnable updater = this::update;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0x99000000);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setMaxLines(1);
        addView(title);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        playPause = new ImageButton(context);
        playPause.setBackground(null);
        // Toggles on the video's current state. The icon catches up when the video view calls
        // update() from start() or pause().
        playPause.setOnClickListener(v -> {
            if (videoView == null) return;
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
        position = timeView(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. update() sets progress programmatically on every refresh,
                // and without the fromUser check each refresh would issue a seek.
                if (fromUser && videoView != null) videoView.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        duration = timeView(context);
        fullscreen = new ImageButton(context);
        fullscreen.setBackground(null);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreen.setOnClickListener(v -> {
            if (videoView != null) videoView.setFullscreen(!videoView.isFullscreen());
        });
        bar.addView(playPause);
        bar.addView(position);
        // Zero width with weight 1 gives the seek bar whatever room the buttons and time labels
        // leave.
        bar.addView(seekBar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(duration);
        bar.addView(fullscreen);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        update();
    }

    private static TextView timeView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        view.setText(format(0));
        return view;
    }

    private static String format(int millis) {
        // Clamps negative times to zero and drops milliseconds. 65000 gives 01:05, while 3725000
        // is 3725 s and gives 1:02:05; the hours field appears only from one hour up.
        int seconds = Math.max(0, millis) / 1000;
        return seconds >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Called from UniversalVideoView.setMediaController, which links both sides. update() then
     * shows that video's state at once.
     */
    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    /** Shows the video's state (play or pause icon, position and duration), again every half second while it plays. */
    void update() {
        boolean playing = videoView != null && videoView.isPlaying();
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Cancels any pending refresh first, so repeated calls never leave more than one queued.
        // onAttachedToWindow restarts the loop after a detach.
        removeCallbacks(updater);
        if (playing && isAttachedToWindow()) postDelayed(updater, UPDATE_INTERVAL);
        // Without a video view only the icon changes; the times and seek bar keep their last
        // values.
        if (videoView == null) return;
        // Negative durations become zero. The seek bar works in milliseconds, with max as the
        // duration and progress as the position.
        int total = Math.max(0, videoView.getDuration()), current = videoView.getCurrentPosition();
        seekBar.setMax(total);
        seekBar.setProgress(current);
        position.setText(format(current));
        duration.setText(format(total));
        fullscreen.setSelected(videoView.isFullscreen());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updater);
        super.onDetachedFromWindow();
    }
}
