/*
 * Runs MessageAdapter against chatRooms/messages/group_961 in the realtime database. chat writes
 * every message to that path, shows them for user u1 in a RecyclerView inside a bare Activity and
 * waits for one row per message, and stored reads a message back. Likes and deletes are judged
 * only by what ends up stored, and a single holder bound to two positions checks that the like
 * icon follows the bound message.
 */
package com.talvivik.ui.FireBaseChat.adapter;

import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvivik.R;
import com.talvivik.ui.FireBaseChat.Messages;
import com.talvivik.ui.FireBaseChat.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Class chat messages: a like toggles the reader's id on the stored message and a reused row shows its own message's like; own messages can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {
    /**
     * Same room id the adapter is given in chat, so its writes land where stored reads.
     */
    private final DatabaseReference room = FirebaseDatabase.getInstance().getReference("chatRooms/messages/group_961");

    private Messages stored(String id) {
        Task<DataSnapshot> read = room.child(id).get();
        until("read " + id, read::isComplete);
        // On a missing node the snapshot's value is null, which is how the delete test sees that a
        // message is gone.
        return read.getResult().getValue(Messages.class);
    }

    /** The class chat as the player shows it to user u1: one own message, one from a classmate, then any more given. */
    private RecyclerView chat(Messages... more) {
        User me = new User("Asha", "K", "asha@example.com", "Pune", "F", true);
        // u1 is the sender of m1, so m1 is the reader's own message and m2 is a classmate's.
        me.setId("u1");
        ArrayList<Messages> list = new ArrayList<>(List.of(
                new Messages("m1", "Is the quiz today?", "u1", "Asha K", "02/01/2024 10:00:00", "textMessage", true),
                new Messages("m2", "Yes, at 6 pm", "u2", "Ravi M", "02/01/2024 10:01:00", "textMessage", true)));
        list.addAll(List.of(more));
        // Each message is stored before the adapter runs, so likes and deletes change existing
        // nodes.
        for (Messages m : list) room.child(m.getMessageId()).setValue(m);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new MessageAdapter(me, "group_961", list, host, host, null));
        // The list is attached as the content view so it is laid out and creates rows.
        host.setContentView(rv);
        until("rows", () -> rv.getChildCount() == list.size());
        return rv;
    }

    @Test
    public void likeOnAClassmatesMessageIsStoredAndTakenBack() {
        // Row 1 is m2, the classmate's message; the first click stores a like by u1 and the second
        // removes it.
        View theirs = chat().getChildAt(1).findViewById(R.id.chat_like_button);
        theirs.performClick();
        assertTrue(stored("m2").checkLikeId("u1"));
        theirs.performClick();
        assertFalse(stored("m2").checkLikeId("u1"));
    }

    @Test
    public void likeKeepsALikeStoredSinceTheListWasRead() {
        RecyclerView rv = chat();
        Messages m2 = stored("m2");
        // u3's like is written after the adapter got its list, so the adapter's copy lacks it; u3
        // staying after the click shows the like was merged with the stored message rather than
        // written over it from that copy.
        m2.addLikes("u3");
        room.child("m2").setValue(m2);
        rv.getChildAt(1).findViewById(R.id.chat_like_button).performClick();
        assertTrue(stored("m2").checkLikeId("u3"));
        assertTrue(stored("m2").checkLikeId("u1"));
    }

    @Test
    public void messageWithAnotherDateFormatCanBeLiked() {
        // m3's date is written differently from m1's and m2's, yet a like on it must still be
        // stored.
        RecyclerView rv = chat(new Messages("m3", "Notes are up", "u2", "Ravi M", "2024-02-01 10:02", "textMessage", true));
        rv.getChildAt(2).findViewById(R.id.chat_like_button).performClick();
        assertTrue(stored("m3").checkLikeId("u1"));
    }

    @Test
    public void rowReusedForAMessageNotLikedShowsItUnliked() {
        Messages liked = new Messages("m3", "Notes are up", "u2", "Ravi M", "02/01/2024 10:02:00", "textMessage", true);
        liked.addLikes("u1");
        RecyclerView rv = chat(liked);
        MessageAdapter adapter = (MessageAdapter) rv.getAdapter();
        // A separate holder made for m3's view type, so the same holder is bound twice without the
        // list doing any recycling.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        // m3 at position 2 is liked by u1 and m2 at position 1 is not, so after rebinding to m2
        // the star must reset to star_off.
        adapter.bindViewHolder(row, 1);
        ImageButton like = row.itemView.findViewById(R.id.chat_like_button);
        // getCreatedFromResId shows which drawable resource is on the button.
        assertEquals(android.R.drawable.star_off, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ownMessageOfAnotherTypeIsShown() {
        RecyclerView rv = chat(new Messages("m3", "Chapter 4 notes", "u1", "Asha K", "02/01/2024 10:02:00", "fileMessage", true));
        // An own message of type fileMessage still shows its text in message_body.
        assertEquals("Chapter 4 notes", ((TextView) rv.getChildAt(2).findViewById(R.id.message_body)).getText().toString());
    }

    @Test
    public void ownMessageIsDeleted() {
        RecyclerView rv = chat();
        // The classmate's row has no delete button; only the reader's own row 0 has one.
        assertNull(rv.getChildAt(1).findViewById(R.id.btn_delete));
        rv.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertNull(stored("m1"));
        // m2 is untouched, so the delete removed only the own message.
        assertEquals("Yes, at 6 pm", stored("m2").getMessage());
    }
}
