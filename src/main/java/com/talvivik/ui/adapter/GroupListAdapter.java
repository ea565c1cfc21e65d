package com.talvivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.GroupList;

import java.util.List;

/**
 * Group rows of the group picker; the row layout passes its index and group to the listener.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.MyViewHolder> {
    List<GroupList> mObjects;
    private OnItemClickListener<GroupList> onItemClickListener;

    public GroupListAdapter(List<GroupList> objects, OnItemClickListener<GroupList> onItemClickListener) {
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select_group, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mObjects.get(position));
        holder.binding.setVariable(BR.index, position);
        holder.binding.setVariable(BR.itemClickListener, onItemClickListener);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * GroupList here is only a type parameter, not a model class.
     */
    public interface OnItemClickListener<GroupList> {
        void onItemClick(View view, int i, GroupList groupList);
    }
}
