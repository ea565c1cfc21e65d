/*
 * Drives OtherActivity under Robolectric on its "ots" and "PLUS_OTS" screens and checks which
 * Intent each tap starts and what extras it carries. Robolectric records started activities but
 * never launches them, so a test goes on by building the next activity from the recorded Intent.
 * That is how one test walks from the series list to an exam's list and then to its mock tests.
 * ScreenHelp's waits run the main looper until rows loaded in the background appear. One test cuts
 * the network before the screen resumes, so no series is ever listed.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.touch;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PlusOtsDetailActivity;
import com.talvivik.ui.adapter.PaidOtsAdapter;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.OtsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Paid test series of a group and the tests a started one leads to, the test series of an exam and the hand-over of a locked one to the cart. */
@RunWith(RobolectricTestRunner.class)
public class PlusOtsFragmentTest {

    /**
     * Runs before every test, so each one starts as a signed-in group "12" user with that group
     * also picked for test series; a test that needs another group overrides the preference
     * afterwards.
     */
    @Before
    public void jeeUser() {
        ScreenHelp.signedIn("9955000201", "12");
    }

    /**
     * The "Screen" extra picks what OtherActivity shows; the item goes in only when non-null, so
     * "ots" gets none while "PLUS_OTS" gets the exam whose series it lists.
     */
    private static Activity other(String screen, GroupExam item) {
        Intent i = new Intent().putExtra("Screen", screen);
        if (item != null) i.putExtra("item", item);
        return Robolectric.buildActivity(OtherActivity.class, i).setup().get();
    }

    @Test
    public void jeeSeriesStartOpensItsExamListAndMockTests() {
        Activity screen = other("ots", null);
        // click climbs from the title to the nearest view with a click listener, so the tap lands
        // on the row holding the text.
        click(waitText(screen, "JEE Main Test Series"));
        // started waits for the next recorded Intent and consumes it, so a later call sees only
        // newer starts.
        Intent next = started(screen);
        assertEquals("PLUS_OTS", next.getStringExtra("Screen"));
        assertEquals("22", ((GroupExam) next.getParcelableExtra("item")).getDlbXmId());
        Activity exam = Robolectric.buildActivity(OtherActivity.class, next).setup().get();
        click(waitText(exam, "JEE Main Test Series"));
        // The mock list is built from whatever Intent the exam screen started, so this also checks
        // that the exam screen handed over a usable package.
        Activity tests = Robolectric.buildActivity(PlusOtsDetailActivity.class, started(exam)).setup().get();
        waitText(tests, "JEE Series Mock 1");
        waitText(tests, "JEE Series Mock 5");
    }

    @Test
    public void groupPickedInTheSheetReloadsTheSeries() {
        // Set before the screen is built, so the first load lists group "11" packages rather than
        // those of the signed-in group.
        AppPreferenceManager.setSelectedGroupForTestSeries(RuntimeEnvironment.getApplication(), "11");
        Activity screen = other("ots", null);
        PlusOtsFragment ots = (PlusOtsFragment) ((OtherActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = ots.getView().findViewById(R.id.recyclerOnlineTest);
        // Waiting for the three-row PaidOtsAdapter pins the first list, so the later check shows
        // the group switch replaced it.
        until("NEET packages listed", () -> list.getAdapter() instanceof PaidOtsAdapter && list.getAdapter().getItemCount() == 3);
        waitText(screen, "NEET Test Series");
        click(ots.getView().findViewById(R.id.txt));
        View sheet = ots.getView().findViewById(R.id.recyclerExamList);
        // The sheet's rows react to a touch listener rather than clicks, so touch sends a down and
        // an up at the row's centre once the "JEE" row exists and is laid out.
        touch(sheet, until("JEE in the sheet", () -> text(sheet, "JEE")));
        // Picking a group in the sheet stores it as the test-series group, overriding the "11" set
        // above.
        assertEquals("12", AppPreferenceManager.getSelectedGroupForTestSeries(screen));
        waitText(screen, "JEE Main Test Series");
    }

    @Test
    public void cartCardBeforeAnySeriesIsListedOpensNothing() {
        // Only created, not started, so the network can be cut before the fragment makes its first
        // request.
        ActivityController<OtherActivity> offline = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "ots")).create();
        // Every network the ConnectivityManager reports is marked disconnected, one NetworkInfo at
        // a time.
        for (NetworkInfo n : ((ConnectivityManager) offline.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        OtherActivity screen = offline.start().resume().visible().get();
        click(screen.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.toolbarCard));
        // No until here: click already idled the looper, so any start the tap caused would already
        // be recorded.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void examListOpensATestSeries() {
        // Only the exam id is set, the same id the group screen handed over in the walk-through
        // test.
        GroupExam exam = new GroupExam();
        exam.setDlbXmId("22");
        Activity screen = other("PLUS_OTS", exam);
        click(waitText(screen, "JEE Main Crash Course"));
        Intent detail = started(screen);
        assertEquals(PlusOtsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("53", ((OtsItem) detail.getParcelableExtra("object")).getDlbPkgId());
    }

    @Test
    public void lockedSeriesIsHandedToTheCart() {
        GroupExam exam = new GroupExam();
        exam.setDlbXmId("22");
        Activity screen = other("PLUS_OTS", exam);
        // Waiting for a row first means the package list has loaded before the cart card is
        // tapped.
        waitText(screen, "JEE Main Crash Course");
        // binding is reachable because the test shares the fragment's package.
        PlusOtsExamFragment list = (PlusOtsExamFragment) ((OtherActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        click(list.binding.testToolbar.toolbarCard);
        Intent cart = started(screen);
        assertEquals(MyCartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart gets the package id, its price and its offer price as strings, plus the name of
        // the screen it came from.
        assertEquals("53", cart.getStringExtra("dlbPkgId"));
        assertEquals("1999", cart.getStringExtra("dlbPkgPrice"));
        assertEquals("1499", cart.getStringExtra("dlbPkgOfferprice"));
        assertEquals("PlusOtsExamFragment", cart.getStringExtra("from_screen"));
    }
}
