/*
 * Plays one video from a URL passed in the launching intent, using an ExoPlayer instance that
 * onCreate builds and binds to the PlayerView. The fullscreen button toggles a flag and requests
 * landscape or portrait, and onConfigurationChanged resizes the player and sets or clears the
 * window's fullscreen flag for the new orientation. Back in landscape returns to portrait instead
 * of leaving. onStop pauses playback while remembering whether it was playing, onStart resumes
 * from that memory, and onDestroy stops and releases the player.
 */
package com.talvivik.ui.app;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import live.hms.stats.R;

public class VideoPlayer extends AppCompatActivity {
    String id = "", title = "", subject = "", description = "", course = "";
    PlayerView exoPlayerView;
    SimpleExoPlayer exoPlayer;
    String videoURL;
    RelativeLayout rootView;
    ImageView ivFullScreen, iv_header_back;
    boolean fullscreen = false;
    /**
     * Set by onStop from the player's play-when-ready state and cleared by every onStart, so
     * playback only resumes if it was on before the stop.
     */
    boolean resumeOnStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        rootView = findViewById(live.hms.stats.R.id.rootView);

        // Only join_url feeds playback; the other extras are just stored in fields, and a missing
        // extra yields null.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        subject = getIntent().getStringExtra("subject");
        description = getIntent().getStringExtra("description");
        course = getIntent().getStringExtra("course");
        videoURL = getIntent().getStringExtra("join_url");
        exoPlayerView = findViewById(live.hms.stats.R.id.exoplayer_view);
        // The button setup must follow the lookup of exoPlayerView just above, since it searches
        // inside that view's controller.
        initFullscreenButton();
        initializePlayer();
    }

    private void initializePlayer() {
        try {
            // Any failure during setup, such as a null URL, is only logged; if it happens before
            // build, exoPlayer stays null, which the lifecycle null checks allow for.
            Uri videoURI = Uri.parse(videoURL);
            // Create a default TrackSelector
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            SimpleExoPlayer.Builder builder =
                    new SimpleExoPlayer.Builder(this, renderersFactory)
                            .setTrackSelector(trackSelector);

            //Initialize the player
            exoPlayer = builder.build();

            //Initialize simpleExoPlayerView
            exoPlayerView.setPlayer(exoPlayer);

            MediaSource mediaSource = buildMediaSource(videoURI);

            // Setting play-when-ready before prepare makes playback start as soon as enough media
            // is buffered.
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();

        } catch (Exception e) {
            Log.e("TAG", "Error : " + e.toString());
        }
    }

    // HLS for m3u8 streams, progressive otherwise
    private MediaSource buildMediaSource(Uri uri) {
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, "skill24.study");
        MediaItem item = MediaItem.fromUri(uri);
        // A last path segment like index.m3u8 selects the HLS source; clip.mp4, or a URI with no
        // path segment, falls back to progressive loading.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("m3u8")
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            Log.e("ExoplayerActivity", "onConfigurationChanged: " + newConfig.orientation);
            // Portrait gives the player full width and a fixed height from the _170sdp dimension;
            // any other orientation fills the whole layout and hides the status bar.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen._170sdp));
                exoPlayerView.setLayoutParams(params);

            } else {
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                exoPlayerView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFullscreenButton() {
        PlayerControlView controlView = exoPlayerView.findViewById(R.id.exo_controller);
        // Both buttons are looked up inside the player's controller view, so the controller layout
        // must contain these IDs.
        iv_header_back = controlView.findViewById(live.hms.stats.R.id.iv_header_back);
        ivFullScreen = controlView.findViewById(live.hms.stats.R.id.iv_fullscreen);
        iv_header_back.setOnClickListener(view -> onBackPressed());
        ivFullScreen.setOnClickListener(view -> {
            // The flag, not the current orientation, decides which way the button toggles.
            if (!fullscreen)
                openFullscreenDialog();
            else
                closeFullscreenDialog();
        });

    }

    private void openFullscreenDialog() {
        ivFullScreen.setImageDrawable(ContextCompat.getDrawable(this, com.clevertap.android.sdk.R.drawable.exo_controls_fullscreen_exit));
        fullscreen = true;
        // Only the icon, flag and requested orientation change here; resizing the player is left
        // to onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void closeFullscreenDialog() {
        ivFullScreen.setImageDrawable(ContextCompat.getDrawable(this, com.clevertap.android.sdk.R.drawable.exo_controls_fullscreen_enter));
        fullscreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // Checks the real orientation rather than the flag, so a device turned to landscape by
        // hand is also sent back to portrait on back instead of closing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            closeFullscreenDialog();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (exoPlayer != null && resumeOnStart) {
            exoPlayer.setPlayWhenReady(true);
        }
        resumeOnStart = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (exoPlayer != null) {
            // Stores whether the player meant to play before pausing it, so a video paused by the
            // user stays paused after onStart.
            resumeOnStart = exoPlayer.getPlayWhenReady();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reaches the player through the view, so nothing is released if setup never attached one.
        if (exoPlayerView != null && exoPlayerView.getPlayer() != null) {
            exoPlayerView.getPlayer().stop();
            exoPlayerView.getPlayer().release();
        }
    }
}
