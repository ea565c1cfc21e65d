/*
 * Tests PreparationTopicDetailActivity, built the way topic() assembles it from live backend
 * answers. topic() fetches the preparation list, the package's video categories and the subject's
 * topics, picks each by id, and passes them as extras. The tests then tap a video, its download
 * button or a test in the third tab, and check the activity or service that was started and its
 * extras. The test tab's fragment is found by the ViewPager switcher tag for position 2. The last
 * test points Class24App's ApiService at a closed port through reflection so that the tab's
 * refresh fails.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.ancestor;
import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.api.ApiService;
import com.talvivik.service.DownloadService;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PlayVideoActivity;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A topic's videos and their download, its tests, and the tests linked to a video. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    /** The topic's screen as PreparationVideoTopicActivity opens it for the package, subject and topic. */
    private static PreparationTopicDetailActivity topic(String mobile, String group, String pkg, String subject, String topicId) throws Exception {
        // Each loop below keeps the last item whose id matches. If none matches, the variable
        // stays null, and the next call on it throws and fails the test early.
        String user = ScreenHelp.signedIn(mobile, group);
        ApiService api = Class24App.getInstance().getApiService();
        PreparationItem prep = null;
        for (PreparationItem p : api.getPreparationList(Constants.ACCESS_TOKEN, user, group).execute().body().getInfo())
            if (p.getDlbPkgId().equals(pkg)) prep = p;
        VideoPreparationItem cat = null;
        // The video data request takes the package's exam id, slug and activation status, the last
        // one as a string made with "" +.
        for (VideoPreparationItem c : api.getPreparationVideoData(Constants.ACCESS_TOKEN, user, group, pkg, prep.getDlbXmId(), prep.getDlbXmSlug(),
                "" + prep.getActivstatus()).execute().body().getCategorylist())
            if (c.getDlbCId().equals(subject)) cat = c;
        TopicItem topic = null;
        for (TopicItem t : api.getVideoTopic(Constants.ACCESS_TOKEN, user, prep.getDlbXmId(), prep.getDlbXmSlug(), pkg, subject, group, "1").execute().body().getTopiclist())
            if (t.getDlbToId().equals(topicId)) topic = t;
        // The (int) cast makes KeyActiveStatus an int extra, while the request above got the same
        // status as a string.
        Intent i = new Intent().putExtra("PrepItem", prep).putExtra("VideoItem", cat).putExtra("TopicItem", topic)
                .putExtra("KeyActiveStatus", (int) prep.getActivstatus()).putExtra("TopicIndex", 0);
        return Robolectric.buildActivity(PreparationTopicDetailActivity.class, i).setup().get();
    }

    @Test
    public void freeTopicVideoPlaysWithItsList() throws Exception {
        // Package "51" with topic "41" holds the free "Cell structure" video; the next test uses
        // package "52" with a paid video.
        PreparationTopicDetailActivity screen = topic("9955000901", "11", "51", "31", "41");
        click(waitText(screen, "Cell structure"));
        Intent player = started(screen);
        assertEquals(PlayVideoActivity.class.getName(), player.getComponent().getClassName());
        ArrayList<VideoItem> videos = player.getParcelableArrayListExtra("videoList");
        // scroll_pos indexes into the passed videoList, so the item at that position must be the
        // tapped video, id "61". The default of -1 would make get() throw if the extra were
        // missing.
        assertEquals("61", videos.get(player.getIntExtra("scroll_pos", -1)).getDlbVId());
    }

    @Test
    public void paidVideoOfAnUnboughtPackageDoesNotPlay() throws Exception {
        PreparationTopicDetailActivity screen = topic("9955000902", "11", "52", "31", "42");
        click(waitText(screen, "Mendel's laws"));
        // No started activity shows that the tap on a paid video of an unbought package was
        // refused.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void downloadHandsTheVideoToTheDownloadService() throws Exception {
        PreparationTopicDetailActivity screen = topic("9955000903", "11", "51", "31", "41");
        // The download button is looked up inside the R.id.dataOuter row holding the title, so it
        // belongs to that video.
        View row = ancestor(waitText(screen, "Cell structure"), R.id.dataOuter);
        click(row.findViewById(R.id.download));
        // The download is handed to a service, so it is read from the application's shadow rather
        // than the activity's.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The expected URL is TestBackend.url() plus the video's media path, so it follows
        // wherever the test backend runs.
        assertEquals(TestBackend.url() + "media/vid-61.mp4", service.getStringExtra("extra_url"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.stop).getVisibility());
    }

    @Test
    public void topicTestIsTakenAndTheHostCloses() throws Exception {
        PreparationTopicDetailActivity screen = topic("9955000904", "11", "51", "31", "41");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Fragments in a FragmentPagerAdapter are tagged "android:switcher:<pager id>:<position>",
        // so position 2 is the tab just selected. The fragment or its view may not exist yet,
        // hence the wait.
        View tab = until("test tab", () -> screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2").getView());
        click(until("the quiz", () -> text(tab, "Cell Biology Quiz")));
        Intent test = started(screen);
        assertEquals(DailyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("81", test.getStringExtra("TestId"));
        // Opening the test also finishes the topic screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void attemptedFreeTestOfAnUnboughtPackageShowsItsResult() throws Exception {
        // A fresh user submits test "82" first, answering question "821" with "1", so the topic's
        // test list later shows that test as attempted.
        Class24App.getInstance().getApiService().submitTestPaid(Constants.ACCESS_TOKEN, TestBackend.signIn("9955000905"), "82", "53", "", "2", "8", "20",
                "{\"que_details\": [{\"dlb_q_id\": \"821\", \"dlb_teansr_awnser\": \"1\"}]}").execute();
        // Group "12" with package "53", subject "33" and topic "44" holds the JEE mock.
        PreparationTopicDetailActivity screen = topic("9955000905", "12", "53", "33", "44");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View tab = until("test tab", () -> screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2").getView());
        click(until("the mock", () -> text(tab, "JEE Main Mock 1")));
        Intent result = started(screen);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen takes the id in "testId" (lower-case t), while a new attempt above
        // passes "TestId".
        assertEquals("82", result.getStringExtra("testId"));
    }

    @Test
    public void videoTestsAreTheOnesOfTheVideo() {
        ScreenHelp.signedIn("9955000906", "11");
        // OtherActivity with Screen "topic_test" lists the tests for testId "81" under the topic
        // name.
        Activity screen = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "topic_test")
                .putExtra("testId", "81").putExtra("topicName", "Cell Biology")).setup().get();
        click(waitText(screen, "Cell Biology Quiz"));
        Intent test = started(screen);
        assertEquals(DailyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("81", test.getStringExtra("TestId"));
    }

    @Test
    public void failedPullOfTheTestsStopsTheSpinner() throws Exception {
        PreparationTopicDetailActivity screen = topic("9955000907", "11", "51", "31", "41");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        TestFragment tests = until("test tab", () -> (TestFragment) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2"));
        // Waiting for the quiz title means the list has loaded once, so the refresh below is a
        // second request.
        until("the quiz", () -> tests.getView() == null ? null : text(tests.getView(), "Cell Biology Quiz"));
        // The backend goes away: the next request finds no server listening.
        int port;
        // Binding port 0 picks a free port; closing the socket at the end of the try block leaves
        // nothing listening on it.
        try (ServerSocket gone = new ServerSocket(0)) {
            port = gone.getLocalPort();
        }
        // The private apiService field is replaced by reflection with a Retrofit client for that
        // port, so a request made through it cannot connect.
        Field api = Class24App.class.getDeclaredField("apiService");
        api.setAccessible(true);
        api.set(Class24App.getInstance(), new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class));
        // onRefresh is called directly instead of by a swipe; the test passes once the spinner has
        // stopped after the failure.
        tests.onRefresh();
        until("spinner stopped", () -> !tests.binding.swipeRefreshLayout.isRefreshing());
    }
}
