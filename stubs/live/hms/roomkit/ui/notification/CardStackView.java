// Stand-in for the room kit's notification card stack: a plain container.
package live.hms.roomkit.ui.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardStackView extends FrameLayout {
    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
