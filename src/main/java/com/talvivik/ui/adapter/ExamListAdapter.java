/*
 * Shows a list of exams, each row with a background from a six-colour cycle based on its position.
 * The list starts empty and is replaced wholesale through notifyList. Rows are bound through
 * data-binding variables, including the click listener the layout uses. Every row shares one view
 * type and one layout.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemSelectExamBinding;
import com.talvivik.ui.model.GroupExam;

import java.util.ArrayList;
import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.GroupViewHolder> {
    /**
     * Starts empty, so the adapter reports zero rows until notifyList supplies data.
     */
    private List<GroupExam> mObjects = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    Context context;

    public ExamListAdapter(Context context, OnItemClickListener listener) {
        this.onItemClickListener = listener;
        this.context=context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_select_exam, parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemSelectExamBinding binding = (ListItemSelectExamBinding) holder.getBinding();
        // Example: position 0 maps to 1 (blue), position 4 to 5 (bg_card_perple), position 5 to 0
        // (yellow default), and position 6 back to 1.
        setBackgroundImage((position + 1) % 6, binding);
    }

    @Override
    public int getItemViewType(int position) {
        // The base class returns 0 for every position, so all rows use one view type.
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only delegates to the base class; the ids themselves come from getItemId.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id marks a slot, not a particular exam.
        return position;
    }

    public GroupExam getItem(int position) {
        return mObjects.get(position);
    }

    public void notifyList(List<GroupExam> objects) {
        // Only swaps the list reference; the RecyclerView shows the new rows after the caller
        // issues a notify call such as notifyDataSetChanged.
        this.mObjects = objects;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public GroupViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, GroupExam item);
    }


    // Cycles through six box backgrounds by position
    private void setBackgroundImage(int index, ListItemSelectExamBinding binding) {
        // Index is 0 to 5 here; 0 falls to the yellow default.
        switch (index) {
            case 1:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_blue));
                break;
            case 2:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_gray));

                break;
            case 3:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_green));
                break;

            case 4:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_orange));
                break;
            case 5:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_perple));
                break;
            default:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
                break;
        }
    }
}
