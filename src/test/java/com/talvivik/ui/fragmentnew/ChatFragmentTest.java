package com.talvivik.ui.fragmentnew;

import static com.talvivik.ui.dashboard_new.J6Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.model.DailyVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live class chat (J6-27): with no signed-in chat account the room is not joined and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @Test
    public void withoutAChatAccountNothingIsSent() { // J6-27
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DailyVideo.Homedatum live = new Gson().fromJson("{\"id\":\"962\",\"title\":\"Cell division\"}", DailyVideo.Homedatum.class);
        ChatFragment chat = ChatFragment.newInstance(new User(), live, "-2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNowAllowingStateLoss();
        chat.binding.messageEditText.setText("Is the quiz today?");
        chat.binding.sendButton.performClick();
        assertEquals("Is the quiz today?", chat.binding.messageEditText.getText().toString());
        assertEquals(View.VISIBLE, chat.binding.progress.getVisibility());
        Task<DataSnapshot> room = FirebaseDatabase.getInstance().getReference("chatRooms/messages/group_962").get();
        assertNull(until("read", room::isComplete) ? room.getResult().getValue(Object.class) : null);
    }
}
