/*
 * Exercises the class video screen under Robolectric for one class of a free batch fetched from
 * the test backend. It covers embedded playback and the hand-off to an external player, bookmarks
 * that restart the embed at a moment, and a back-press dialog that can keep the user in the class.
 * It also covers other classes and a live room, the Firebase class chat, issue reports, sharing,
 * tests, notes and notes upload. Setup stores the batch as the dashboard would, build() assembles
 * the intent for class 66, and open() runs it through setup and a short looper idle.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.GroupChatRoom;
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers;
import com.talvivik.ui.FireBaseChat.Messages;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.fragments.dialogs.VideoReviewDialog;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** A YouTube class of the free NEET batch: watch, a bookmark played from its moment, stay in the class on back, move through the batch, live room, its class chat, report, share, tests, PDF, PDF upload. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;

    @Before
    public void signedInWithTheBatchChosen() throws Exception {
        user = TestBackend.signIn("9899000001");
        AppPreferenceManager.setUserName(ctx, "Ravi");
        // Fetches batch 51's package detail synchronously through the app's API service and takes
        // the first test-series entry as the batch.
        OtsItem batch = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, "51", "").execute().body().getTestSerice().get(0);
        // As DashboardHomeFragment stores the picked batch.
        AppPreferenceManager.setRawBatchItem(ctx, new Gson().toJson(batch));
    }

    /** Class 66 as ShowVideoListFragment (or PlayerActivity) sends a class that has only a post URL. */
    private ActivityController<MediaPlayActivity> build() throws Exception {
        // Fetches the video list synchronously for group 11, batch 51 and category 31.
        DailyVideo videos = Class24App.getInstance().getApiService().getVideosList(Constants.ACCESS_TOKEN, user, "11", "51", "31").execute().body();
        int index = 0;
        while (!videos.homedata.get(index).getId().equals("66")) index++;
        DailyVideo.Homedatum data = videos.homedata.get(index);
        // Only selected fields are copied onto the CommunityItem. The raw Homedatum and the whole
        // video list also travel as extras.
        CommunityItem item = new CommunityItem();
        item.setId(data.getId());
        item.setTitle(data.getTitle());
        item.setPost_pdf_url(data.getPostPdfUrl());
        item.setPostedDate(data.getPostedDate());
        item.setPost_url(data.getPostUrl());
        item.setPst_type(Integer.parseInt(data.getPstType()));
        item.setComment_Private(data.getComment_is_private());
        item.setPdfEncrypted(data.getPdfEncrypted());
        String now = videos.getCurrentdate();
        // pendingHour is the play-count time against the server's current date, truncated to whole
        // hours. For example, 5,400,000 ms gives "1".
        Intent intent = new Intent(ctx, MediaPlayActivity.class).putExtra("object", item).putExtra("videoObjcet", data).putExtra("index", index)
                .putExtra("KeyActiveStatus", "1").putExtra("live_status", data.getClass_is_live()).putExtra("showCustomPlayer", 0)
                .putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName())
                .putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(data.getVideoPlayCountTime(now)))
                .putExtra("teacher_name", "Dr. Asha Rao").putExtra("name", "Biology").putExtra("teacher_img", "")
                .putExtra("videoData", videos).putExtra("playVideoData", data).putExtra("currentDate", now).putExtra("catId", "31");
        return Robolectric.buildActivity(MediaPlayActivity.class, intent);
    }

    private MediaPlayActivity open() throws Exception {
        MediaPlayActivity a = build().setup().get();
        // Advances the main looper by 400 ms so that delayed work posted during setup runs before
        // the test interacts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return a;
    }

    private static View classRow(MediaPlayActivity a, String title) {
        return ListScreens.row((RecyclerView) a.findViewById(R.id.videoListing), title);
    }

    private static void tap(MediaPlayActivity a, int id) {
        a.findViewById(id).performClick();
        // Idles after each click so that the dialogs and intents the click posts exist when the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void youtubeClassPlaysEmbeddedAndTheNextClassOpensItsPlayer() throws Exception {
        // Only create() runs here, because the embed URL is checked before start and so must
        // already be set during creation.
        ActivityController<MediaPlayActivity> c = build().create();
        MediaPlayActivity a = c.get();
        assertTrue(((WebView) a.findViewById(R.id.myWebViewNew)).getUrl().startsWith("https://www.youtube.com/embed/organelle66"));
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        tap(a, R.id.rlYoutubeLayout);
        // Tapping the YouTube layout hands playback to another app through a vnd.youtube URI that
        // holds the video id.
        assertEquals("vnd.youtube:organelle66", shadowOf(a).getNextStartedActivity().getDataString());
        c.pause().resume();
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        classRow(a, "Cell structure").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // Another class of the batch opens in PlayerActivity, with that class's Homedatum (id 61)
        // under "playVideoData".
        assertEquals("61", ((DailyVideo.Homedatum) next.getParcelableExtra("playVideoData")).getId());
    }

    @Test
    public void tappedBookmarkPlaysTheClassFromItsMoment() throws Exception {
        MediaPlayActivity a = open();
        tap(a, R.id.addBookmark);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Adds two bookmarks. The first uses one valid time. The second first tries "1:30", which
        // is refused for not matching HH:mm:ss, and then "00:01:30" on the same popup.
        for (String[] times : new String[][]{{"00:02:10"}, {"1:30", "00:01:30"}}) {
            sheet.findViewById(R.id.btnAddBookmark).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            ((TextView) popup.findViewById(R.id.edt_desc)).setText("Mitochondria");
            for (String time : times) {
                ((TextView) popup.findViewById(R.id.edt_time)).setText(time);
                popup.findViewById(R.id.btnAddBookmark).performClick();
            }
        }
        // The refused time's toast is still the latest, so the accepted saves after it show no
        // toast of their own.
        assertEquals("Please Enter Valid time format like HH:mm:ss", ShadowToast.getTextOfLatestToast());
        ListScreens.row(sheet.findViewById(R.id.recyclerBookmark), "00:01:30").performClick();
        assertFalse(sheet.isShowing());
        // Tapping the 00:01:30 bookmark closes the sheet and reloads the embed with start=90,
        // since 1 × 60 + 30 = 90 seconds.
        assertEquals("https://www.youtube.com/embed/organelle66?autoplay=1&disablekb=1&start=90", ((WebView) a.findViewById(R.id.myWebViewNew)).getUrl());
    }

    @Test
    public void liveClassOfTheBatchJoinsItsRoom() throws Exception {
        MediaPlayActivity a = open();
        classRow(a, "Live: Cell division").performClick();
        // The wait returns a Boolean, so false keeps it polling until a dialog's message shows the
        // joined room.
        ListScreens.until("joined", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(android.R.id.message);
            return m != null && m.getText().toString().startsWith("Joined neet-bio-live");
        });
    }

    @Test
    public void classChatShowsTheRoomAndLikesAClassmatesMessage() throws Exception {
        // Signs in to chat before the screen opens and keeps the uid, which the like and
        // membership checks look up.
        String me = ListScreens.chatAccount("ravi.media@example.com");
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("chatRooms/messages/group_66");
        // The message comes from another uid and is written before the screen opens, so the chat
        // has to load existing messages.
        room.child("m66").setValue(new Messages("m66", "Slides please", "classmate-uid", "Asha K", "02/01/2024 10:00:00", "textMessage", true));
        MediaPlayActivity a = open();
        tap(a, R.id.showchat);
        ListScreens.row(a.findViewById(R.id.fragmentChatsRecyclerView), "Slides please").findViewById(R.id.chat_like_button).performClick();
        // Reads the message back until its likes include this uid.
        ListScreens.until("like stored", () -> room.child("m66").get().getResult().getValue(Messages.class).checkLikeId(me));
        // Opening the chat also registers this uid in the room's member list with online status.
        assertNotNull(FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_66/membersListWithOnlineStatus/" + me).get().getResult().getValue(Object.class));
    }

    @Test
    public void joiningTheClassChatKeepsItsMembersAndCreator() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creates the chat account directly instead of through chatAccount, so the room set up
        // below exists before the screen runs.
        auth.createUserWithEmailAndPassword("ravi.join.media@example.com", "secret1");
        String me = auth.getUid();
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_66");
        GroupChatRoom made = new GroupChatRoom();
        made.setGroupId("group_66");
        made.setCreatedById("asha-uid");
        // The room already exists with a creator and one member, so joining has to add an entry
        // without replacing the room.
        room.setValue(made);
        room.child("membersListWithOnlineStatus/asha-uid").setValue(new GroupOnlineUsers("asha-uid", "Asha K", "", true));
        FirebaseDatabase.getInstance().getReference("chatRooms/userProfiles/" + me).setValue(new User("Ravi", "M", "ravi.join.media@example.com", "Pune", "M", true));
        open();
        DatabaseReference members = room.child("membersListWithOnlineStatus");
        // Waits for this uid's member entry, then checks that the existing member and the creator
        // id are still there.
        GroupOnlineUsers mine = ListScreens.until("joined", () -> members.child(me).get().getResult().getValue(GroupOnlineUsers.class));
        assertEquals(me, mine.getId());
        assertEquals("Asha K", members.child("asha-uid").get().getResult().getValue(GroupOnlineUsers.class).getName());
        assertEquals("asha-uid", room.get().getResult().getValue(GroupChatRoom.class).getCreatedById());
    }

    @Test
    public void reportedVideoIssueIsSubmitted() throws Exception {
        MediaPlayActivity a = open();
        tap(a, R.id.tvReview);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rb2)).setChecked(true);
        sheet.findViewById(R.id.btnSubmit).performClick();
        ListScreens.until("issue submitted", () -> "Issue Submitted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportSheetBroughtBackByTheSystemStillSubmits() throws Exception {
        MediaPlayActivity a = open();
        VideoReviewDialog shown = new VideoReviewDialog("Cell structure", "", "", "66");
        // As the system brings the sheet back after a rotation: a new instance given the arguments it kept.
        VideoReviewDialog again = VideoReviewDialog.class.getConstructor().newInstance();
        again.setArguments(shown.getArguments());
        again.show(a.getSupportFragmentManager(), "review");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rb2)).setChecked(true);
        sheet.findViewById(R.id.btnSubmit).performClick();
        ListScreens.until("issue submitted", () -> "Issue Submitted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareWithoutTheLinkServiceSaysSo() throws Exception {
        MediaPlayActivity a = open();
        tap(a, R.id.shareBtn);
        // With no link service in the test setup, the share tap ends in this toast.
        assertEquals("Link Not Generated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classTestsAndTheTestSeriesOpen() throws Exception {
        MediaPlayActivity a = open();
        RecyclerView tests = a.findViewById(R.id.recyclerOnlineTest);
        // The test row's dataOuter view is the tap target, and it starts DailyTestActivity with
        // the test id from the class's list.
        ListScreens.row(tests, "Cell Biology Quiz").findViewById(R.id.dataOuter).performClick();
        Intent test = shadowOf(a).getNextStartedActivity();
        assertEquals(DailyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("81", test.getStringExtra("TestId"));
        tap(a, R.id.otsBtn);
        assertEquals("ots", shadowOf(a).getNextStartedActivity().getStringExtra("Screen"));
    }

    @Test
    public void classNotesOpenInThePdfScreen() throws Exception {
        MediaPlayActivity a = open();
        tap(a, R.id.tvDownalodPdf);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The file extra is the backend URL of the class's notes, not a local path.
        assertEquals(TestBackend.url() + "media/notes-66.pdf", pdf.getStringExtra("selectedFileName"));
    }

    @Test
    public void updatePdfOpensTheUploadPage() throws Exception {
        MediaPlayActivity a = open();
        tap(a, R.id.tvUpdatePdf);
        // The upload page opens by URI: the constant base followed by class id 66.
        assertEquals(Constants.PDF_UPLOAD_BASE_URL + "66", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
