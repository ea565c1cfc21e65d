// Stand-in for androidx.drawerlayout's DrawerLayout: a FrameLayout whose children placed at a start or end gravity are drawers, hidden until opened; a tap outside an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerGravity(child) != 0) child.setVisibility(GONE);
    }

    /** LEFT or RIGHT for a drawer child, 0 for content. */
    private int side(int gravity) {
        int h = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : 0;
    }

    private int drawerGravity(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g == -1 ? 0 : side(g);
    }

    private View findDrawer(int gravity) {
        int wanted = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (drawerGravity(c) == wanted) return c;
        }
        return null;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        // Shows the drawer at once and raises it above its siblings, with no slide, where the
        // library's openDrawer(int) animates it in from its edge.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        // Hides the drawer at once, where the library's closeDrawer(int) animates it out.
        drawer.setVisibility(GONE);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (drawerGravity(c) != 0) c.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (drawerGravity(c) != 0 && c.getVisibility() == VISIBLE
                        && (ev.getX() < c.getLeft() || ev.getX() > c.getRight())) {
                    closeDrawers();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
