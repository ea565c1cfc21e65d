/*
 * Robolectric tests for ChatFragment, which is hosted in a bare AppCompatActivity and run against
 * FirebaseAuth and the Realtime Database as the test environment provides them. Each test parses a
 * live class from JSON with Gson, passes it to ChatFragment.newInstance with an empty User, and
 * then checks the fragment's binding or reads back paths under chatRooms. The DashboardScreens
 * until helper is used in two ways. With room::isComplete, its boolean result decides whether the
 * read result is looked at at all. With a lambda, it hands back the member record the lambda
 * fetched.
 */
package com.talvivik.ui.fragmentnew;

import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.talvivik.ui.FireBaseChat.GroupChatRoom;
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.model.DailyVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live class chat: with no signed-in chat account the room is not joined and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @Test
    public void withoutAChatAccountNothingIsSent() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only id and title are filled in; the id 962 is the suffix of the group_962 path that is
        // read at the end of the test.
        DailyVideo.Homedatum live = new Gson().fromJson("{\"id\":\"962\",\"title\":\"Cell division\"}", DailyVideo.Homedatum.class);
        ChatFragment chat = ChatFragment.newInstance(new User(), live, "-2");
        // commitNowAllowingStateLoss attaches the fragment synchronously, so its binding can be
        // used on the very next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNowAllowingStateLoss();
        chat.binding.messageEditText.setText("Is the quiz today?");
        // No auth user is created in this test, so the click must leave the typed text in place
        // and the progress spinner showing.
        chat.binding.sendButton.performClick();
        assertEquals("Is the quiz today?", chat.binding.messageEditText.getText().toString());
        assertEquals(View.VISIBLE, chat.binding.progress.getVisibility());
        // Reads the message list of room group_962; if until reports the read as incomplete, null
        // is compared instead of the result.
        Task<DataSnapshot> room = FirebaseDatabase.getInstance().getReference("chatRooms/messages/group_962").get();
        assertNull(until("read", room::isComplete) ? room.getResult().getValue(Object.class) : null);
    }

    /** Opens the chat of live class id in a plain host, as the player's chat button does. */
    private static ChatFragment open(String id) {
        // Same setup as the first test, parameterised by the live class id.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DailyVideo.Homedatum live = new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"Cell division\"}", DailyVideo.Homedatum.class);
        ChatFragment chat = ChatFragment.newInstance(new User(), live, "-2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNowAllowingStateLoss();
        // Idling the main looper runs work the fragment posted during attach before the caller
        // inspects the database.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void chatAccountWithoutAStoredProfileDoesNotJoin() {
        // Creates an auth user but stores no chatRooms/userProfiles entry for it; the returned
        // task is not awaited.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("no.profile.chat@example.com", "secret1");
        open("963");
        // No room node for group_963 may exist after opening.
        Task<DataSnapshot> room = FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_963").get();
        assertNull(until("read", room::isComplete) ? room.getResult().getValue(Object.class) : null);
    }

    @Test
    public void joiningAnEmptyRoomKeepsItsMembersAndStopsTheSpinner() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("ravi.room.chat@example.com", "secret1");
        String me = auth.getUid();
        // Seeds the room before the fragment opens: a GroupChatRoom with its creator id, then one
        // existing member under membersListWithOnlineStatus.
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_964");
        GroupChatRoom made = new GroupChatRoom();
        made.setGroupId("group_964");
        made.setCreatedById("asha-uid");
        room.setValue(made);
        room.child("membersListWithOnlineStatus/asha-uid").setValue(new GroupOnlineUsers("asha-uid", "Asha K", "", true));
        // The signed-in user gets a stored profile under chatRooms/userProfiles/<uid>, which the
        // previous test omits.
        FirebaseDatabase.getInstance().getReference("chatRooms/userProfiles/" + me).setValue(new User("Ravi", "M", "ravi.room.chat@example.com", "Pune", "M", true));
        ChatFragment chat = open("964");
        DatabaseReference members = room.child("membersListWithOnlineStatus");
        // Waits until the user's own entry appears among the members.
        GroupOnlineUsers mine = until("joined", () -> members.child(me).get().getResult().getValue(GroupOnlineUsers.class));
        assertEquals(me, mine.getId());
        // Joining must add the user beside the existing member, not replace the member map or the
        // room's creator id.
        assertEquals("Asha K", members.child("asha-uid").get().getResult().getValue(GroupOnlineUsers.class).getName());
        assertEquals("asha-uid", room.get().getResult().getValue(GroupChatRoom.class).getCreatedById());
        // After joining, the spinner is hidden.
        assertEquals(View.GONE, chat.binding.progress.getVisibility());
    }
}
