// Stand-in for the YouTube Android Player API's YouTubePlayer: the player, its provider and listeners.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /**
     * Only UNKNOWN exists here, while the library's ErrorReason has many more values.
     */
    enum ErrorReason {
        UNKNOWN
    }

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void release();
}
