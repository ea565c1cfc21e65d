// Stand-in for ExoPlayer's MediaSource: the media item a source plays.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
