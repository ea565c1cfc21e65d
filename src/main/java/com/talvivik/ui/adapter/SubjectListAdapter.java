/*
 * Lists GroupList subjects for selection, binding each row's model, click listener and position
 * into list_item_select_subject through data binding. It gives each card one of six backgrounds,
 * repeating in order by position. Click handling lives in the layout, which calls
 * OnItemClickListener with the bound position and item.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemSelectSubjectBinding;
import com.talvivik.ui.model.GroupList;

import java.util.List;

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.GroupViewHolder> {
    Context context;
    /**
     * Held by reference, not copied; item ids and colours both follow list positions.
     */
    private List<GroupList> mObjects;


    private OnItemClickListener onItemClickListener;


    public SubjectListAdapter(Context context, List<GroupList> mObjects, OnItemClickListener itemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select_subject, parent, false);
        return new GroupViewHolder(binding);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they move with the list rather than staying with an item.
        return position;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.model, getItem(position));
        holder.getBinding().setVariable(BR.itemclickListner, onItemClickListener);
        // Passes the row position so the layout can hand it back to the click listener.
        holder.getBinding().setVariable(BR.position, position);
        ListItemSelectSubjectBinding binding = (ListItemSelectSubjectBinding) holder.getBinding();
        // Shifts the position by one before taking mod 6. Position 0 gives 1 (green), position 4
        // gives 5 (yellow), position 5 gives 0 (gray), and position 6 starts again at green.
        setBackgroundImage((position+1) % 6, binding);

    }

    public GroupList getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, GroupList clickItem);

    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public GroupViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Values 1 to 5 select a coloured card. Any other value, including the 0 produced every sixth
     * row, falls to the gray default.
     */
    private void setBackgroundImage(int id, ListItemSelectSubjectBinding binding) {
        switch (id) {
            case 1:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_green));
                break;
            case 2:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_perple));
                break;
            case 3:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_blue));
                break;
            case 4:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_orange));
                break;
            case 5:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_yellow));
                break;
            default:
                binding.parentLl.setBackground(context.getDrawable(R.drawable.bg_card_gray));
                break;
        }
    }

}
