/*
 * Builds a row of equal-width tabs inside a 56 dp bar. It keeps three lists in step by tab
 * position: items, notifications and tab views. addItems pads notifications to match items and
 * calls refresh, which rebuilds every tab view and paints each one through updateTab. Selection,
 * accent colour, title state and badge changes repaint through updateTab without rebuilding
 * anything. A tap and setCurrentItem both go through select, which asks the listener before moving
 * currentItem; hiding and restoring slide the whole bar by its own height.
 */
package com.talvivik.customviews.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.customviews.bottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/** A bottom bar of tabs (icon and title), one selected in the accent colour, each with an optional badge (id notification_badge). */
public class AHBottomNavigation extends FrameLayout {
    public enum TitleState {SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE}

    public interface OnTabSelectedListener {
        /** Returns whether the bar marks the tab as selected. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final long ANIMATION_DURATION = 300;

    /**
     * items and notifications only ever grow, and addItems keeps notifications at least as long as
     * items. views is rebuilt from scratch on each refresh.
     */
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final LinearLayout bar;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    /**
     * Index of the selected tab. It starts at 0 and changes only when select accepts a position.
     */
    private int currentItem;
    /**
     * Colours are ARGB ints. The accent colour paints the selected tab's icon and title; the
     * inactive colour paints all the others.
     */
    private int accentColor = 0xFF1E88E5;
    private int inactiveColor = 0xFF757575;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        // The bar is fixed at 56 dp high and stretches to the full width.
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
    }

    void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        while (notifications.size() < items.size()) notifications.add(new AHNotification());
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public View getViewAtPosition(int position) {
        return position >= 0 && position < views.size() ? views.get(position) : null;
    }

    /** Rebuilds the tab views from the items. */
    public void refresh() {
        // Old tab views are dropped and rebuilt, so any view returned earlier by getViewAtPosition
        // is detached after this call.
        bar.removeAllViews();
        views.clear();
        for (int i = 0; i < items.size(); i++) {
            // Captured per iteration so each click listener selects its own tab.
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            // In the column, child 0 is the icon and child 1 is the title. updateTab finds them by
            // these indexes, so their order must stay.
            column.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setMaxLines(1);
            column.addView(title);
            tab.addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            // updateTab finds the badge again by this id. Each tab holds one such view, so a
            // search within a tab reaches that tab's own badge.
            badge.setId(R.id.notification_badge);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding(dp(4), 0, dp(4), 0);
            LayoutParams badgeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Shifted 16 dp right of centre and 4 dp down, the badge sits over the icon's upper
            // right.
            badgeParams.leftMargin = dp(16);
            badgeParams.topMargin = dp(4);
            tab.addView(badge, badgeParams);
            tab.setOnClickListener(v -> select(position));
            // Zero width with weight 1 shares the bar's width equally among the tabs.
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            views.add(tab);
            // Runs after views.add so that views.get(i) inside updateTab finds this tab.
            updateTab(i);
        }
    }

    private void updateTab(int position) {
        View tab = views.get(position);
        AHBottomNavigationItem item = items.get(position);
        boolean selected = position == currentItem;
        int color = selected ? accentColor : inactiveColor;
        LinearLayout column = (LinearLayout) ((ViewGroup) tab).getChildAt(0);
        ((ImageView) column.getChildAt(0)).setImageDrawable(AHHelper.getTintDrawable(item.getDrawable(getContext()), color, true));
        TextView title = (TextView) column.getChildAt(1);
        title.setText(item.getTitle(getContext()));
        title.setTextColor(color);
        // Since && binds tighter than ||, ALWAYS_SHOW shows every title, SHOW_WHEN_ACTIVE shows
        // only the selected tab's title, and ALWAYS_HIDE matches neither branch.
        boolean showTitle = titleState == TitleState.ALWAYS_SHOW || titleState == TitleState.SHOW_WHEN_ACTIVE && selected;
        title.setVisibility(showTitle ? VISIBLE : GONE);
        TextView badge = tab.findViewById(R.id.notification_badge);
        AHNotification notification = notifications.get(position);
        // Null or empty text hides the badge; a fresh AHNotification has null text, so new tabs
        // start with no badge.
        if (notification.isEmpty()) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(notification.getText());
            badge.setTextColor(notification.getTextColor());
            // A new rounded background with a 10 dp corner radius is built on every repaint,
            // filled with the notification's background colour.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(10));
            background.setColor(notification.getBackgroundColor());
            badge.setBackground(background);
            badge.setVisibility(VISIBLE);
        }
        tab.setSelected(selected);
    }

    /** Selects the tab as a tap does: the listener hears of it first and may refuse it. */
    public void setCurrentItem(int position) {
        select(position);
    }

    private void select(int position) {
        // Out-of-range positions are ignored without calling the listener, including any call made
        // before items exist.
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        // If the listener returns false, currentItem and the tabs stay as they were. Tapping the
        // current tab again still reaches the listener, with wasSelected true.
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        // Every tab is repainted because both the old and the new selection change colour.
        for (int i = 0; i < views.size(); i++) updateTab(i);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= notifications.size()) return;
        // Null is stored as an empty notification, so updateTab always gets an object to read and
        // shows no badge.
        notifications.set(position, notification == null ? new AHNotification() : notification);
        // Before the first refresh there is no view at this position. The notification is kept and
        // drawn when refresh builds the tab.
        if (position < views.size()) updateTab(position);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        for (int i = 0; i < views.size(); i++) updateTab(i);
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        for (int i = 0; i < views.size(); i++) updateTab(i);
    }

    /** The bar is always drawn opaque above the system navigation bar. */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    /** The bar does not hide itself when the content scrolls. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void hideBottomNavigation(boolean withAnimation) {
        // Moves the bar down by its own height; without animation the move happens at once.
        if (withAnimation) animate().translationY(getHeight()).setDuration(ANIMATION_DURATION).start();
        else setTranslationY(getHeight());
    }

    public void restoreBottomNavigation() {
        // Always animates back to the resting position, whether or not the hide was animated.
        animate().translationY(0).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest one: 56 dp at density 2.75 gives 154.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
