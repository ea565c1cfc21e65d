/*
 * Binds a group's chat messages to RecyclerView rows using the item_my_message and
 * item_their_message layouts, and writes like toggles and deletions to the Firebase Realtime
 * Database. All writes go through myRef, set once in the constructor to chatRooms/messages/ plus
 * the group id, with each message stored under a child named by its messageId. getItemViewType
 * chooses the row kind, onCreateViewHolder builds a holder for that kind, and the configure
 * methods fill it from messagesArrayList at the bound position. MessageAdapterOverlay runs the
 * same steps and differs only in its layouts.
 */
package com.talvivik.ui.FireBaseChat.adapter;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private User user;
    private Activity activity;
    private String groupId;
    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference myRef;
    private Context context;
    /**
     * The caller's list itself is kept here, so later changes to it appear once the adapter is
     * notified of them.
     */
    private ArrayList<Messages> messagesArrayList;
    private MessageInterface messageInterface;
    /**
     * 0 marks rows for the current user's own messages, and 1 marks every other row.
     */
    private final int MY_TEXT_MESSAGE = 0, THEIR_TEXT_MESSAGE = 1;
    private PrettyTime pt = new PrettyTime();

    public MessageAdapter(User user, String groupId, ArrayList<Messages> messagesArrayList, Activity activity, Context context, MessageInterface messageInterface) {
        this.messagesArrayList = messagesArrayList;
        this.groupId = groupId;
        this.user = user;
        this.context = context;
        this.activity = activity;
        this.messageInterface = messageInterface;
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Every write made after this point targets only this group's messages.
        myRef = firebaseDatabase.getReference("chatRooms/messages/" + this.groupId);
    }

    @Override
    public int getItemViewType(int position) {
        Messages messages = messagesArrayList.get(position);

        // Matching on createdBy alone decides the kind, so an own message ends as MY_TEXT_MESSAGE
        // whether or not its type is textMessage.
        if (messages.getCreatedBy().equals(user.getId())) {
            if (messages.getMessageType().equals("textMessage")) {
                return MY_TEXT_MESSAGE;
            }

        } else
            return THEIR_TEXT_MESSAGE;
        // Fallback for own messages that have a different messageType.
        return MY_TEXT_MESSAGE;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Null is returned only for a view type outside 0 and 1.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        if (viewType == MY_TEXT_MESSAGE) {
            view = inflater.inflate(R.layout.item_my_message, parent, false);
            viewHolder = new MyMessageViewHolder(view);
        } else if (viewType == THEIR_TEXT_MESSAGE) {
            view = inflater.inflate(R.layout.item_their_message, parent, false);
            viewHolder = new TheirMessageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A createdOn value that does not match the date pattern throws after the text and like
        // count and click listeners are set. The time is then not set on this bind.
        try {

            // getItemViewType on the holder returns the type it was created with, which keeps the
            // cast below in line with the holder's class.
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
     * Declares no methods, and both adapters only store the instance they are given.
     */
    public interface MessageInterface {
    }

    /**
     * Toggles the current user's like on the stored copy of the message under its messageId,
     * inside a transaction so that other changes to the node are kept.
     */
    public void likeButtonOnClickListener(Messages messages) {

        // Runs against the node's current server value rather than the bound Messages object, and
        // Firebase calls doTransaction again if the node changes in the meantime.
        myRef.child(messages.getMessageId()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Messages current = currentData.getValue(Messages.class);
                // An empty node commits as it is, so no like is stored for a message that does not
                // exist.
                if (current == null) {
                    return Transaction.success(currentData);
                }
                // Toggles the like: an id already present is removed and any other id is added
                // with addLikes, so two taps from the same user restore the starting list.
                if (current.checkLikeId(user.getId())) {
                    current.getLikesUserId().remove(user.getId());
                } else {
                    current.addLikes(user.getId());
                }
                // Writes the full object back, replacing the stored node with its serialized
                // fields.
                currentData.setValue(current);
                return Transaction.success(currentData);
            }

            // The outcome is ignored, so errors are neither shown nor logged.
            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }

    private void configureTheirTextMessageViewHolder(TheirMessageViewHolder theirMessageViewHolder, int position) throws ParseException {
        Messages message = messagesArrayList.get(position);
        // The sender's name is set only on rows from other users.
        theirMessageViewHolder.getSenderNameTextView().setText(message.getCreatedByName());
        theirMessageViewHolder.getMessageTextView().setText(message.getMessage());
        theirMessageViewHolder.getMessageTextView().setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // A null list gives a count of 0 and star_off; otherwise the count is the number of ids,
        // so [a, b] gives "2", with the thumb-up icon only if the user's id is one of them.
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
        // The listener captures this bind's message, and rebinding the row replaces it.
        theirMessageViewHolder.getLikeButton().setOnClickListener(v -> likeButtonOnClickListener(message));

        // Parses createdOn as a two-digit month and day, a four-digit year and 24-hour time in the
        // device's time zone; PrettyTime then shows the result relative to now.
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
        // Deletion is wired only on the current user's own rows and happens at once.
        myMessageViewHolder.getDeleteButton().setOnClickListener(v -> deleteMessage(message.getMessageId()));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = simpleDateFormat.parse(message.getCreatedOn());
        myMessageViewHolder.getTimeTextView().setText(pt.format(date));
    }

    private void deleteMessage(String messageId) {
        // Drops the message node with all its children; the returned task is not observed.
        myRef.child(messageId).removeValue();
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, so a change made without a notify call leaves the rows out
        // of step.
        return messagesArrayList.size();
    }
}
