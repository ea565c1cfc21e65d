// Stand-in for WebRTC's Size: a width and a height.
package org.webrtc;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) { this.width = width; this.height = height; }

    @Override public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }
    @Override public int hashCode() { return width * 65537 + height; }
    @Override public String toString() { return width + "x" + height; }
}
