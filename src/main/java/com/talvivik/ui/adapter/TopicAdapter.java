/*
 * Shows TopicItem entries as checkable rows in list_item_topic, with selection stored in each
 * item's isSelected flag. onBindViewHolder hands the item, listener and index to the layout. It
 * then sets the checkbox state, row background and text color from that flag. setSelectedItem and
 * removeAllSelected change the flags without notifying, so the caller must refresh the rows to see
 * the change.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemTopicBinding;
import com.talvivik.ui.model.TopicItem;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<TopicItem> onItemClickListener;
    List<TopicItem> mObjects;

    public TopicAdapter(Context context, List<TopicItem> mObjects, OnItemClickListener onItemClickListener) {
        super();
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topic, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * The suppression covers setSupportButtonTintList, which AppCompat marks as restricted to its
     * own library group.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemTopicBinding binding = (ListItemTopicBinding) holder.getBinding();

        // A negated attribute matches when the state is off. Unchecked boxes are tinted light grey
        // (226, 226, 226) and checked ones blue (6, 158, 227). A new list is built on every bind.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.rgb(226, 226, 226),
                        Color.rgb(6, 158, 227)
                }
        );

        binding.selectedTopicCB.setSupportButtonTintList(colorStateList);

        // Checked state, background and text color are set in both branches, so a rebind after the
        // flag changes swaps the whole look.
        if (getItem(position).isSelected()) {
            binding.selectedTopicCB.setChecked(true);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.round_corner_selected));
            binding.selectedTopicCB.setTextColor(ContextCompat.getColor(context, R.color.colorSelectedText));
        } else {
            binding.selectedTopicCB.setChecked(false);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_unselected));
            binding.selectedTopicCB.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        }
    }

    public TopicItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Matches by equals and flags only the first equal element. An item absent from the list does
     * nothing, and other selections stay set.
     */
    public void setSelectedItem(TopicItem item) {
        if (this.mObjects.contains(item)) {
            this.mObjects.get(this.mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (TopicItem item : mObjects) {
            item.setSelected(false);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * TopicItem here is the interface's type parameter, so the callback's third argument has
     * whatever type the listener is declared with; the adapter's field fixes it to the model
     * class.
     */
    public interface OnItemClickListener<TopicItem> {
        void onItemTopicClick(View v, int position, TopicItem question);
    }
}
