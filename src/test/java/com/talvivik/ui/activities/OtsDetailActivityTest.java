/*
 * Opens OtsDetailActivity the way the course screen's details button does, with a course and one
 * of its tests fetched from the test server. It checks how the course end date decides between
 * showing the expiry and offering the buy button. The two tests differ only in the end date they
 * pass.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A test package's details and how long it stays open. */
@RunWith(RobolectricTestRunner.class)
public class OtsDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;

    @Before
    public void signedIn() {
        user = TestBackend.signIn("9833300021");
    }

    /** As PreparationOTSFragment's "Details" opens a test of the course, with the course's end date. */
    private OtsDetailActivity open(String endDate) throws Exception {
        // The first course of group "12" and the first test of package "53" fill the intent, both
        // fetched from the server as the signed-in user.
        PreparationItem course = Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "12").execute().body().getInfo().get(0);
        OtsItem test = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, "53", "").execute().body().getTestSerice().get(0);
        // Active status is fixed at 0 here, and each test changes only the end date.
        Intent i = new Intent(ctx, OtsDetailActivity.class).putExtra("prepItem", course).putExtra("model", test).putExtra("KeyendDate", endDate)
                .putExtra("KeyActiveStatus", 0).putExtra("color", "#3F51B5").putExtra("fromParent", "prep");
        return Robolectric.buildActivity(OtsDetailActivity.class, i).setup().get();
    }

    @Test
    public void openCourseShowsItsExpiry() throws Exception {
        OtsDetailActivity a = open("2030-12-31 23:59:59");
        View expires = a.findViewById(R.id.expires);
        // Polls until the expiry view is visible, then checks at that same point that the buy
        // button is hidden.
        ListScreens.until("expiry shown", () -> expires.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.buy_now).getVisibility());
    }

    @Test
    public void endedCourseOffersTheBuyButton() throws Exception {
        OtsDetailActivity a = open("2020-01-01 00:00:00");
        View buy = a.findViewById(R.id.buy_now);
        ListScreens.until("buy offered", () -> buy.getVisibility() == View.VISIBLE);
        // In this test, clicking buy on an ended course is checked only through its toast; no
        // started intent is examined.
        buy.performClick();
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
    }
}
