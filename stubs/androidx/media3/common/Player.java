// Stand-in for Media3's Player interface: the position getters the stats read.
package androidx.media3.common;

public interface Player {
    final class Commands {
    }

    final class PositionInfo {
    }

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();
}
