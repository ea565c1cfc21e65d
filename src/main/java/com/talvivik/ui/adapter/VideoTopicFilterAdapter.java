/*
 * Shows filter categories as selectable RecyclerView rows, passing each row its category, the
 * click listener and its position as binding variables. Binding reads each category's selected
 * flag to paint the row either highlighted or plain, and picks the icon from the category slug via
 * ColorUtility. setSelectedItem and removeAllSelected change those flags on the shared list but
 * never notify the adapter, so the new look appears only once rows are bound again.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemTopicVideoFilterBinding;
import com.talvivik.ui.model.PlusVideoFilterCategory;
import com.talvivik.utils.ColorUtility;

import java.util.List;

public class VideoTopicFilterAdapter extends RecyclerView.Adapter<VideoTopicFilterAdapter.MyViewHolder> {
    Context context;
    List<PlusVideoFilterCategory> mObjects;
    private OnItemClickListener<PlusVideoFilterCategory> onItemClickListener;

    public VideoTopicFilterAdapter(Context context, List<PlusVideoFilterCategory> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.mObjects.size();
    }

    @Override
    public VideoTopicFilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_topic_video_filter, parent, false);
        return new VideoTopicFilterAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoTopicFilterAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemTopicVideoFilterBinding binding = ((ListItemTopicVideoFilterBinding) holder.getBinding());
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        // Both branches set text color, icon filter and background, so a rebound row never keeps a
        // previous highlight.
        if (getItem(position).isSelected()) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.white));
            // MULTIPLY with the highlight color tints the icon toward the row background, while
            // the white filter in the other branch leaves icon colors unchanged.
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.selected_filter), PorterDuff.Mode.MULTIPLY);
            binding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_filter));
        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            binding.rlQuiz.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    public PlusVideoFilterCategory getItem(int position) {
        return this.mObjects.get(position);
    }

    public void setSelectedItem(PlusVideoFilterCategory category) {
        // Matching uses equals, so only the first equal element in the list is flagged; a category
        // not in the list changes nothing.
        if (mObjects.contains(category)) {
            mObjects.get(mObjects.indexOf(category)).setSelected(true);
        }

    }

    public void removeAllSelected() {
        // Clears every flag; calling it before setSelectedItem leaves at most one category
        // selected.
        for (PlusVideoFilterCategory category : mObjects) {
            category.setSelected(false);
        }
    }

    /**
     * The type parameter shadows the model class of the same name, so implementers choose the
     * category type the callback receives.
     */
    public interface OnItemClickListener<PlusVideoFilterCategory> {
        void onItemClickFilter(View view, int position, PlusVideoFilterCategory category);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused at the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
