/*
 * Inflates a menu resource into a PopupMenu's Menu only to read each item's title and icon. The
 * resulting list goes to a bottom navigation, whose addItems appends it and rebuilds the tabs.
 */
package com.talvivik.customviews.bottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Turns a menu resource into bottom navigation items, one per menu item in order. */
public class AHBottomNavigationAdapter {
    private final List<AHBottomNavigationItem> items = new ArrayList<>();

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        // The PopupMenu only supplies a Menu to inflate into; its anchor view is never added to a
        // layout.
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // String.valueOf turns a missing title into the text "null" rather than a null
            // reference.
            items.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        // Calling this twice appends the same items twice.
        bottomNavigation.addItems(items);
    }
}
