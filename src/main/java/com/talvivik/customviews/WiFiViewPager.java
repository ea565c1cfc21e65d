/*
 * A ViewPager that adds no behaviour beyond the two standard view constructors, usable from code
 * and from layout XML.
 */
package com.talvivik.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the list screens' tabs. */
public class WiFiViewPager extends ViewPager {
    public WiFiViewPager(Context context) {
        super(context);
    }

    public WiFiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
