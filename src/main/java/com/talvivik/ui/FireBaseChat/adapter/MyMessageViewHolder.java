/*
 * Holds the views of one row showing the current user's own message, looking them up by id once
 * when the holder is built so that each bind can set them without searching the layout again. If
 * an id is missing from the inflated layout, findViewById returns null and that field stays null.
 */
package com.talvivik.ui.FireBaseChat.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;

public class MyMessageViewHolder extends RecyclerView.ViewHolder {
    private TextView messageTextView, timeTextView, likeCountTextView;
    private ImageButton likeButton, deleteButton;

    public MyMessageViewHolder(View itemView) {
        super(itemView);

        messageTextView = itemView.findViewById(R.id.message_body);
        timeTextView = itemView.findViewById(R.id.time);
        likeCountTextView = itemView.findViewById(R.id.chat_like_count);
        likeButton = itemView.findViewById(R.id.chat_like_button);
        deleteButton = itemView.findViewById(R.id.btn_delete);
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

    public ImageButton getDeleteButton() {
        return deleteButton;
    }
}
