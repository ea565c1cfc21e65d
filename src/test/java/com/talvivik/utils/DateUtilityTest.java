/*
 * Checks two relative-time formats. bcalculateDiff turns an elapsed gap into phrases from just now
 * up to weeks, and gives a calendar date for older times. bTimeTodayDate labels a timestamp Today
 * or Yesterday, or uses getDate's output.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The relative post times and the chat's day headers. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilityTest {
    /**
     * Milliseconds: a minute is 60 000, an hour 3 600 000 and a day 86 400 000.
     */
    private static final long MIN = 60_000, HOUR = 60 * MIN, DAY = 24 * HOUR;

    @Test
    public void postTimesReadAsTimeAgo() {
        long now = System.currentTimeMillis();
        // The expected just-now text begins with a space.
        assertEquals(" just now", DateUtility.bcalculateDiff(now - 10_000, now));
        assertEquals("5 min ago", DateUtility.bcalculateDiff(now - 5 * MIN, now));
        // Two hours and one minute is expected to read 2 hour ago, with the singular unit word.
        assertEquals("2 hour ago", DateUtility.bcalculateDiff(now - 2 * HOUR - MIN, now));
        assertEquals("Yesterday", DateUtility.bcalculateDiff(now - DAY - HOUR, now));
        assertEquals("3 days ago", DateUtility.bcalculateDiff(now - 3 * DAY, now));
        assertEquals("1 week ago", DateUtility.bcalculateDiff(now - 7 * DAY, now));
        Calendar april = Calendar.getInstance();
        april.set(2020, Calendar.APRIL, 14, 20, 20, 13);
        assertEquals("Apr 14, 2020", DateUtility.bcalculateDiff(april.getTimeInMillis(), now));
    }

    @Test
    public void dayHeaderFollowsTheCalendarDayAcrossMonths() {
        Calendar today = Calendar.getInstance();
        Calendar monthAgo = (Calendar) today.clone();
        monthAgo.add(Calendar.MONTH, -1);
        // Adding -1 month can clamp the day, so that 31 March becomes the last day of February;
        // the comparison therefore runs only when the day of month stayed the same.
        if (monthAgo.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH))
            assertEquals(DateUtility.getDate(monthAgo.getTimeInMillis()), DateUtility.bTimeTodayDate(monthAgo.getTimeInMillis()));
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("Yesterday", DateUtility.bTimeTodayDate(yesterday.getTimeInMillis()));
        assertEquals("Today", DateUtility.bTimeTodayDate(today.getTimeInMillis()));
    }
}
