// Stand-in for the SDK's video view: a plain surface, nothing is rendered.
package live.hms.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class HMSVideoView extends SurfaceView {
    public HMSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
