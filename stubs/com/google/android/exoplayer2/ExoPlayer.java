// Stand-in for ExoPlayer's ExoPlayer interface: the Player type that SimpleExoPlayer implements.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
