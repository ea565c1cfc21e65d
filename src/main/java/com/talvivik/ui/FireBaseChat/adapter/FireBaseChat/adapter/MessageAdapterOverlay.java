/*
 * Shows a group's chat messages in a RecyclerView using the overlay row layouts, and writes like
 * toggles and deletions back to the Firebase Realtime Database. The constructor points myRef at
 * chatRooms/messages/ followed by the group id, and every write goes to the child named by a
 * message's messageId under it. getItemViewType picks one of two row kinds from the message's
 * creator, onCreateViewHolder inflates the matching overlay layout, and onBindViewHolder fills it
 * from the shared messagesArrayList. The adapter never changes that list and triggers no refresh
 * after a write, so updated rows depend on the list's owner.
 */
package com.talvivik.ui.FireBaseChat.adapter.FireBaseChat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.talvivik.R;
import com.talvivik.ui.FireBaseChat.Messages;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.FireBaseChat.adapter.MessageAdapter;
import com.talvivik.ui.FireBaseChat.adapter.MyMessageViewHolder;
import com.talvivik.ui.FireBaseChat.adapter.TheirMessageViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Reuses MyMessageViewHolder, TheirMessageViewHolder and MessageAdapter.MessageInterface, so
 * changing those types affects both adapters.
 */
