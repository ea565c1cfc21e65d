// Stand-in for the YouTube Android Player API's player fragment: hands over a player that keeps its video and state (plays nothing).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private StatePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The key is ignored and success is always posted, never onInitializationFailure, while the
     * library checks for the YouTube service first.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        boolean restored = player != null;
        if (player == null) player = new StatePlayer();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, restored));
    }

    private static final class StatePlayer implements YouTubePlayer {
        private PlayerStateChangeListener listener;
        private String videoId;
        private boolean playing;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
            playing = true;
            // Callbacks fire at once on the calling thread, with no ad or video-ended events,
            // while the library reports them as playback goes on.
            if (listener != null) listener.onVideoStarted();
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
            if (listener != null) {
                listener.onLoading();
                listener.onLoaded(videoId);
            }
        }

        @Override
        public void release() {
            listener = null;
            videoId = null;
            playing = false;
        }
    }
}
