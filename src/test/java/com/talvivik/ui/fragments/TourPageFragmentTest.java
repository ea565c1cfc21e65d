/*
 * Checks a Plus package card on PlusDetailActivity. The test fetches the plus list from the
 * backend, saves its first live class in the local database, and opens the activity with that
 * item. Tapping the play icon must start ZoomActivity with the demo video URL. The live-class
 * button must open the live stream URL as the intent's data.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.ui.activities.PlusDetailActivity;
import com.talvivik.ui.activities.ZoomActivity;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Plus package card: its demo and its live-class link. */
@RunWith(RobolectricTestRunner.class)
public class TourPageFragmentTest {

    @Test
    public void cardShowsTheDemoAndOpensTheLiveClass() throws Exception {
        ScreenHelp.signedIn("9955001401", "11");
        // The plus list as the Plus tab keeps it in the local database.
        PlusItem live = Class24App.getInstance().getApiService().getPlusPackageList(Constants.ACCESS_TOKEN, 0, "11").execute().body().getLiveClassesList().get(0);
        // The item is saved before the activity is built, so the database already holds it when
        // setup() runs.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addPlusPackage(live);
        PlusDetailActivity cards = Robolectric.buildActivity(PlusDetailActivity.class, new Intent().putExtra("item", live)).setup().get();
        // The play icon exists only once the card is laid out, so the test waits for it before
        // clicking.
        click(until("card", () -> cards.findViewById(R.id.iv_play_icon)));
        Intent demo = started(cards);
        assertEquals(ZoomActivity.class.getName(), demo.getComponent().getClassName());
        // The demo URL travels in the extra named "IMAGE", built from TestBackend.url().
        assertEquals(TestBackend.url() + "media/demo-121.mp4", demo.getStringExtra("IMAGE"));
        click(cards.findViewById(R.id.btnLiveClass));
        assertEquals(TestBackend.url() + "media/live-121.m3u8", started(cards).getDataString());
    }
}
