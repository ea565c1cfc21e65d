// Stand-in for Media3's ExoPlayer interface: what the HLS stats collector calls on the player it is handed.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface ExoPlayer extends Player {
    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    Format getVideoFormat();

    VideoSize getVideoSize();
}
