/*
 * Holds the views of one incoming chat row. They are looked up once in the constructor, so binding
 * code reuses them through the getters instead of searching the view tree on every bind.
 */
package com.talvivik.ui.FireBaseChat.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;

/**
 * A chat row from another user: sender name, message, time and like; no delete.
 */
public class TheirMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each id must exist in the row layout passed in; otherwise findViewById returns null and so
     * does the matching getter.
     */
    private final TextView senderNameTextView, messageTextView, timeTextView, likeCountTextView;
    private final ImageButton likeButton;

    public TheirMessageViewHolder(View itemView) {
        super(itemView);
        senderNameTextView = itemView.findViewById(R.id.sender_name);
        messageTextView = itemView.findViewById(R.id.message_body);
        timeTextView = itemView.findViewById(R.id.time);
        likeCountTextView = itemView.findViewById(R.id.chat_like_count);
        likeButton = itemView.findViewById(R.id.chat_like_button);
    }

    public TextView getSenderNameTextView() {
        return senderNameTextView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public TextView getTimeTextView() {
        return timeTextView;
    }

    public TextView getLikeCountTextView() {
        return likeCountTextView;
    }

    public ImageButton getLikeButton() {
        return likeButton;
    }
}
