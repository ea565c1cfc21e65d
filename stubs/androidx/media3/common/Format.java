// Stand-in for Media3's Format: the video format values the stats read.
package androidx.media3.common;

public final class Format {
    public static final int NO_VALUE = -1;

    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;

    public Format(int bitrate, int width, int height, float frameRate) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
