// Stand-in for the video view's zoom state: the view shows no frames, so it stays at the least zoom.
package live.hms.videoview;

public class ZoomPanManager {
    public static final float MIN_ZOOM = 1f;

    public float getCurrentZoom() {
        return MIN_ZOOM;
    }
}
