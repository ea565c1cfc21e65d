// Stand-in for the StatusView library's scroller: a horizontal scroll view holding one StatusView.
package params.com.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class StatusViewScroller extends HorizontalScrollView {
    private final StatusView statusView;

    public StatusViewScroller(Context context) {
        this(context, null);
    }

    public StatusViewScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new StatusView(context);
        addView(statusView);
    }

    public StatusView getStatusView() {
        return statusView;
    }
}
