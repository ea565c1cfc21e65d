// Stand-in for android-youtube-player's YouTubePlayerView: holds a state-keeping player that is ready once posted, follows the lifecycle.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final WebViewYouTubePlayer player;
    private final List<YouTubePlayerCallback> waiting = new ArrayList<>();
    private boolean ready;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new WebViewYouTubePlayer(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The player counts as ready on the next main-loop turn, while the library waits for the
        // YouTube iframe API to load in the WebView.
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            for (YouTubePlayerCallback c : waiting) c.onYouTubePlayer(player);
            waiting.clear();
            for (YouTubePlayerListener l : player.listeners) l.onReady(player);
        });
    }

    public void getYouTubePlayerWhenReady(YouTubePlayerCallback callback) {
        if (ready) callback.onYouTubePlayer(player);
        else waiting.add(callback);
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return player.addListener(listener);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        player.pause();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        removeView(player);
        player.listeners.clear();
        player.destroy();
    }
}
