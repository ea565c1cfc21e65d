// Stand-in for SmallBang's SmallBangView: a frame whose like animation is a short pulse.
package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmallBangView extends FrameLayout {
    public SmallBangView(Context context) {
        super(context);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void likeAnimation() {
        animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150));
    }
}
