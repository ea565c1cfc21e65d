/*
 * Shows a group chat for one community item, backed by the Firebase Realtime Database. Once the
 * view exists and the pending-hour check passes, a listener on the signed-in user's profile node
 * drives the rest. Each profile snapshot creates the group room if it is absent, records the user
 * in the room's member list, points myRef at the room's message node and restarts the message
 * listener. That listener rebuilds messagesArrayList and the list adapter from the newest 30
 * messages, while the send button pushes new text messages to myRef. Both listeners are detached
 * in onDestroyView because their callbacks write to the view binding.
 */
package com.talvivik.ui.fragmentnew;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.talvivik.R;
import com.talvivik.databinding.FragmentChatBinding;
import com.talvivik.ui.FireBaseChat.GroupChatRoom;
import com.talvivik.ui.FireBaseChat.GroupOnlineUsers;
import com.talvivik.ui.FireBaseChat.Messages;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.FireBaseChat.adapter.FireBaseChat.adapter.MessageAdapterOverlay;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.EmailActivity;
import com.talvivik.ui.activities.PlayerActivity;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.utils.SystemUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class ChatFragment extends BaseFragment {

    FragmentChatBinding binding;
    private FirebaseDatabase firebaseDatabase;
    FirebaseUser currentUser;
    private User user;
    /**
     * Message node of the current group. It stays null until the first profile snapshot arrives,
     * and the send button ignores taps until then.
     */
    private DatabaseReference myRef;
    /**
     * Built as "group_" plus the item id, so item id 12 gives "group_12". It is used as the room
     * key, as the message path segment and as an adapter argument.
     */
    String groupId;
    private FirebaseAuth mAuth;
    private StorageReference mStorageRef;
    MessageAdapterOverlay messageAdapter;
    /**
     * Shared by the message listener and the adapter, which is handed this same list. The listener
     * clears and refills it on every snapshot.
     */
    ArrayList<Messages> messagesArrayList = new ArrayList<>();
    private DatabaseReference groupDbRef;
    private DatabaseReference groupChatDbRef;
    private DatabaseReference myvideoRef;
    /**
     * Pending-hour count as text. It defaults to "0" when the argument is absent, and any minus
     * sign is removed before it is parsed.
     */
    String pendingHour;
    DailyVideo.Homedatum communityItem;
    /**
     * Kept so onDestroyView can detach it from myvideoRef.
     */
    private ValueEventListener profileListener;
    /**
     * Current message query and, on the next line, its listener. loadChats replaces both and
     * detaches the previous pair first.
     */
    private Query messageQuery;
    private ValueEventListener messagesListener;

    /**
     * Packs the user, the community item and the pending-hour string into the arguments bundle.
     * onCreate reads them back under the same keys, so they survive fragment re-creation.
     */
    public static ChatFragment newInstance(User user, DailyVideo.Homedatum communityItem, String pendingHour) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("UserId", user);
        args.putParcelable("CommunityItem", communityItem);
        args.putString("pendingHour", pendingHour);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            user = (User) getArguments().getSerializable("UserId");
            communityItem = getArguments().getParcelable("CommunityItem");
            pendingHour = getArguments().getString("pendingHour", "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        firebaseDatabase = FirebaseDatabase.getInstance();
        // These are the base references. myvideoRef is repointed at the user's own profile below
        // when the chat is joined.
        groupChatDbRef = firebaseDatabase.getReference("chatRooms/groupChatRoom/");
        myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles");
        mStorageRef = FirebaseStorage.getInstance().getReference();
        // Removing "-" turns a negative count into its size. For example "-3" becomes 3, which is
        // below the limit, so the chat is joined, while "-7" becomes 7 and is not.
        pendingHour = pendingHour.replace("-", "");
        currentUser = mAuth.getCurrentUser();
        // The spinner stays visible until the message listener reports data or an error. If the
        // chat is not joined, nothing here hides it.
        binding.progress.setVisibility(View.VISIBLE);

        // The group chat is only joined when fewer than 5 hours are pending
        if (currentUser != null) {
            if (Integer.parseInt(pendingHour) < 5) {
                myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles/" + currentUser.getUid());
                // Fires once with the current profile and again on every later change, so all the
                // steps below rerun each time.
                profileListener = myvideoRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        user = dataSnapshot.getValue(User.class);
                        if (user != null) {
                            Log.e(EmailActivity.TAG, "Value is: " + user.toString());
                        }
                        // Without a stored profile, nothing is joined and myRef stays null.
                        if (user == null) {
                            return;
                        }

                        String groupName = communityItem.getId() + "_" + communityItem.getTitle();
                        GroupChatRoom groupDefaultChatRoom = new GroupChatRoom();
                        String groupId = "group_" + communityItem.getId();
                        ChatFragment.this.groupId = "group_" + communityItem.getId();
                        String date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss").format(new Date());
                        groupDefaultChatRoom.setGroupId(groupId);
                        groupDefaultChatRoom.setGroupName(groupName);
                        groupDefaultChatRoom.setCreatedByName(user.getFirstName() + " " + user.getLastName());
                        groupDefaultChatRoom.setCreatedById(user.getId());
                        groupDefaultChatRoom.setCreatedOn(date);
                        // The room object built above is stored only when nothing is stored under
                        // this group id yet, so existing members and the creator are kept.
                        groupChatDbRef.child(groupId).runTransaction(new Transaction.Handler() {
                            @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                if (currentData.getValue() == null) {
                                    currentData.setValue(groupDefaultChatRoom);
                                }
                                return Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                            }
                        });
                        // A profile without an id gets the auth uid, both stored in its id field
                        // and set locally. This keeps the member key and the message sender id
                        // below from being empty.
                        if (TextUtils.isEmpty(user.getId())) {
                            myvideoRef.child("id").setValue(mAuth.getUid());
                            user.setId(mAuth.getUid());
                        }
                        GroupOnlineUsers groupOnlineUser = new GroupOnlineUsers(
                                user.getId(),
                                user.getFirstName() + " " + user.getLastName(),
                                communityItem.getPostUrl(),
                                false
                        );
                        // Keyed by user id, so repeated snapshots overwrite the same member entry
                        // instead of adding duplicates.
                        groupChatDbRef.child(groupId).child("membersListWithOnlineStatus")
                                .child(user.getId()).setValue(groupOnlineUser);
                        myRef = firebaseDatabase.getReference("chatRooms/messages/" + ChatFragment.this.groupId);
                        groupDbRef = firebaseDatabase.getReference("chatRooms/groupChatRoom/" + ChatFragment.this.groupId + "/" +
                                "membersListWithOnlineStatus");
                        // Called on every profile snapshot. loadChats detaches the previous
                        // message listener, so only one stays attached.
                        loadChats();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.w(EmailActivity.TAG, "Failed to read value.", error.toException());
                    }
                });
            }
        }

        // Sends only once myRef exists and the box holds text. The push key serves both as the
        // message id and as the child key, so the two match.
        binding.sendButton.setOnClickListener(view1 -> {
            SystemUtility.hideVirtualKeyboard(getActivity());

            if (myRef != null && !Objects.requireNonNull(binding.messageEditText.getText()).toString().isEmpty()) {
                String key = myRef.push().getKey();
                String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
                Messages messages = new Messages(key, binding.messageEditText.getText().toString(),
                        user.getId(), user.getFirstName() + " " + user.getLastName(),
                        date, "textMessage", Boolean.TRUE);
                myRef.child(key).setValue(messages);
                binding.messageEditText.setText("");
                binding.messageEditText.clearFocus();
            }
        });

        // Inside the player the chat is an overlay that the activity hides. Any other host is cast
        // to BaseActivity and goes back.
        binding.cross.setOnClickListener(v -> {
            if (getActivity() instanceof PlayerActivity) {
                ((PlayerActivity) getActivity()).hideChatOverlay();
            } else
                ((BaseActivity) getActivity()).onBackPressed();
        });
    }

    /**
     * Attaches a value listener to the newest 30 messages of the current group, replacing any
     * earlier one. It does nothing while myRef is null.
     */
    private void loadChats() {
        if (messageQuery != null && messagesListener != null) {
            messageQuery.removeEventListener(messagesListener);
        }
        messageQuery = myRef != null ? myRef.limitToLast(30) : null;
        if (messageQuery != null) {
            messagesListener = messageQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Each snapshot carries the whole window of up to 30 messages, so the list is
                    // rebuilt rather than appended to. Children arrive in key order, and push keys
                    // sort by creation time. The list therefore runs oldest to newest, and
                    // scrolling to the last index shows the newest message.
                    messagesArrayList.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        Messages chatMessage = postSnapshot.getValue(Messages.class);
                        messagesArrayList.add(chatMessage);
                        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.chatRecyclerView.setHasFixedSize(true);
                        // Fills a missing user id from auth before the adapter receives the user.
                        if (TextUtils.isEmpty(user.getId()))
                            user.setId(mAuth.getUid());
                        messageAdapter = new MessageAdapterOverlay(user, groupId, messagesArrayList, getActivity(), getContext(), null);
                        binding.chatRecyclerView.setAdapter(messageAdapter);
                        messageAdapter.notifyDataSetChanged();
                        binding.chatRecyclerView.scrollToPosition(messagesArrayList.size() - 1);
                    }
                    // Hidden after the loop so it also goes away when there are no messages.
                    binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A read error still hides the spinner and shows the error message in a toast.
                    Log.w(EmailActivity.TAG, "Failed to read messages.", databaseError.toException());
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the view goes because their callbacks use binding and
        // getContext. A later callback would otherwise touch a destroyed view.
        if (profileListener != null) {
            myvideoRef.removeEventListener(profileListener);
            profileListener = null;
        }
        if (messageQuery != null && messagesListener != null) {
            messageQuery.removeEventListener(messagesListener);
            messagesListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
