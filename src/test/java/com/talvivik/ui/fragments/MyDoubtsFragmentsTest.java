package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.model.NotificationRawData;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MyExerciseListActivity's tabs: my questions, my answers, doubt notifications. */
@RunWith(RobolectricTestRunner.class)
public class MyDoubtsFragmentsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen for group 11 and moves the pager to the given page; the page may still be
     * loading when this returns, so callers wait for text.
     */
    private MyExerciseListActivity open(int tab) {
        MyExerciseListActivity a = Robolectric.buildActivity(MyExerciseListActivity.class,
                new Intent(ctx, MyExerciseListActivity.class).putExtra("groupId", "11")).setup().get();
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(tab);
        return a;
    }

    @Test
    public void myQuestionShowsItsReviewStatusAndOpens() throws Exception {
        // The doubt is posted before the screen opens, so the first load of page 0 includes it.
        FragmentScreens.postDoubt("9400000901", "What does the Golgi body do?");
        MyExerciseListActivity a = open(0);
        FragmentScreens.waitText(a, "What does the Golgi body do?");
        // Tapping the status area of a doubt under review is expected to open a dialog whose
        // platform message view holds the review text.
        FragmentScreens.rows(a, R.id.rvDoubts).getChildAt(0).findViewById(R.id.statusOuter).performClick();
        assertEquals(ctx.getString(R.string.notify_review_message), ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // rows is called again to fetch the list after the dialog; tapping the question text is
        // expected to start the answer screen for a result.
        FragmentScreens.rows(a, R.id.rvDoubts).getChildAt(0).findViewById(R.id.txtQues).performClick();
        assertEquals(DoubtDetailAnswer.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void doubtIAnsweredIsListed() throws Exception {
        String doubt = FragmentScreens.postDoubt("9400000902", "Why is the sky blue?");
        // The helper's sign-in inside answer is the latest one, so the screen opens as the user
        // who answered, and page 1 should list the doubt.
        FragmentScreens.answer(doubt, "9400000903");
        FragmentScreens.waitText(open(1), "Why is the sky blue?");
    }

    @Test
    public void notificationOpensWithItsIds() {
        TestBackend.signIn("9400000904");
        MyExerciseListActivity a = open(2);
        // The row reads the someone_has string followed by the notification text; waitText returns
        // the text view, and the loop below climbs to the view with id contentView to click it.
        View row = FragmentScreens.waitText(a, ctx.getString(R.string.someone_has) + " New class: Cell structure");
        while (row.getId() != R.id.contentView) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        // The ids come from the notification's notification_id and posted_id, expected here as 111
        // and 61.
        assertEquals("111", detail.getStringExtra("notification_id"));
        assertEquals("61", detail.getStringExtra("doubt_id"));
    }

    @Test
    public void shortLaterPageOfNotificationsEndsThePaging() {
        TestBackend.signIn("9400000905");
        MyExerciseListActivity a = open(2);
        FragmentScreens.waitText(a, ctx.getString(R.string.someone_has) + " New class: Cell structure");
        // The adapter's getItem(2) gives the notification fragment, whose callback and loading
        // field are used directly.
        MyDoubtNotificationFragment tab = (MyDoubtNotificationFragment) ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(2);
        // Pages of fifteen, as the screen pages them: a full one, then a shorter last one.
        tab.onNotificationSuccess(notifications(0, 15));
        // The second page holds 3 items, fewer than a full page of 15, so loading is expected to
        // be false afterwards.
        tab.onNotificationSuccess(notifications(15, 3));
        assertFalse(tab.loading);
    }

    /** Notifications numbered from first, as the server sends a page of them. */
    private static NotificationRawData notifications(int first, int count) {
        JsonArray list = new JsonArray();
        for (int i = first; i < first + count; i++) {
            JsonObject n = new JsonObject();
            // Ids start at 500 plus the index: notifications(0, 15) gives 500 to 514, and
            // notifications(15, 3) gives 515 to 517.
            n.addProperty("notification_id", String.valueOf(500 + i));
            n.addProperty("posted_id", "61");
            n.addProperty("type_of_notification", "video");
            n.addProperty("notication_text", "New class " + i);
            n.addProperty("total_msg", "1");
            n.addProperty("is_unread", "1");
            list.add(n);
        }
        JsonObject page = new JsonObject();
        // A status of 1 plus the list array form the page that Gson maps onto NotificationRawData.
        page.addProperty("status", 1);
        page.add("list", list);
        return new Gson().fromJson(page, NotificationRawData.class);
    }
}
