/*
 * Shows bookmarked FeedCustomItem questions followed by one footer row. getItemViewType returns 1
 * for list positions and 2 for the position just past the end. onCreateViewHolder inflates the
 * question or footer layout to match, and onBindViewHolder fills whichever kind it receives.
 * addFooter and removeFooter set a flag that the footer bind turns into a visible or gone progress
 * view, and each call redraws all rows.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.databinding.ListItemQuestionBookmarkBinding;
import com.talvivik.db.model.FeedCustomItem;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<BookMarkAdapter.MyViewHolder> {
    private Context context;
    private List<FeedCustomItem> mQuestionList;
    /**
     * Starts false, so the footer row exists but its progress view stays hidden until addFooter is
     * called.
     */
    private boolean showFooter = false;
    private OnBookamrkItemClickListener onItemClickListener;


    public BookMarkAdapter(Context context, List<FeedCustomItem> mQuestionList, OnBookamrkItemClickListener onItemClickListener) {
        this.context = context;
        this.mQuestionList = mQuestionList;
        this.onItemClickListener = onItemClickListener;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size: an empty list still gives a single footer row at
        // position 0.
        return mQuestionList.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        // For a list of 3, positions 0 to 2 are type 1 and position 3 is the footer, type 2.
        if (position >= mQuestionList.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    public interface OnBookamrkItemClickListener {
        public void onBookmarkItemClick(View view, int position, FeedCustomItem itemObject);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_question_bookmark, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);

        }
        // Reached only for view types other than 1 and 2, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.model, getItem(position));
            ListItemQuestionBookmarkBinding listItemQuestionBookmarkBinding = (ListItemQuestionBookmarkBinding) holder.getBinding();
            // The title is the first non-blank of the English question, the Hindi question, the
            // direction and the Hindi direction; the two question texts are trimmed, the direction
            // texts are used as stored.
            String titleText = "";
            if (!TextUtils.isEmpty(getItem(position).getQuestionenglish().trim())) {
                titleText = getItem(position).getQuestionenglish().trim();
            } else if (!TextUtils.isEmpty(getItem(position).getQuestionhindi().trim())) {
                titleText = getItem(position).getQuestionhindi().trim();
            } else if (!TextUtils.isEmpty(getItem(position).getDirection().trim())) {
                titleText = getItem(position).getDirection();
            } else {
                // Taken without an emptiness check, so when all four fields are blank the title
                // ends up blank.
                titleText = getItem(position).getDirectionhindi();
            }
            // Html.fromHtml renders any HTML markup in the chosen text before it reaches the title
            // view.
            listItemQuestionBookmarkBinding.title.setText(Html.fromHtml(titleText));
        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding listItemFooterBinding = (ListItemFooterBinding) holder.getBinding();
            if (showFooter) {
                listItemFooterBinding.progress.setVisibility(View.VISIBLE);
            } else {
                listItemFooterBinding.progress.setVisibility(View.GONE);
            }
        }
    }

    public FeedCustomItem getItem(int position) {
        return mQuestionList.get(position);
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Each id equals the row's position; the footer's id is the list size.
        return position;
    }

}
