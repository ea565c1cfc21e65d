// Stand-in for the StatusView library's step indicator: a row of numbered steps, the current one marked; a tap selects a step.
package params.com.stepview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StatusView extends LinearLayout {
    private Function1<Integer, Unit> statusSelect;
    private int currentCount;

    public StatusView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setStatusSelect(Function1<Integer, Unit> statusSelect) {
        this.statusSelect = statusSelect;
    }

    public void setStepCount(int stepCount) {
        removeAllViews();
        for (int i = 0; i < stepCount; i++) {
            final int index = i;
            TextView step = new TextView(getContext());
            step.setText(String.valueOf(i + 1));
            step.setGravity(Gravity.CENTER);
            step.setPadding(24, 8, 24, 8);
            step.setOnClickListener(v -> {
                if (statusSelect != null) statusSelect.invoke(index);
            });
            addView(step);
        }
        setCurrentCount(currentCount);
    }

    /** Marks the steps up to {@code currentCount} (counted from 1) as reached. */
    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        for (int i = 0; i < getChildCount(); i++) {
            TextView step = (TextView) getChildAt(i);
            boolean reached = i < currentCount;
            step.setBackgroundColor(reached ? Color.rgb(0x1e, 0x6f, 0xd9) : Color.LTGRAY);
            step.setTextColor(reached ? Color.WHITE : Color.BLACK);
        }
    }
}
