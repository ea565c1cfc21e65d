/*
 * Holds a tab's title and icon, each as a direct value or a resource id. Setting a resource id
 * clears the direct value. The getters prefer a non-zero id and resolve it through the given
 * Context on every call.
 */
package com.talvivik.customviews.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One tab of the bottom navigation: a title and an icon, each a resource or a value. */
public class AHBottomNavigationItem {
    private String title;
    private int titleRes;
    private Drawable drawable;
    /**
     * Zero means no resource, so the getters fall back to the direct value.
     */
    private int drawableRes;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
        this.title = null;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
    }

    public String getTitle(Context context) {
        // After setTitle(0) both the id and the text are empty, so this returns null.
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    public Drawable getDrawable(Context context) {
        return drawableRes != 0 ? context.getDrawable(drawableRes) : drawable;
    }
}
