/*
 * Tests the preparation package screens, each opened with data fetched from the backend in the
 * form its listing fragment passes on. pack looks a package up by id in the preparation list and
 * fails when it is absent, and biology takes the first subject of that package's video data. The
 * tests cover the header of a bought package and of an unbought one, moving from the topic list to
 * a topic, and the tabs of a topic screen.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Preparation packages of the NEET group: the free starter 51 and the unbought complete course 52. */
@RunWith(RobolectricTestRunner.class)
public class PreparationPackagesTest {
    /**
     * Application context used to build intents and read the clicked topic from preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;

    @Before
    public void signedIn() throws Exception {
        // Each test signs the same number in, and the id is used by every helper call.
        user = TestBackend.signIn("9900000801");
    }

    /** A package as PreparationFragment lists it. */
    private PreparationItem pack(String id) throws Exception {
        // Fetches the whole list on every call and matches on the package id.
        for (PreparationItem p : Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "11").execute().body().getInfo())
            if (p.getDlbPkgId().equals(id)) return p;
        throw new AssertionError("no package " + id);
    }

    /** Biology, as PreparationVideoFragment lists the subjects of the starter package. */
    private VideoPreparationItem biology(PreparationItem p) throws Exception {
        // The package's active status is sent as a string by concatenating it to "".
        return Class24App.getInstance().getApiService().getPreparationVideoData(Constants.ACCESS_TOKEN, user, "11", p.getDlbPkgId(), p.getDlbXmId(),
                p.getDlbXmSlug(), "" + p.getActivstatus()).execute().body().getCategorylist().get(0);
    }

    @Test
    public void boughtPackageShowsItsExpiryAndTabs() throws Exception {
        // A bought package shows its expiry and three tabs once its pager adapter is set.
        PreparationDetailActivity detail = Robolectric.buildActivity(PreparationDetailActivity.class,
                new Intent(ctx, PreparationDetailActivity.class).putExtra("model", pack("51")).putExtra("color", "#7059C5")).setup().get();
        // The pager adapter is set after loading, so the test polls until it exists with three
        // pages.
        TimedScreens.until(() -> detail.binding.pager.getAdapter() != null && detail.binding.pager.getAdapter().getCount() == 3 ? true : null, 10);
        assertEquals(View.VISIBLE, detail.binding.layoutHeader.expires.getVisibility());
        // The buy button is hidden for a package that is already bought.
        assertEquals(View.GONE, detail.binding.layoutHeader.buyNow.getVisibility());
    }

    @Test
    public void unboughtPackageOnlyAsksToBuy() throws Exception {
        PreparationDetailActivity detail = Robolectric.buildActivity(PreparationDetailActivity.class,
                new Intent(ctx, PreparationDetailActivity.class).putExtra("model", pack("52"))).setup().get();
        // For package 52 only the buy button is checked, and it answers with a toast.
        detail.binding.layoutHeader.buyNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        // No started activity means the unbought package opens nothing.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void topicOpensItsStudyScreen() throws Exception {
        PreparationItem starter = pack("51");
        PreparationVideoTopicActivity topics = Robolectric.buildActivity(PreparationVideoTopicActivity.class,
                new Intent(ctx, PreparationVideoTopicActivity.class).putExtra("prepData", starter).putExtra("videoData", biology(starter))
                        .putExtra("KeyActiveStatus", 1)).setup().get();
        // Waits until both topics of the subject are listed.
        TimedScreens.until(() -> topics.binding.recyclerOnlineTest.getChildCount() == 2 ? true : null, 10);
        assertTrue(TimedScreens.shows(topics.binding.recyclerOnlineTest.getChildAt(0), "Cell Biology"));
        // Tapping the second row gives "TopicIndex" 1 and stores its title "Genetics" as the
        // clicked topic.
        topics.binding.recyclerOnlineTest.getChildAt(1).performClick();
        Intent topic = TimedScreens.next(topics);
        assertEquals(PreparationTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(1, topic.getIntExtra("TopicIndex", -1));
        assertEquals("Genetics", AppPreferenceManager.getClickedTopic(ctx));
    }

    @Test
    public void topicHasVideoConceptAndTestTabs() throws Exception {
        PreparationItem starter = pack("51");
        VideoPreparationItem biology = biology(starter);
        // Takes the first topic of Biology in package 51.
        TopicItem cellBiology = Class24App.getInstance().getApiService().getVideoTopic(Constants.ACCESS_TOKEN, user, starter.getDlbXmId(), starter.getDlbXmSlug(),
                "51", biology.getDlbCId(), "11", "1").execute().body().getTopiclist().get(0);
        PreparationTopicDetailActivity topic = Robolectric.buildActivity(PreparationTopicDetailActivity.class,
                new Intent(ctx, PreparationTopicDetailActivity.class).putExtra("PrepItem", starter).putExtra("VideoItem", biology)
                        .putExtra("TopicItem", cellBiology).putExtra("KeyActiveStatus", 1).putExtra("TopicIndex", 0)).setup().get();
        // The adapter is checked right after setup, without waiting, for its three tabs.
        assertEquals(3, topic.binding.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, topic.binding.tabLayout.getVisibility());
    }
}
