/*
 * Tests the concept tab of PreparationTopicDetailActivity. The open helper walks the API chain a
 * user's taps would follow: the preparation list filtered to package 51, that package's first
 * video category, then the category's first topic. It passes all three as extras with the chosen
 * KeyActiveStatus and index 0, switches to pager page 1 and waits for "Cell theory". tryIcon finds
 * that concept row's try icon. With status 1 the icon must start ConceptVideoActivity for concept
 * 141; with status 0 nothing may start.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.ConceptVideoActivity;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A topic's concepts and their video, open only for a bought package. */
@RunWith(RobolectricTestRunner.class)
public class ConceptFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Cell Biology of the starter package 51, as PreparationVideoTopicActivity opens it, on its concept tab. */
    private PreparationTopicDetailActivity open(int activeStatus) throws Exception {
        // signIn returns the user id that every following API call needs.
        String user = TestBackend.signIn("9400001201");
        // Picks package 51 by id; Optional.get() throws if the list has no such package.
        PreparationItem starter = Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "11").execute().body().getInfo()
                .stream().filter(p -> p.getDlbPkgId().equals("51")).findFirst().get();
        // The package's active status is sent to the API as a string by concatenating it with an
        // empty string.
        VideoPreparationItem biology = Class24App.getInstance().getApiService().getPreparationVideoData(Constants.ACCESS_TOKEN, user, "11", "51",
                starter.getDlbXmId(), starter.getDlbXmSlug(), "" + starter.getActivstatus()).execute().body().getCategorylist().get(0);
        TopicItem cell = Class24App.getInstance().getApiService().getVideoTopic(Constants.ACCESS_TOKEN, user, starter.getDlbXmId(), starter.getDlbXmSlug(),
                "51", biology.getDlbCId(), "11", "1").execute().body().getTopiclist().get(0);
        PreparationTopicDetailActivity topic = Robolectric.buildActivity(PreparationTopicDetailActivity.class,
                new Intent(ctx, PreparationTopicDetailActivity.class).putExtra("PrepItem", starter).putExtra("VideoItem", biology)
                        .putExtra("TopicItem", cell).putExtra("KeyActiveStatus", activeStatus).putExtra("TopicIndex", 0)).setup().get();
        ((androidx.viewpager.widget.ViewPager) topic.findViewById(R.id.pager)).setCurrentItem(1);
        FragmentScreens.waitText(topic, "Cell theory");
        return topic;
    }

    private static View tryIcon(PreparationTopicDetailActivity topic) {
        // findViewById searches a view and its descendants, so climbing from the text stops at the
        // first ancestor that contains an imgTry.
        View row = FragmentScreens.text(topic.getWindow().getDecorView(), "Cell theory");
        while (row.findViewById(R.id.imgTry) == null) row = (View) row.getParent();
        return row.findViewById(R.id.imgTry);
    }

    @Test
    public void boughtPackageOpensTheConceptVideo() throws Exception {
        PreparationTopicDetailActivity topic = open(1);
        tryIcon(topic).performClick();
        Intent video = FragmentScreens.started(topic);
        assertEquals(ConceptVideoActivity.class.getName(), video.getComponent().getClassName());
        // ConceptID is passed as a string extra.
        assertEquals("141", video.getStringExtra("ConceptID"));
    }

    @Test
    public void unboughtPackageKeepsTheConceptLocked() throws Exception {
        PreparationTopicDetailActivity topic = open(0);
        tryIcon(topic).performClick();
        FragmentScreens.until("idle", () -> true);
        // getNextStartedActivity is null when no intent was recorded, so the locked concept
        // started nothing.
        assertNull(shadowOf(topic).getNextStartedActivity());
    }
}
