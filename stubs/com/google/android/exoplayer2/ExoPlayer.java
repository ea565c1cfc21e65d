// Stand-in for ExoPlayer's ExoPlayer interface: a Player that takes media sources.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    void setMediaItem(MediaItem mediaItem);
}
