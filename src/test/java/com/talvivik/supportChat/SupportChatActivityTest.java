/*
 * Seeds the realtime database under supportChat with one admin and a two-message conversation
 * between user u61 and that admin, then opens SupportChatActivity. Tapping the admin's name must
 * put SupportChatFragment in the container with the admin's fcm token, show both messages with
 * relative times, and let the user delete a message through the long-press menu, checked by
 * reading the node back from the database.
 */
package com.talvivik.supportChat;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.supportChat.fragment.SupportChatFragment;
import com.talvivik.supportChat.model.ChatUserModel;
import com.talvivik.supportChat.model.MessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Support chat: pick an admin from the live list, see the conversation and delete an own message. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatActivityTest {
    /**
     * Root reference through the same database client the screens use, so writes here are what the
     * activity reads.
     */
    private final DatabaseReference db = FirebaseDatabase.getInstance().getReference();

    private static MessageModel message(String id, String text, String type) {
        MessageModel m = new MessageModel();
        m.setMessageId(id);
        m.setMessage(text);
        m.setMessageType(type);
        // Five minutes (300,000 ms) before now, so the row shows "5 minutes ago".
        m.setMessageTime(System.currentTimeMillis() - 300_000);
        return m;
    }

    @Test
    public void adminPickedFromTheListOpensTheirChat() {
        // The chat is read under the signed-in user's id, so u61 must match the chat path seeded
        // below.
        AppPreferenceManager.setUserId(RuntimeEnvironment.getApplication(), "u61");
        ChatUserModel admin = new ChatUserModel();
        admin.setId("a61");
        admin.setUserName("Help desk Neha");
        admin.setFcmToken("tok-a61");
        db.child("supportChat").child("admin").child("a61").setValue(admin);
        DatabaseReference chat = db.child("supportChat").child("chat").child("u61").child("a61");
        chat.child("k1").setValue(message("k1", "My download stopped", "1"));
        chat.child("k2").setValue(message("k2", "Please retry from the list", "2"));

        SupportChatActivity a = Robolectric.buildActivity(SupportChatActivity.class).setup().get();
        click(waitText(a.getWindow().getDecorView(), "Help desk Neha"));
        // Polls until the fragment has been committed into the container.
        SupportChatFragment open = until("chat", () -> (SupportChatFragment) a.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals("tok-a61", open.getArguments().getString("fcm_token"));
        assertEquals("Help desk Neha", a.binding.subjectName.getText().toString());
        waitText(a.getWindow().getDecorView(), "Please retry from the list");
        waitText(a.getWindow().getDecorView(), "5 minutes ago");
        // The message text's parent is the row holding llMessage, the view that answers a long
        // press.
        View mine = (View) waitText(a.getWindow().getDecorView(), "My download stopped").getParent();
        mine.findViewById(R.id.llMessage).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener with its first item, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Task<DataSnapshot> gone = chat.child("k1").get();
        // Waits for the read to finish; a null value means k1 is gone, and if the read never
        // completes the empty string makes assertNull fail.
        assertNull(until("read", gone::isComplete) ? gone.getResult().getValue(Object.class) : "");
    }
}
