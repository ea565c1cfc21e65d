// Stand-in for Media3's VideoSize: width and height of the video.
package androidx.media3.common;

public final class VideoSize {
    public int width;
    public int height;
}
