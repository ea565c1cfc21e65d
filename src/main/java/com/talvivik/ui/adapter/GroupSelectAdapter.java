/*
 * Renders selectable groups as checkbox rows whose look follows each GroupList's own selected
 * flag. setSelectedItem and removeAllSelected change those flags on the shared list.
 * onBindViewHolder then turns each flag into a checked state, a background drawable and a text
 * color. Neither method notifies the adapter, so callers must refresh the list to show a change.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemSelectGroupFilterBinding;
import com.talvivik.ui.model.GroupList;

import java.util.List;

public class GroupSelectAdapter extends RecyclerView.Adapter<GroupSelectAdapter.MyViewHolder> {
    List<GroupList> mObjects;
    Context context;

    public GroupSelectAdapter(Context context, List<GroupList> mObjects) {
        this.context = context;
        this.mObjects = mObjects;
    }

    public GroupList getItem(int position) {
        return mObjects.get(position);
    }

    public void setSelectedItem(GroupList item) {
        // Lookup uses equals: only the first equal element is flagged, and an item not in the list
        // is ignored.
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    /**
     * Clears every flag in place; rows still on screen keep their checked look until they are
     * rebound.
     */
    public void removeAllSelected() {
        for (GroupList data : mObjects) {
            data.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select_group_filter, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        ListItemSelectGroupFilterBinding binding = (ListItemSelectGroupFilterBinding) holder.getBinding();

        // Two-state tint: the negated attribute matches unchecked boxes, which get light gray
        // (226,226,226), while checked boxes get blue (6,158,227).
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked,},
                new int[]{android.R.attr.state_checked}}, new int[]{Color.rgb(226, 226, 226), Color.rgb(6, 158, 227)}
        );


        binding.selectedExamCB.setSupportButtonTintList(colorStateList);
        // Both branches set the checkbox, background and text color, so a reused row never keeps
        // the previous item's look.
        if (mObjects.get(position).isSelected()) {
            binding.selectedExamCB.setChecked(true);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.round_corner_selected));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorSelectedText));
        } else {
            binding.selectedExamCB.setChecked(false);
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_unselected));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        }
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
}
