/*
 * Tests AnsweredDoubtsFragment on DoubtListActivity's second pager page. Each test first posts a
 * doubt as one user and answers it as another through FragmentScreens. It then opens the activity
 * with groupId "11" and the first subject of the first group from getGroupList, and waits for the
 * doubt's text. One test follows a row into DoubtDetailAnswer and feeds a result back to the
 * fragment. The other calls the fragment's page callback directly with generated pages and checks
 * its loading flag.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A subject's answered doubts, DoubtListActivity's second tab. */
@RunWith(RobolectricTestRunner.class)
public class AnsweredDoubtsFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void answeredDoubtOpensAndARemovedOneLeavesTheList() throws Exception {
        // postDoubt's return value is passed to answer together with the answering user's phone
        // number.
        FragmentScreens.answer(FragmentScreens.postDoubt("9400001301", "What is osmosis?"), "9400001302");
        // The subject extra is fetched synchronously with Retrofit execute() using the shared
        // access token.
        Intent open = new Intent(ctx, DoubtListActivity.class).putExtra("groupId", "11").putExtra("object",
                Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "1").execute().body().getGrouplist().get(0).getSub().get(0));
        DoubtListActivity a = Robolectric.buildActivity(DoubtListActivity.class, open).setup().get();
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        // waitText returns the view holding the text; the loop after it climbs parents to the
        // dataOuter row, which is the view that gets clicked.
        View row = FragmentScreens.waitText(a, "What is osmosis?");
        while (row.getId() != R.id.dataOuter) row = (View) row.getParent();
        row.performClick();
        // The row starts the detail for a result, so the intent is read from the for-result queue.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DoubtDetailAnswer.class.getName(), detail.getComponent().getClassName());
        // The answered tab's fragment is taken from the pager adapter at position 1.
        AnsweredDoubtsFragment answered = (AnsweredDoubtsFragment) ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(1);
        // Feeds back a detail screen's result: request code 100, RESULT_OK, the same index and
        // DoubtItem the detail was given, and status "0".
        answered.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("index", detail.getStringExtra("index")).putExtra("status", "0")
                .putExtra("item", (DoubtItem) detail.getParcelableExtra("DoubtItem")));
        // This result must lead the fragment to start MyExerciseListActivity.
        assertEquals(MyExerciseListActivity.class.getName(), FragmentScreens.startedName(a));
        // The removed doubt's row must then disappear from the fragment's view; a null text lookup
        // ends the wait.
        FragmentScreens.until("row dropped", () -> FragmentScreens.text(answered.getView(), "What is osmosis?") == null);
    }

    @Test
    public void shortLaterPageOfAnsweredDoubtsEndsThePaging() throws Exception {
        FragmentScreens.answer(FragmentScreens.postDoubt("9400001303", "What is diffusion?"), "9400001304");
        Intent open = new Intent(ctx, DoubtListActivity.class).putExtra("groupId", "11").putExtra("object",
                Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "1").execute().body().getGrouplist().get(0).getSub().get(0));
        DoubtListActivity a = Robolectric.buildActivity(DoubtListActivity.class, open).setup().get();
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        FragmentScreens.waitText(a, "What is diffusion?");
        AnsweredDoubtsFragment answered = (AnsweredDoubtsFragment) ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(1);
        // Pages of fifteen, as the screen pages them: a full one, then a shorter last one.
        answered.onDoubtSuccess(doubts(0, 15));
        // The second page holds 3 doubts (ids 715 to 717), fewer than fifteen, so loading must end
        // false.
        answered.onDoubtSuccess(doubts(15, 3));
        assertFalse(answered.loading);
    }

    /** Answered doubts numbered from first, as the server sends a page of them. */
    private static DoubtRawData doubts(int first, int count) {
        // Builds one JSON object per doubt with every field the server sends, all answered (status
        // "1") and in group 11.
        JsonArray list = new JsonArray();
        for (int i = first; i < first + count; i++) {
            JsonObject d = new JsonObject();
            // Ids run from 700 + first; for doubts(15, 3) they are 715, 716 and 717, with texts
            // "Doubt 15" to "Doubt 17".
            d.addProperty("dlb_dts_id", String.valueOf(700 + i));
            d.addProperty("dlb_dts_text", "Doubt " + i);
            d.addProperty("dlb_dts_image", "");
            d.addProperty("dlb_dts_date", "2024-03-01 10:00:00");
            d.addProperty("dlb_dts_status", "1");
            d.addProperty("dlb_dts_flag", "0");
            d.addProperty("dlb_dts_popup", "0");
            d.addProperty("dlb_tds_reject_text", "");
            d.addProperty("dlb_grp_id", "11");
            d.addProperty("dlb_xm_id", "21");
            d.addProperty("dlb_xm_name", "NEET UG");
            d.addProperty("dlb_c_id", "31");
            d.addProperty("dlb_to_id", "41");
            d.addProperty("dlb_u_id", "1");
            d.addProperty("dlb_u_name", "Student");
            d.addProperty("dlb_u_image", "");
            list.add(d);
        }
        // The page wrapper carries status 1 and the list; Gson maps this tree into DoubtRawData as
        // it would a response body.
        JsonObject page = new JsonObject();
        page.addProperty("status", 1);
        page.addProperty("image_base_url", "");
        page.add("list", list);
        return new Gson().fromJson(page, DoubtRawData.class);
    }
}
