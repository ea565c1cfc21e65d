/*
 * Tests PlayerActivity under Robolectric against the test backend, each one after signing a user
 * in. The open helper fetches the batch's package detail and its Biology video list from the API
 * service, stores the batch in preferences the way the dashboard does, finds the class by id and
 * starts the player with the extras it reads. Tests then click views and drain the main looper so
 * the posted work runs, and check dialogs, toasts, started intents, preferences or the Firebase
 * database. The row, bookmark, post, shownRow and chatRow helpers find rows by their visible text,
 * and chatRow waits because chat rows arrive asynchronously. Preferences and the signed-in user
 * carry over to the next screen opened in the same test, and the resume and bookmark tests depend
 * on that.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import com.talvivik.databinding.VideoItemBinding;
import com.talvivik.ui.FireBaseChat.GroupChatRoom;
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow;
import com.talvivik.ui.fragmentnew.ChatFragment;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.VideoBookmarkData;
import com.talvivik.utils.Constants;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The batch player, its class list and the chat of the class that is on, on Biology (31) of the free batch 51 or the unbought 52. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Application context used for the preferences and for the intents that open the player.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Id returned by sign-in and passed to every API call in open; the chat test reassigns it so
     * the classmate's screen loads with the second account.
     */
    private String user;

    @Before
    public void signedIn() throws Exception {
        // The user name stored next is the one the tests expect in the join dialog and on chat
        // rows for this user.
        user = TestBackend.signIn("9900000301");
        AppPreferenceManager.setUserName(ctx, "Ravi");
    }

    @Test
    public void liveClassInTheListJoinsItsRoom() throws Exception {
        // Class 61 of the free batch 51, whose list holds both a live and a recorded class.
        PlayerActivity player = open("51", "61").get();
        // The click goes to the row's parent layout, which is the part of the row the adapter
        // listens on.
        row(player, "Live: Cell division").parentLl.performClick();
        // The lambda returns null until the latest dialog's message lists this user marked
        // "(you)", so until keeps polling with a limit of 15. The latest dialog is read again on
        // each pass, so a dialog that replaces an earlier one is still found.
        String text = TimedScreens.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("Ravi (you)") ? message.getText().toString() : null;
        }, 15);
        // The full message doubles as the failure text, so a wrong room name shows the whole
        // dialog.
        assertTrue(text, text.startsWith("Joined neet-bio-live"));
    }

    @Test
    public void paidClassOfAnUnboughtBatchAsksToBuy() throws Exception {
        // Batch 52 is not bought, so its paid class 65 must not play.
        PlayerActivity player = open("52", "65").get();
        row(player, "Mendel's laws").parentLl.performClick();
        // Idling runs the work posted by the click, so the purchase alert exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(ctx.getString(R.string.purchase_alert), message.getText().toString());
        // No started activity means the paid class was not handed to another screen either.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void classResumesWhereItWasLeft() throws Exception {
        // The controller is kept so the first screen can be taken through its lifecycle.
        ActivityController<PlayerActivity> first = open("51", "61");
        // Advances the looper clock by 30 s of playback, moving the position to about 30,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Taking the first screen through pause, stop and destroy gives it the chance to save its
        // position before the same class opens again.
        first.pause().stop().destroy();
        PlayerActivity again = open("51", "61").get();
        // A position of at least 30,000 ms shows that the reopened player sought to the saved
        // point and did not start from 0.
        assertTrue(again.binding.playerView.getPlayer().getCurrentPosition() >= 30_000);
    }

    @Test
    public void bookmarkTakesThePlayerBackToItsMoment() throws Exception {
        PlayerActivity player = open("51", "61").get();
        // Plays 40 s, so the bookmark is made at roughly 40,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // The sheet is closed so the later bookmark click opens a new one with the saved list.
        bookmark(player, "Mitochondria").dismiss();
        // play() keeps the clock moving the position past the bookmark, so the later jump back can
        // be seen.
        player.binding.playerView.getPlayer().play();
        // Another 20 s puts the position near 60,000 ms, well past the bookmark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        player.binding.llBookmarkVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView saved = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerBookmark);
        saved.getChildAt(0).performClick();
        // Bookmarks are stored in preferences as a JSON array, and the first entry's time is in
        // milliseconds. For example, 40 s of idle plus the 200 ms from open gives about 40,200,
        // inside the asserted range.
        long at = new Gson().fromJson(AppPreferenceManager.getVideoBookmarkList(ctx), VideoBookmarkData[].class)[0].getVideoTiming();
        assertTrue(at >= 40_000 && at < 60_000);
        // Exact equality shows that tapping the saved row sought to the stored time.
        assertEquals(at, player.binding.playerView.getPlayer().getCurrentPosition());
    }

    @Test
    public void bookmarkOfAnotherClassKeepsThisClassesBookmarks() throws Exception {
        // One bookmark for class 61 of batch 51 and one for class 65 of batch 52, each saved from
        // its own screen.
        ActivityController<PlayerActivity> first = open("51", "61");
        bookmark(first.get(), "Mitochondria").dismiss();
        first.pause().stop().destroy();
        ActivityController<PlayerActivity> second = open("52", "65");
        bookmark(second.get(), "Double helix").dismiss();
        second.pause().stop().destroy();
        // Reopening class 61 should list only its own bookmark.
        open("51", "61").get().binding.llBookmarkVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView saved = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerBookmark);
        // One row means saving the other class's bookmark neither replaced this list nor added to
        // it.
        assertEquals(1, saved.getChildCount());
    }

    @Test
    public void bookmarkAddedAfterDeletingTheLastIsListed() throws Exception {
        // The returned sheet is still open and owns the list that is checked at the end.
        Dialog sheet = bookmark(open("51", "61").get(), "Mitochondria");
        RecyclerView list = sheet.findViewById(R.id.recyclerBookmark);
        // Deleting the only bookmark leaves the list empty.
        list.getChildAt(0).findViewById(R.id.btnDeleteNotes).performClick();
        // The sheet's add button opens the note popup, whose save button reuses the id
        // btnAddBookmark.
        sheet.findViewById(R.id.btnAddBookmark).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.edt_desc)).setText("Ribosome");
        popup.findViewById(R.id.btnAddBookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The emptied list must be visible again and show the new note as its first row.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Ribosome", ((TextView) list.getChildAt(0).findViewById(R.id.videoDesc)).getText().toString());
    }

    @Test
    public void reportedIssueIsSubmitted() throws Exception {
        PlayerActivity player = open("51", "61").get();
        // Opens the issue sheet for the class.
        player.binding.reviewVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rb2)).setChecked(true);
        sheet.findViewById(R.id.btnSubmit).performClick();
        // The toast comes after the backend replies, so the test waits for its text.
        assertEquals("Issue Submitted", TimedScreens.until(ShadowToast::getTextOfLatestToast, 10));
    }

    @Test
    public void classNotesOpenAfterConfirming() throws Exception {
        PlayerActivity player = open("52", "65").get();
        player.binding.llDownloadPdf.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // next returns the intent that the player started.
        Intent pdf = TimedScreens.next(player);
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The file name extra is the backend's URL plus the media path of class 65's notes.
        assertEquals(TestBackend.url() + "media/notes-65.pdf", pdf.getStringExtra("selectedFileName"));
    }

    @Test
    public void adminUploadsTheClassPdfOnTheWeb() throws Exception {
        // An admin flag of "1" makes the upload option act for this user.
        AppPreferenceManager.setUserAdmin(ctx, "1");
        PlayerActivity player = open("51", "61").get();
        player.binding.llUploadPdf.performClick();
        // The upload opens an intent whose data is the upload base URL with the class id appended,
        // here "61".
        assertEquals(Constants.PDF_UPLOAD_BASE_URL + "61", shadowOf(player).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSaysSoWhenNoLinkCanBeMade() throws Exception {
        PlayerActivity player = open("51", "61").get();
        // With no share link produced in this setup, the test expects the failure toast.
        player.binding.shareBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Link Not Generated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attachedTestOpensInPlaceOfThePlayer() throws Exception {
        PlayerActivity player = open("51", "61").get();
        // The first row of the attached tests list carries test 81.
        player.binding.recyclerOnlineTest.getChildAt(0).performClick();
        Intent test = shadowOf(player).getNextStartedActivity();
        assertEquals(DailyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("81", test.getStringExtra("TestId"));
        // The player finishes once the test opens, so the test takes its place.
        assertTrue(player.isFinishing());
    }

    @Test
    public void downloadedClassIsKeptForOfflineViewing() throws Exception {
        PlayerActivity player = open("51", "61").get();
        // The row binding is kept so its status text can be watched while the download runs.
        VideoItemBinding row = row(player, "Cell structure");
        row.downloadIV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityRV);
        // Picks the first quality the dialog offers.
        qualities.getChildAt(0).findViewById(R.id.quality).performClick();
        // The lambda returns the marker "done" once the row shows the download-complete text, and
        // null until then.
        TimedScreens.until(() -> ctx.getString(R.string.textDownloadcomputed).contentEquals(row.messageTV.getText()) ? "done" : null, 10);
        // A record under class 61 with type "video" shows that the download was stored for offline
        // use.
        assertNotNull(eMedicozDownloadManager.getOfflineDataIds("61", "video", ctx, "61"));
    }

    @Test
    public void classChatIsSharedWithAClassmateInTheSameRoom() throws Exception {
        // A chat account is set up for the first user before the player opens.
        ListScreens.chatAccount("ravi.chat@example.com");
        PlayerActivity player = open("52", "65").get();
        player.binding.showchat.performClick();
        // Two messages go through the comment sheet: one is liked and the other is deleted.
        post(player, "Is the quiz today?");
        post(player, "Wrong room, sorry");
        RecyclerView chat = player.binding.fragmentChatsRecyclerView;
        chatRow(chat, "Is the quiz today?").findViewById(R.id.chat_like_button).performClick();
        chatRow(chat, "Wrong room, sorry").findViewById(R.id.btn_delete).performClick();
        // The deleted row must leave the list before the first user logs out; true serves as the
        // non-null stop value.
        TimedScreens.until(() -> shownRow(chat, "Wrong room, sorry") == null ? true : null, 10);
        // Ends the first user's session before the second account signs in.
        player.onLogout();

        // Reassigning user makes the next open load the class for the second account.
        user = TestBackend.signIn("9900000302");
        AppPreferenceManager.setUserName(ctx, "Meena");
        ListScreens.chatAccount("meena.chat@example.com");
        PlayerActivity classmate = open("52", "65").get();
        classmate.binding.showchat.performClick();
        // chatRow waits for the row to arrive from the shared room.
        View seen = chatRow(classmate.binding.fragmentChatsRecyclerView, "Is the quiz today?");
        // The like count of 1, the author's name and the missing deleted row all come from the
        // first user's actions, which this account sees through the shared room.
        assertEquals("1", ((TextView) seen.findViewById(R.id.chat_like_count)).getText().toString());
        assertTrue(TimedScreens.shows(seen, "Ravi "));
        assertNull(shownRow(classmate.binding.fragmentChatsRecyclerView, "Wrong room, sorry"));
    }

    @Test
    public void joiningTheClassChatKeepsItsMembersAndCreator() throws Exception {
        // A Firebase user is created first so that getUid gives the id that the join should add.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("ravi.join@example.com", "secret1");
        String me = auth.getUid();
        // The room path ends in group_65, which pairs it with class 65.
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_65");
        GroupChatRoom made = new GroupChatRoom();
        made.setGroupId("group_65");
        // The room is created by another uid and already has one member, so the join can be
        // checked for keeping both.
        made.setCreatedById("asha-uid");
        room.setValue(made);
        room.child("membersListWithOnlineStatus/asha-uid").setValue(new GroupOnlineUsers("asha-uid", "Asha K", "", true));
        // A profile stored under this uid gives the join a name to record for the new member.
        FirebaseDatabase.getInstance().getReference("chatRooms/userProfiles/" + me).setValue(new User("Ravi", "M", "ravi.join@example.com", "Pune", "M", true));
        // Opening class 65 is what joins the room; the controller is not needed afterwards.
        open("52", "65");
        DatabaseReference members = room.child("membersListWithOnlineStatus");
        // Polls the database until this user's member entry appears.
        GroupOnlineUsers mine = TimedScreens.until(() -> members.child(me).get().getResult().getValue(GroupOnlineUsers.class), 10);
        assertEquals(me, mine.getId());
        // The existing member's name and the room creator must survive the join unchanged.
        assertEquals("Asha K", members.child("asha-uid").get().getResult().getValue(GroupOnlineUsers.class).getName());
        assertEquals("asha-uid", room.get().getResult().getValue(GroupChatRoom.class).getCreatedById());
    }

    @Test
    public void landscapeChatPostsLikesAndDeletes() throws Exception {
        ListScreens.chatAccount("ravi.overlay@example.com");
        // The "+land" qualifier opens the player in landscape, where the chat is a fragment in
        // chat_container.
        RuntimeEnvironment.setQualifiers("+land");
        PlayerActivity player = open("52", "65").get();
        // Finds the view labelled "Chat" inside the player view and taps it to show the overlay.
        ListScreens.text(player.binding.playerView, "Chat").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatFragment chat = (ChatFragment) player.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        View view = chat.getView();
        // Both messages are sent through the fragment's own input and send button.
        for (String text : new String[]{"Board now, please", "Is this recorded?"}) {
            ((TextView) view.findViewById(R.id.messageEditText)).setText(text);
            view.findViewById(R.id.sendButton).performClick();
        }
        RecyclerView list = view.findViewById(R.id.chatRecyclerView);
        chatRow(list, "Is this recorded?").findViewById(R.id.chat_like_button).performClick();
        // Waits until the liked row's count reads "1".
        TimedScreens.until(() -> "1".contentEquals(((TextView) chatRow(list, "Is this recorded?").findViewById(R.id.chat_like_count)).getText()) ? true : null, 10);
        chatRow(list, "Board now, please").findViewById(R.id.btn_delete).performClick();
        TimedScreens.until(() -> shownRow(list, "Board now, please") == null ? true : null, 10);
    }

    /** Writes a message in the player's comment sheet and sends it. */
    private static void post(PlayerActivity player, String text) {
        // messageButton opens the comment sheet, which is then the latest dialog.
        player.findViewById(R.id.messageButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.fieldMessage)).setText(text);
        sheet.findViewById(R.id.sendButton).performClick();
        // Idling lets each send's posted work run before the next message is written.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans only the rows currently attached to the list and returns the first one showing the
     * text, or null, so a row scrolled out of view is not found.
     */
    private static View shownRow(RecyclerView chat, String text) {
        for (int i = 0; i < chat.getChildCount(); i++) if (TimedScreens.shows(chat.getChildAt(i), text)) return chat.getChildAt(i);
        return null;
    }

    /**
     * Waits with a limit of 10 until shownRow finds the row, and returns that row.
     */
    private static View chatRow(RecyclerView chat, String text) {
        return TimedScreens.until(() -> shownRow(chat, text), 10);
    }

    /** Stores the batch as DashboardHomeFragment does, then opens a class as ShowVideoListFragment sends it. */
    private ActivityController<PlayerActivity> open(String batch, String id) throws Exception {
        // Takes the first test-series item of the batch's package detail.
        OtsItem item = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, batch, "").execute().body().getTestSerice().get(0);
        // The batch id and the item JSON are stored in preferences, where the player reads the
        // batch.
        AppPreferenceManager.setDlbPkgId(ctx, batch);
        AppPreferenceManager.setRawBatchItem(ctx, new Gson().toJson(item));
        // Category "31" is Biology, and the list returned is the one the player shows as its class
        // list.
        DailyVideo videos = Class24App.getInstance().getApiService().getVideosList(Constants.ACCESS_TOKEN, user, "11", batch, "31").execute().body();
        int index = 0;
        while (!videos.homedata.get(index).getId().equals(id)) index++;
        DailyVideo.Homedatum data = videos.homedata.get(index);
        // The extras use the key names the player reads, "videoObjcet" included. pendingHour is
        // whole hours of the play-count time, so 7,200,000 ms gives "2".
        Intent intent = new Intent(ctx, PlayerActivity.class).putExtra("teacher_name", "Biology").putExtra("name", "Dr. Asha Rao")
                .putExtra("teacher_img", "").putExtra("videoData", videos).putExtra("playVideoData", data).putExtra("videoObjcet", data)
                .putExtra("currentDate", videos.getCurrentdate())
                .putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(data.getVideoPlayCountTime(videos.getCurrentdate())))
                .putExtra("index", index).putExtra("catId", "31");
        // setup takes the player through create, start, resume and visible.
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // 200 ms of looper time lets the first posted loads finish before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return player;
    }

    /**
     * Reads each attached row's binding through its view holder and returns the one whose title
     * matches. It throws an AssertionError when no such row is attached.
     */
    private static VideoItemBinding row(PlayerActivity player, String title) {
        RecyclerView list = player.binding.videoListing;
        for (int i = 0; i < list.getChildCount(); i++) {
            VideoItemBinding row = (VideoItemBinding) ((AdapterVideoShow.VideoListViewHolder) list.getChildViewHolder(list.getChildAt(i))).getBinding();
            if (title.contentEquals(row.tvTitle.getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** Bookmark button, add, a note, save; returns the bookmark sheet. */
    private static Dialog bookmark(PlayerActivity player, String note) {
        player.binding.llBookmarkVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnAddBookmark).performClick();
        // The note popup opens over the sheet, so it is the latest dialog at this point.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.edt_desc)).setText(note);
        popup.findViewById(R.id.btnAddBookmark).performClick();
        // Idling lets the saved bookmark reach the sheet's list before the sheet is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
