/*
 * Binds a list of comment items into a RecyclerView, optionally followed by one loading footer
 * row. The showFooter flag drives getItemCount and getItemViewType. Those in turn choose the
 * layout in onCreateViewHolder and decide whether onBindViewHolder fills a row. addFooter and
 * removeFooter flip the flag and refresh the whole list. Each comment row gets its item, the click
 * listener and its position as data-binding variables, then a few views are set directly.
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
import com.talvivik.databinding.ListItemCommentBinding;
import com.talvivik.ui.model.CommentItem;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list is read on every count and bind.
     */
    List<CommentItem> mObjects;
    Context context;
    private OnItemClickListener<CommentItem> onItemClickListener;
    /**
     * Changing it directly does not refresh the list; addFooter and removeFooter also call
     * notifyDataSetChanged.
     */
    public boolean showFooter = false;

    public CommentAdapter(Context mContext,
                          List<CommentItem> mObjects,
                          OnItemClickListener onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        // With the footer on, the count is one past the list: 5 comments give 6 rows, and row 5 is
        // the footer.
        if (showFooter)
            return mObjects.size() + 1;
        else
            return mObjects.size();
    }

    // 1 = comment row, 2 = loading footer after the last comment
    @Override
    public int getItemViewType(int position) {
        // A row is a footer only at or past the list end, and only while showFooter is set.
        if (position >= mObjects.size() && showFooter)
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_comment, parent, false);
            // Both layouts share MyViewHolder, so the cast in onBindViewHolder holds for every
            // holder this adapter makes.
            return new CommentAdapter.MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new CommentAdapter.MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows bind nothing; only comment rows get variables and direct view updates.
        if (getItemViewType(position) == 1) {
            MyViewHolder itemViewHolder = (MyViewHolder) holder;
            itemViewHolder.getBinding().setVariable(BR.item, getItem(position));
            itemViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            itemViewHolder.getBinding().setVariable(BR.index, position);
            ListItemCommentBinding commentBinding = ((ListItemCommentBinding) itemViewHolder.getBinding());
            // Shows the first character of the commenter name, so a name beginning with M shows M;
            // an empty or null name shows an empty string.
            commentBinding.lastcommentImageName.setText(!TextUtils.isEmpty(getItem(position).getCommenterName()) ?
                    getItem(position).getCommenterName().substring(0, 1) : "");

            // The file image is loaded only for items with an empty comment id and a non-empty
            // file string, which is parsed as a URI.
            if (TextUtils.isEmpty(getItem(position).getCommentId())) {
                if (!TextUtils.isEmpty(getItem(position).getCommentFile())) {
                    commentBinding.imgFile.setImageURI(Uri.parse(getItem(position).getCommentFile()));
                }
            }
        }
    }

    public void removeFooter() {
        showFooter = false;
        // A full refresh is used because both the row count and the last row's type change.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public CommentItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the row, not the comment.
        return position;
    }


    public interface OnItemClickListener<T> {
        /**
         * The adapter never calls this itself; it only hands the listener to each comment row's
         * binding as itemClickListener.
         */
        void onItemClick(View view, int position, CommentItem object);
    }

    static
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before onBindViewHolder has set any
            // variable.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
