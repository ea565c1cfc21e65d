// Stand-in for WebRTC's CameraEnumerationAndroid: capture formats and picking the closest one.
package org.webrtc;

import java.util.List;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) { this.min = min; this.max = max; }
            @Override public String toString() { return "[" + min + ":" + max + "]"; }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        @Override public String toString() { return width + "x" + height + "@" + framerate; }
    }

    /**
     * An empty list gives null here; WebRTC throws.
     */
    public static Size getClosestSupportedSize(List<Size> sizes, int width, int height) {
        Size best = null;
        for (Size s : sizes) {
            if (best == null || Math.abs(s.width - width) + Math.abs(s.height - height)
                    < Math.abs(best.width - width) + Math.abs(best.height - height)) best = s;
        }
        return best;
    }

    /**
     * Ranks by the plain gap from requestedFps to each range; WebRTC weighs min and max penalties
     * instead.
     */
    public static CaptureFormat.FramerateRange getClosestSupportedFramerateRange(
            List<CaptureFormat.FramerateRange> ranges, int requestedFps) {
        CaptureFormat.FramerateRange best = null;
        for (CaptureFormat.FramerateRange r : ranges) {
            int d = requestedFps < r.min ? r.min - requestedFps : Math.max(0, requestedFps - r.max);
            int bd = best == null ? Integer.MAX_VALUE
                    : requestedFps < best.min ? best.min - requestedFps : Math.max(0, requestedFps - best.max);
            if (d < bd) best = r;
        }
        return best;
    }
}
