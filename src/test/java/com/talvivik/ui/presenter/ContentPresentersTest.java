/*
 * Calls each content presenter against the test backend the way its screen does, then checks the
 * first items of what comes back. Every test signs in the same user and saves group 11 before it
 * runs. A few tests switch the user group or the test-series group to 12 to see the list follow
 * that setting. Each presenter reports to its own fake view, and await on that fake waits for the
 * named callback and returns its arguments. Several tests chain two calls, feeding an id from the
 * first result into the second.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.CapsuleData;
import com.talvivik.ui.model.ConceptData;
import com.talvivik.ui.model.ConceptDetailData;
import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.model.PlusOtsItem;
import com.talvivik.ui.model.PreparationData;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.SpeedTestItem;
import com.talvivik.ui.model.TestCreditData;
import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.TopEducator;
import com.talvivik.ui.model.VideoData;
import com.talvivik.ui.view.ICapsuleView;
import com.talvivik.ui.view.IConceptVideoView;
import com.talvivik.ui.view.IConceptView;
import com.talvivik.ui.view.IDailyPdfView;
import com.talvivik.ui.view.IDailyVideoView;
import com.talvivik.ui.view.IDrmView;
import com.talvivik.ui.view.IHomeSearchView;
import com.talvivik.ui.view.ILiveTestView;
import com.talvivik.ui.view.IMyPackageView;
import com.talvivik.ui.view.IPlusOtsDetailView;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.ui.view.IPreparationView;
import com.talvivik.ui.view.ITestCreditView;
import com.talvivik.ui.view.ITestView;
import com.talvivik.ui.view.ITopTeacherView;
import com.talvivik.ui.view.IVideoDataView;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Study material lists of the signed-in user's group (11, NEET), each as its screen asks for it. */
@RunWith(RobolectricTestRunner.class)
public class ContentPresentersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set again before each test by the sign-in.
     */
    private String user;

    @Before
    public void signedInToNeet() {
        user = TestBackend.signIn("9900000001");
        // Presenters that get no group argument, such as LiveTestPresenter, follow this
        // preference, as the switch to 12 further down shows.
        AppPreferenceManager.setUserGroupId(ctx, "11");
    }

    @Test
    public void dailyPdfCategoriesLeadToTheirPdfs() {
        TestBackend.Fake<IDailyPdfView> fake = new TestBackend.Fake<>(IDailyPdfView.class);
        DailyPDFPresenter presenter = new DailyPDFPresenter();
        presenter.setView(fake.view);
        presenter.getDailyPDFcatgory(ctx);
        DailyPDFModel.Listdata category = ((DailyPDFModel) fake.await("onSuccess")[0]).getList().get(0);
        assertEquals("Current affairs", category.getDlbCName());
        // The category id from the first call picks which PDFs the second call returns. Both
        // callbacks arrive on the same fake.
        presenter.getDailyPDFDetails(ctx, category.getDlbCId());
        DailyPdfDetailModel pdfs = (DailyPdfDetailModel) fake.await("onPdfDetailSuccess")[0];
        // The base URL is built on the backend's own address, and PDF names are relative to it.
        assertEquals(TestBackend.url() + "media/", pdfs.getBaseUrl());
        assertEquals("daily-1.pdf", pdfs.getList().get(0).getDlbCpPdfE());
    }

    @Test
    public void capsuleIsCachedForOfflineReading() {
        TestBackend.Fake<ICapsuleView> fake = new TestBackend.Fake<>(ICapsuleView.class);
        CapsuleDetailPresenter presenter = new CapsuleDetailPresenter();
        presenter.setView(fake.view);
        presenter.getCapsuleOffline(ctx, "141");
        // The callback hands back the capsule and, second, the id that is then used as the cache
        // key.
        Object[] a = fake.await("onCapsuleOfflineSuccess");
        // As DailyCapsuleActivity keeps it and reads it back next time.
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.addCapsuleData((String) a[1], new Gson().toJson(a[0]));
        // Read back by id 141 and parsed, which matches only if a[1] was that id.
        CapsuleData cached = new Gson().fromJson(db.getCapsuleData("141"), CapsuleData.class);
        assertEquals("<p>All living things are made of cells.</p>", cached.getDlbCpDescription().getEnglish());
    }

    @Test
    public void dailyVideoFeedListsTheGroupsVideos() {
        TestBackend.Fake<IDailyVideoView> fake = new TestBackend.Fake<>(IDailyVideoView.class);
        DailyVideoPresenter presenter = new DailyVideoPresenter();
        presenter.setView(fake.view);
        presenter.getDailyVideo(ctx, 0);
        List<DailyVideo.Homedatum> videos = ((DailyVideo) fake.await("onSuccess")[0]).getHomedata();
        // The feed may hold other videos; only the presence of this title is checked.
        assertTrue(videos.stream().anyMatch(v -> "Cell structure".equals(v.getTitle())));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeSearchFindsFeedItemsByTitle() {
        TestBackend.Fake<IHomeSearchView> fake = new TestBackend.Fake<>(IHomeSearchView.class);
        HomeSearchPresenter presenter = new HomeSearchPresenter();
        presenter.setView(fake.view);
        // As HomeSearchActivity sends it: group, user, "1", the typed text.
        presenter.getSearchData(ctx, "11", user, "1", "quiz");
        List<Article> hits = (List<Article>) fake.await("onArticleSuccess")[0];
        // Exactly one feed item matches "quiz".
        assertEquals(1, hits.size());
        assertEquals("Cell biology quiz", hits.get(0).getDlbVqcTitle());
    }

    @Test
    public void topEducatorsAreThoseOfTheGroup() {
        TestBackend.Fake<ITopTeacherView> fake = new TestBackend.Fake<>(ITopTeacherView.class);
        TopTeacherPresenter presenter = new TopTeacherPresenter();
        presenter.setView(fake.view);
        presenter.getTopTeacherVideo(ctx, "11");
        List<TopEducator.Data> teachers = ((TopEducator) fake.await("onSuccess")[0]).getList();
        // Only the group's own teacher is listed, so there is one entry.
        assertEquals(1, teachers.size());
        assertEquals("Dr. Asha Rao", teachers.get(0).getName());
    }

    @Test
    public void myCoursesHoldTheFreeCourse() {
        TestBackend.Fake<IMyPackageView> fake = new TestBackend.Fake<>(IMyPackageView.class);
        MyPackagePresenter presenter = new MyPackagePresenter();
        presenter.setView(fake.view);
        presenter.getMyPackageData(ctx, false, Constants.ACCESS_TOKEN, user);
        PackageData mine = (PackageData) fake.await("onMyPackageSuccess")[0];
        // The false flag and token are passed as the screen passes them, and package 51 comes
        // first.
        assertEquals("51", mine.getMypackage().get(0).getPackId());
    }

    @Test
    public void topicTestsAreListed() {
        TestBackend.Fake<ITestView> fake = new TestBackend.Fake<>(ITestView.class);
        TestDataPresenter presenter = new TestDataPresenter();
        presenter.setView(fake.view);
        // As TestFragment sends it: token, user, exam, exam slug, package, subject, topic.
        presenter.getTestData(ctx, Constants.ACCESS_TOKEN, user, "21", "neet-ug", "51", "31", "41");
        assertEquals("81", ((TestData) fake.await("onSuccess")[0]).getTestlist().get(0).getDlbTeId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveTestsOfTheGroupAreListed() {
        TestBackend.Fake<ILiveTestView> fake = new TestBackend.Fake<>(ILiveTestView.class);
        LiveTestPresenter presenter = new LiveTestPresenter();
        presenter.setView(fake.view);
        // Switched after sign-in, so the list follows the saved group 12 and a JEE test comes
        // back.
        AppPreferenceManager.setUserGroupId(ctx, "12");
        presenter.getSpeedTestList(ctx, Constants.ACCESS_TOKEN, user);
        List<SpeedTestItem> tests = (List<SpeedTestItem>) fake.await("onSpeedTestListSuccess")[0];
        assertEquals("JEE Main Mock 1", tests.get(0).getDlbTeName());
    }

    @Test
    public void conceptOfATopicOpensWithItsDescription() {
        TestBackend.Fake<IConceptView> list = new TestBackend.Fake<>(IConceptView.class);
        ConceptPresenter concepts = new ConceptPresenter();
        concepts.setView(list.view);
        // As ConceptFragment sends it: token, user, exam, exam slug, package, subject, topic.
        concepts.getConceptData(ctx, Constants.ACCESS_TOKEN, user, "21", "neet-ug", "51", "31", "41");
        // The first concept's id chains into the detail call below.
        String conceptId = ((ConceptData) list.await("onSuccess")[0]).getConceptlist().get(0).getDlbCcId();
        TestBackend.Fake<IConceptVideoView> fake = new TestBackend.Fake<>(IConceptVideoView.class);
        ConceptVideoPresenter presenter = new ConceptVideoPresenter();
        presenter.setView(fake.view);
        // As ConceptVideoActivity sends it: token, concept, exam slug, exam, package, subject, topic, user.
        presenter.getConceptVideo(ctx, Constants.ACCESS_TOKEN, conceptId, "neet-ug", "21", "51", "31", "41", user);
        assertEquals("<p>All living things are made of cells.</p>",
                ((ConceptDetailData) fake.await("onSuccess")[0]).getDlbCcDescription().getEnglish());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void packageTestsAreListedAndAnEmptyPackageSaysSo() {
        TestBackend.Fake<IPlusOtsDetailView> fake = new TestBackend.Fake<>(IPlusOtsDetailView.class);
        PlusOtsDetailPresenter presenter = new PlusOtsDetailPresenter();
        presenter.setView(fake.view);
        // As PlusOtsDetailActivity sends it: token, user, content id, package, active status.
        presenter.getPlusOtsDetailList(true, ctx, Constants.ACCESS_TOKEN, user, "1", "53", 0);
        assertEquals("82", ((List<PlusOtsItem>) fake.await("onSuccess")[0]).get(0).getDlbTeId());
        presenter.getPlusOtsDetailList(true, ctx, Constants.ACCESS_TOKEN, user, "1", "52", 0);
        // Only the arrival of the failure callback is checked; its arguments are ignored.
        fake.await("onFailure");
    }

    @Test
    public void testCreditsNameTheGroupsTeachers() {
        TestBackend.Fake<ITestCreditView> fake = new TestBackend.Fake<>(ITestCreditView.class);
        TestCreditPresenter presenter = new TestCreditPresenter();
        presenter.setView(fake.view);
        // As TestCreditDialogFragment sends it: test id, credits text.
        presenter.getCreditsName(ctx, "81", "1");
        assertEquals("Dr. Asha Rao", ((TestCreditData) fake.await("onCreditsSuccess")[0]).getTestCredits().get(0).getName());
    }

    @Test
    public void topicVideoPlaysFromItsDrmLink() {
        TestBackend.Fake<IVideoDataView> list = new TestBackend.Fake<>(IVideoDataView.class);
        VideoDataPresenter videos = new VideoDataPresenter();
        videos.setView(list.view);
        // As VideoFragment sends it: token, user, exam, exam slug, package, subject, topic.
        videos.getVideoData(ctx, Constants.ACCESS_TOKEN, user, "21", "neet-ug", "51", "31", "41");
        // The slug of the first topic video is the key the DRM presenter looks the stream up by.
        String slug = ((VideoData) list.await("onSuccess")[0]).getList().get(0).getDlbVSlug();
        TestBackend.Fake<IDrmView> fake = new TestBackend.Fake<>(IDrmView.class);
        DRMPresenter presenter = new DRMPresenter();
        presenter.setView(fake.view);
        // As PlayVideoActivity asks for the picked video's stream.
        presenter.getDRMInDb(ctx, slug);
        // The stream comes back as a full URL under the backend's media path.
        assertEquals(TestBackend.url() + "media/vid-61.mp4", fake.await("onDrmSuccess")[0]);
    }

    @Test
    public void preparationPackagesOfTheGroupAreListed() {
        // A device push id with no id from the server is no sign of a second device.
        AppPreferenceManager.setPushRegId(ctx, "push-1");
        TestBackend.Fake<IPreparationView> fake = new TestBackend.Fake<>(IPreparationView.class);
        PreparationPresenter presenter = new PreparationPresenter();
        presenter.setView(fake.view);
        // As PreparationFragment sends it: token, user, group.
        presenter.getPreparationData(ctx, Constants.ACCESS_TOKEN, user, "11");
        List<PreparationItem> packages = ((PreparationData) fake.await("onPreparationSuccess")[0]).getInfo();
        // Three packages for group 11, in an order where 51 is first.
        assertEquals(3, packages.size());
        assertEquals("51", packages.get(0).getDlbPkgId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidTestSeriesOfTheChosenGroupStaysLocked() {
        // The test-series group is a separate preference from the user group. It is 12 here while
        // the user group stays 11.
        AppPreferenceManager.setSelectedGroupForTestSeries(ctx, "12");
        TestBackend.Fake<IPlusOtsView> fake = new TestBackend.Fake<>(IPlusOtsView.class);
        PlusOtsPresenter presenter = new PlusOtsPresenter();
        presenter.setView(fake.view);
        // As PlusOtsFragment asks for the test series of the group picked there.
        presenter.getPlusOtsListUpdate(ctx, Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(ctx), "");
        OtsItem series = ((List<OtsItem>) fake.await("onPlusOtsSuccess")[0]).get(0);
        assertEquals("53", series.getDlbPkgId());
        // An active status of 0 comes back for series 53. The int cast makes assertEquals compare
        // two ints.
        assertEquals(0, (int) series.getActivstatus());
    }
}
