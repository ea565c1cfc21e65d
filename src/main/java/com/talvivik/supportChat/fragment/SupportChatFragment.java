/*
 * Builds the support chat screen in code inside the inflated layout: a message list that fills
 * from the bottom, and an input bar whose Send button pushes a new message under the chat
 * reference. The chat reference is resolved in onCreateView from the arguments. A
 * ChildEventListener mirrors that node's children into the messages list, and each add, change or
 * removal hands the adapter a fresh copy and scrolls to the newest message. While resumed, the
 * host activity's title shows the admin name, and onDestroyView detaches the listener and puts the
 * earlier title back.
 */
package com.talvivik.supportChat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvivik.R;
import com.talvivik.databinding.FragmentSupportChatBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.supportChat.SupportChatActivity;
import com.talvivik.supportChat.adapter.ChatAdapter;
import com.talvivik.supportChat.model.MessageModel;
import com.talvivik.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The chat between the user and one admin, kept under supportChat/chat/<user id>/<admin id>: the
 * user's messages have messageType "1" and can be deleted, the admin's replies have "2".
 */
public class SupportChatFragment extends BaseFragment {

    FragmentSupportChatBinding binding;
    /**
     * Assigned near the end of onCreateView, after the Send and delete lambdas are created; those
     * lambdas read it only when clicked, by which time it is set.
     */
    DatabaseReference chat;
    /**
     * Kept so onDestroyView can detach exactly the instance that was attached.
     */
    ChildEventListener listener;
    ChatAdapter adapter;
    /**
     * Local mirror of the chat node, changed only by the listener callbacks; show hands the
     * adapter a copy, never this list itself.
     */
    final List<MessageModel> messages = new ArrayList<>();
    /**
     * Title captured on the first onResume; it stays null until then, which also stops
     * onDestroyView from writing a title when the fragment never resumed.
     */
    CharSequence previousTitle;

    /**
     * Packs the values under the keys that onCreateView (user_id, admin_id) and onResume
     * (admin_name) read back.
     */
    public static SupportChatFragment newInstance(String adminId, String userId, String fcmToken, String adminName) {
        SupportChatFragment fragment = new SupportChatFragment();
        Bundle args = new Bundle();
        args.putString("admin_id", adminId);
        args.putString("user_id", userId);
        args.putString("fcm_token", fcmToken);
        args.putString("admin_name", adminName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the root is cast to LinearLayout, so the layout's root must
        // be one, and the list and input bar are appended to it in that order.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_chat, container, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        // A clickable root consumes touches on its empty areas, so they do not fall through to
        // whatever lies beneath it in the container.
        root.setClickable(true);

        RecyclerView list = new RecyclerView(requireContext());
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        // Stacking from the end keeps a short conversation pinned just above the input bar.
        manager.setStackFromEnd(true);
        list.setLayoutManager(manager);
        // Delete removes the message's node by its id; the row disappears only when onChildRemoved
        // reports the removal. Unit is returned because the callback is a Kotlin function type.
        adapter = new ChatAdapter(requireContext(), message -> {
            chat.child(message.getMessageId()).removeValue();
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all vertical space left over after the input bar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(requireContext());
        EditText input = new EditText(requireContext());
        input.setHint(R.string.message_enter_msg);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(requireContext());
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Whitespace-only input is trimmed to empty and ignored.
            if (TextUtils.isEmpty(text)) return;
            // push() creates the key locally, so the message can carry its own id before it is
            // written; indexOf and the delete callback both match on that id.
            DatabaseReference ref = chat.push();
            MessageModel message = new MessageModel();
            message.setMessageId(ref.getKey());
            message.setMessage(text);
            message.setMessageType("1");
            message.setMessageTime(System.currentTimeMillis());
            message.setSenderName(AppPreferenceManager.getUserName(requireContext()));
            message.setUserImage(AppPreferenceManager.getUserThumb(requireContext()));
            // The write is not awaited: the message shows up through onChildAdded, and the input
            // is cleared at once whether or not the write succeeds.
            ref.setValue(message);
            input.setText("");
        });
        bar.addView(send);
        root.addView(bar);

        // A null or empty user_id falls back to the stored user id.
        String userId = getArguments().getString("user_id");
        if (TextUtils.isEmpty(userId))
            userId = AppPreferenceManager.getUserId(requireContext());
        chat = FirebaseDatabase.getInstance().getReference().child("supportChat").child("chat")
                .child(userId).child(getArguments().getString("admin_id"));
        // Attaching replays every existing child through onChildAdded, so leftovers from an
        // earlier view of this same fragment instance must go first.
        messages.clear();
        listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // Children arrive in key order, and push keys sort by creation time, so appending
                // keeps the conversation chronological.
                messages.add(snapshot.getValue(MessageModel.class));
                show(list);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                // A change for a key not in the list is ignored, but the list is still
                // resubmitted.
                int i = indexOf(snapshot.getKey());
                if (i >= 0) messages.set(i, snapshot.getValue(MessageModel.class));
                show(list);
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                int i = indexOf(snapshot.getKey());
                if (i >= 0) messages.remove(i);
                show(list);
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // Existing messages arrive through onChildAdded first, then live updates follow.
        chat.addChildEventListener(listener);
        return root;
    }

    /**
     * Linear search by messageId, returning -1 when absent; equals is called on the snapshot key,
     * so a stored message with a null id does not throw.
     */
    private int indexOf(String key) {
        for (int i = 0; i < messages.size(); i++)
            if (key.equals(messages.get(i).getMessageId())) return i;
        return -1;
    }

    /**
     * Submits a copy so later edits to messages do not change the list the adapter already holds;
     * an empty list skips the scroll, since position -1 is not valid.
     */
    private void show(RecyclerView list) {
        adapter.submitList(new ArrayList<>(messages));
        if (!messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be a SupportChatActivity.
        SupportChatActivity activity = (SupportChatActivity) requireActivity();
        // Only the first resume records the title; later resumes would otherwise save the admin
        // name set here over the original.
        if (previousTitle == null) previousTitle = activity.binding.subjectName.getText();
        activity.binding.subjectName.setText(getArguments().getString("admin_name"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops callbacks from reaching the list and adapter of a destroyed view.
        chat.removeEventListener(listener);
        // The activity may already be gone or be of another type, so both are checked before the
        // title is restored.
        if (previousTitle != null && getActivity() instanceof SupportChatActivity)
            ((SupportChatActivity) getActivity()).binding.subjectName.setText(previousTitle);
    }
}