public class MessageAdapterOverlay extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private User user;
    private Activity activity;
    private String groupId;
    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference myRef;
    private Context context;
    /**
     * The caller's list is stored by reference, not copied, and it is read again on each bind and
     * count.
     */
    private ArrayList<Messages> messagesArrayList;
    private MessageAdapter.MessageInterface messageInterface;
    /**
     * getItemViewType returns only these two codes, so onCreateViewHolder never receives any other
     * value.
     */
    private final int MY_TEXT_MESSAGE = 0, THEIR_TEXT_MESSAGE = 1;
    /**
     * Formats a past Date relative to the current time, in words such as "5 minutes ago".
     */
    private PrettyTime pt = new PrettyTime();

    public MessageAdapterOverlay(User user, String groupId, ArrayList<Messages> messagesArrayList, Activity activity, Context context, MessageAdapter.MessageInterface messageInterface) {
        this.messagesArrayList = messagesArrayList;
        this.groupId = groupId;
        this.user = user;
        this.context = context;
        this.activity = activity;
        this.messageInterface = messageInterface;
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Built once here, so every like and delete from this adapter lands under this one group's
        // node.
        myRef = firebaseDatabase.getReference("chatRooms/messages/" + this.groupId);
    }

    @Override
    public int getItemViewType(int position) {
        Messages messages = messagesArrayList.get(position);

        // Only createdBy decides the kind: any message whose creator equals the current user's id
        // gets MY_TEXT_MESSAGE, whether or not its type is textMessage, and every other message
        // gets THEIR_TEXT_MESSAGE.
        if (messages.getCreatedBy().equals(user.getId())) {
            if (messages.getMessageType().equals("textMessage")) {
                return MY_TEXT_MESSAGE;
            }

        } else
            return THEIR_TEXT_MESSAGE;
        // Reached only for the user's own messages whose messageType is not textMessage.
        return MY_TEXT_MESSAGE;
    }

    @Override
    public long getItemId(int position) {
        // Gives the RecyclerView.Adapter default, NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        // viewHolder would stay null only for a type other than 0 or 1, which getItemViewType
        // never returns.
        if (viewType == MY_TEXT_MESSAGE) {
            view = inflater.inflate(R.layout.item_my_message_overlay, parent, false);
            viewHolder = new MyMessageViewHolder(view);
        } else if (viewType == THEIR_TEXT_MESSAGE) {
            view = inflater.inflate(R.layout.item_their_message_overlay, parent, false);
            viewHolder = new TheirMessageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A ParseException from an unmatched createdOn stops the bind after the text, like count
        // and click listeners are set, before the time.
        try {

            // The holder's type is the one it was created with, so the cast always matches the
            // holder's class.
            if (holder.getItemViewType() == MY_TEXT_MESSAGE) {
                MyMessageViewHolder messageViewHolder = (MyMessageViewHolder) holder;
                configureMyTextMessageViewHolder(messageViewHolder, position);

            } else if (holder.getItemViewType() == THEIR_TEXT_MESSAGE) {
                TheirMessageViewHolder theirMessageViewHolder = (TheirMessageViewHolder) holder;
                configureTheirTextMessageViewHolder(theirMessageViewHolder, position);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds or removes the current user's id on the stored message, in a transaction that keeps
     * other changes to it.
     */
    public void likeButtonOnClickListener(Messages messages) {

        // The transaction works on the server's current copy of the node rather than on the bound
        // object, and Firebase reruns it if the node changes in the meantime.
        myRef.child(messages.getMessageId()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Messages current = currentData.getValue(Messages.class);
                // With nothing stored at the node, the data commits unchanged and no like is
                // recorded.
                if (current == null) {
                    return Transaction.success(currentData);
                }
                // Example: if likesUserId holds [a, b] and the current user is b, b is removed,
                // leaving [a]; any id not yet present goes in through addLikes instead.
                if (current.checkLikeId(user.getId())) {
                    current.getLikesUserId().remove(user.getId());
                } else {
                    current.addLikes(user.getId());
                }
                // The whole Messages object is written back, so the stored node is replaced by all
                // of its serialized fields, not only the like list.
                currentData.setValue(current);
                return Transaction.success(currentData);
            }

            // The result is ignored, so a failed or aborted transaction is neither shown nor
            // logged.
            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }

    private void configureTheirTextMessageViewHolder(TheirMessageViewHolder theirMessageViewHolder, int position) throws ParseException {
        Messages message = messagesArrayList.get(position);
        // Only rows from other users show a sender name.
        theirMessageViewHolder.getSenderNameTextView().setText(message.getCreatedByName());
        theirMessageViewHolder.getMessageTextView().setText(message.getMessage());
        // Lets link spans in the message text respond to taps.
        theirMessageViewHolder.getMessageTextView().setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // A missing like list shows 0 and the star_off icon; otherwise the count is the list size,
        // so three ids give "3", and the thumb-up icon appears only if the current user's id is
        // among them.
        if (message.getLikesUserId() != null) {
            theirMessageViewHolder.getLikeCountTextView().setText(Integer.toString(message.getLikesUserId().size()));
            if (message.checkLikeId(user.getId())) {
                theirMessageViewHolder.getLikeButton().setImageResource(R.drawable.ic_baseline_thumb_up_24);
            } else {
                theirMessageViewHolder.getLikeButton().setImageResource(android.R.drawable.star_off);
            }
        } else {
            theirMessageViewHolder.getLikeCountTextView().setText(Integer.toString(0));
            theirMessageViewHolder.getLikeButton().setImageResource(android.R.drawable.star_off);
        }
        // The listener captures this bind's message, so a click uses its messageId until the row
        // is bound again.
        theirMessageViewHolder.getLikeButton().setOnClickListener(v -> likeButtonOnClickListener(message));

        // createdOn must begin with month/day/year and 24-hour time and is read in the device's
        // default time zone; otherwise parse throws the ParseException handled in
        // onBindViewHolder.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = simpleDateFormat.parse(message.getCreatedOn());
        theirMessageViewHolder.getTimeTextView().setText(pt.format(date));
    }

    private void configureMyTextMessageViewHolder(MyMessageViewHolder myMessageViewHolder, int position) throws ParseException {
        Messages message = messagesArrayList.get(position);
        myMessageViewHolder.getMessageTextView().setText(message.getMessage());
        myMessageViewHolder.getMessageTextView().setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        if (message.getLikesUserId() != null) {
            myMessageViewHolder.getLikeCountTextView().setText(Integer.toString(message.getLikesUserId().size()));
            if (message.checkLikeId(user.getId())) {
                myMessageViewHolder.getLikeButton().setImageResource(R.drawable.ic_baseline_thumb_up_24);
            } else {
                myMessageViewHolder.getLikeButton().setImageResource(android.R.drawable.star_off);
            }
        } else {
            myMessageViewHolder.getLikeCountTextView().setText(Integer.toString(0));
            myMessageViewHolder.getLikeButton().setImageResource(android.R.drawable.star_off);
        }
        myMessageViewHolder.getLikeButton().setOnClickListener(v -> likeButtonOnClickListener(message));
        // Only the user's own rows wire a delete action, and it removes the message at once with
        // no confirmation.
        myMessageViewHolder.getDeleteButton().setOnClickListener(v -> deleteMessage(message.getMessageId()));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = simpleDateFormat.parse(message.getCreatedOn());
        myMessageViewHolder.getTimeTextView().setText(pt.format(date));
    }


    private void deleteMessage(String messageId) {
        // Removes the node with all its children; nothing here waits for or checks the result.
        myRef.child(messageId).removeValue();
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, which stays in step with the rows only if the caller
        // notifies after changing the list.
        return messagesArrayList.size();
    }
}
