// Stand-in for Media3's Format: the video format values the stats read.
package androidx.media3.common;

public final class Format {
    public static final int NO_VALUE = -1;

    public int bitrate;
    public int width;
    public int height;
    public float frameRate;
}
