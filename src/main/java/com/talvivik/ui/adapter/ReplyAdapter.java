/*
 * Shows a comment as a header row followed by its replies, each through a data-binding layout.
 * Position 0 binds the CommentItem with the header listener. Every later position binds
 * mObjects[position - 1] with the item listener. A reply with no comment id but a file path gets
 * that file loaded straight into its image view.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemReplyBinding;
import com.talvivik.ui.model.CommentItem;
import com.talvivik.ui.model.ReplyItem;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    CommentItem item;
    List<ReplyItem> mObjects;
    private OnItemClickListener<ReplyItem> onItemClickListener;
    private OnHeaderClickListener<CommentItem> onHeaderClickListener;

    public ReplyAdapter(Context context, CommentItem item, List<ReplyItem> objects,
                        OnItemClickListener onItemClickListener,
                        OnHeaderClickListener onHeaderClickListener) {
        super();
        this.context = context;
        this.item = item;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        this.onHeaderClickListener = onHeaderClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 replies give 4 rows, and an empty list still shows the
        // header.
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 goes only to position 0; every other position is a reply.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The header layout is kept as a plain ViewDataBinding because only binding variables
            // are set on it.
            ViewDataBinding itemHeaderCommentBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()), R.layout.list_item_reply_header,
                    parent, false);
            return new MyViewHolder(itemHeaderCommentBinding);
        } else if (viewType == 1) {
            ListItemReplyBinding itemReplyBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()), R.layout.list_item_reply,
                    parent, false);
            return new MyViewHolder(itemReplyBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            ViewDataBinding binding = myHolder.getBinding();
            binding.setVariable(BR.item, item);
            binding.setVariable(BR.headerClickListener, onHeaderClickListener);
        }
        if (getItemViewType(position) == 1) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            ViewDataBinding binding = myHolder.getBinding();
            // Shifted by one past the header, so position 2 binds mObjects[1].
            binding.setVariable(BR.item, getItem(position - 1));
            binding.setVariable(BR.itemClickListener, onItemClickListener);
            ListItemReplyBinding b = (ListItemReplyBinding) ((MyViewHolder) holder).getBinding();
            // A reply without comment id shows its local file
            if (TextUtils.isEmpty(getItem(position - 1).getCommentId()) && !TextUtils.isEmpty(getItem(position - 1).getCommentFile())) {
                // The file string is parsed as a URI and set on the image view directly; rows that
                // fail the check get only what their layout binding sets.
                b.imgFile.setImageURI(Uri.parse(getItem(position - 1).getCommentFile()));
            }
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Takes a list index, not an adapter position, so callers subtract the header row first.
     */
    public ReplyItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The type parameter is named ReplyItem, but the method names the model class in full, so the
     * parameter plays no part in the signature.
     */
    public interface OnItemClickListener<ReplyItem> {
        void onItemClick(View v, com.talvivik.ui.model.ReplyItem replyItem);
    }

    /**
     * As above, the type parameter is unused because the method names the model class in full.
     */
    public interface OnHeaderClickListener<CommentItem> {
        void onHeaderClick(View v, com.talvivik.ui.model.CommentItem commentItem);
    }
}
