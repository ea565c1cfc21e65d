package com.talvivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.model.SpeedTestItem;

import java.util.List;

/**
 * Live tests: the first test as the header row, the others as plain rows, both bound to the same
 * variables.
 */
public class LiveTestAdapter extends RecyclerView.Adapter<LiveTestAdapter.MyViewHolder> {
    List<SpeedTestItem> mObjects;
    String color, currentDate;
    private OnItemClickListener<SpeedTestItem> onItemClickListener;

    public LiveTestAdapter(List<SpeedTestItem> objects, String color, String currentDate, OnItemClickListener<SpeedTestItem> onItemClickListener) {
        this.mObjects = objects;
        this.color = color;
        this.currentDate = currentDate;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == 0 ? R.layout.list_item_live_test_header : R.layout.list_item_live_test, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mObjects.get(position));
        holder.binding.setVariable(BR.index, position);
        holder.binding.setVariable(BR.color, color);
        holder.binding.setVariable(BR.currentDate, currentDate);
        holder.binding.setVariable(BR.itemClickListener, onItemClickListener);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener<SpeedTestItem> {
        void onItemClick(View view, int position, SpeedTestItem item);
    }
}
